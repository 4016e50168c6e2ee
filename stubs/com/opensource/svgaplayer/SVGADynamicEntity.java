/*
 * Stand-in for SVGAPlayer's SVGADynamicEntity (library not served by Maven Central): the
 * per-layer replacements (bitmaps, image addresses, hidden flags) to apply when playing.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    private final Map<String, Bitmap> mDynamicImage = new HashMap<>();
    private final Map<String, String> mDynamicImageUrl = new HashMap<>();
    private final Map<String, Boolean> mDynamicHidden = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        mDynamicImage.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        mDynamicImageUrl.put(forKey, url);
    }

    public void setHidden(boolean value, String forKey) {
        mDynamicHidden.put(forKey, value);
    }
}
