/*
 * Adapts a group name to WhaleTrendsTabView.TabProxy: getTabName returns the name given to
 * setGroupName, null before that, and newTabCustomView builds a fresh plain TextView showing the
 * tabName passed in.
 */
package com.selnotor.live.stub.entity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.view.WhaleTrendsTabView;

public class WhaleTabBean implements WhaleTrendsTabView.TabProxy {

    private String groupName;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getTabName() {
        return groupName;
    }

    @Override
    public View newTabCustomView(Context context, CharSequence tabName) {
        TextView textView = new TextView(context);
        textView.setText(tabName);
        return textView;
    }

}
