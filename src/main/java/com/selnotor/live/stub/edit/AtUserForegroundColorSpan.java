/*
 * A foreground color span that also carries the mention text, user id and name it marks.
 */
package com.selnotor.live.stub.edit;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {
    public AtUserForegroundColorSpan(int foregroundColor) {
        super(foregroundColor);
    }

    public String atContent;
    public String uid;
    public String name;
}
