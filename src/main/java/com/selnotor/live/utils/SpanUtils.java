/*
 * Builds a SpannableString whose whole text, from 0 to its length, is one clickable span. A click
 * opens url through PageJumpUtils.jumpToWeb, and the text is drawn in the given color without an
 * underline.
 */
package com.selnotor.live.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnotor.live.stub.utils.PageJumpUtils;

public class SpanUtils {

    public static SpannableString generateSpan(String sourceStr, String url, int color) {
        SpannableString textSpan = new SpannableString(sourceStr);
        textSpan.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(@NonNull View view) {
                                 PageJumpUtils.jumpToWeb(url);
                             }


                             @Override
                             public void updateDrawState(@NonNull TextPaint textPaint) {
                                 try {
                                     // Replaces the default link styling of ClickableSpan; any
                                     // failure is only printed, so drawing goes on with the paint
                                     // as it stands.
                                     textPaint.setColor(color);
                                     textPaint.setUnderlineText(false);
                                 } catch (Throwable e) {
                                     e.printStackTrace();
                                 }
                             }
                         },
                0,
                sourceStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpan;
    }
}
