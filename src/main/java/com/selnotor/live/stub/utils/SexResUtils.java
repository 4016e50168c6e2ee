/*
 * Maps a sex code string to the UI: "1" means male and "2" female, both for the icon and for the
 * English label. A null or any other code hides the ImageView or returns "Confidential", so an
 * unknown code shows no icon.
 */
package com.selnotor.live.stub.utils;

import android.widget.ImageView;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;

public class SexResUtils {
    public static void setSexImg(ImageView sex, String sexStr) {
        if (sexStr == null) {
            ViewBindUtils.setVisible(sex, false);
            return;
        }
        // A switch on a null String would throw NullPointerException, hence the early return
        // above.
        switch (sexStr) {
            case "1":
                ViewBindUtils.setVisible(sex, true);
                GlideUtils.loadRes((sex), R.mipmap.sex_man);
                break;
            case "2":
                ViewBindUtils.setVisible(sex, true);
                GlideUtils.loadRes(sex, R.mipmap.sex_woman);
                break;
            default:
                ViewBindUtils.setVisible(sex, false);

        }
    }

    public static String getSex(String sexStr) {
        if (sexStr == null) {
            return "Confidential";
        }
        switch (sexStr) {
            case "1":
                return "Male";
            case "2":
                return "Female";
            default:
                return "Confidential";
        }
    }
}
