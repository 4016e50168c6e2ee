/*
 * Input filter that caps text by weighted length: characters below 128 count 1 and all others
 * count 2. It first weighs the existing text outside the span being replaced, then adds the
 * incoming characters until the cap is passed. It trims the overflow and shows a toast formatted
 * with the cap halved and the whole cap.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;

//最多输入,汉字2个英文字符
public class MaxTextTwoLengthFilter implements InputFilter {

    private final int mMaxLength;
    private final Context context;

    public MaxTextTwoLengthFilter(Context context, int max) {
        mMaxLength = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dindex = 0;
        int count = 0;
        // A character at index dindex-1 inside [dstart, dend) is skipped because the edit replaces
        // it; the loop stops as soon as the count passes the cap.
        while (count <= mMaxLength && dindex < dest.length()) {
            char c = dest.charAt(dindex++);
            if (dindex > dstart && dindex <= dend) {
                continue;
            }
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        if (count > mMaxLength) {
            ToastUtils.showToast(context, String.format(context.getString(R.string.input_limit_message), mMaxLength / 2, mMaxLength), 0);
            return dest.subSequence(0, dindex - 1);
        }
        int sindex = 0;
        while (count <= mMaxLength && sindex < source.length()) {
            char c = source.charAt(sindex++);
            if (c < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        if (count > mMaxLength) {
            ToastUtils.showToast(context, String.format(context.getString(R.string.input_limit_message), mMaxLength / 2, mMaxLength), 0);
            // Example: cap 4, existing text 'ab' weighs 2, input '中文'; 中 brings the count to 4, 文
            // brings it to 6 and stops the loop at sindex 2, so the decrement keeps only '中'.
            sindex--;
        }
        return source.subSequence(0, sindex);
    }
}
