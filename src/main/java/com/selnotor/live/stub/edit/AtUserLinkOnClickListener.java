/*
 * A callback that receives a string when a mention link is clicked.
 */
package com.selnotor.live.stub.edit;

public interface AtUserLinkOnClickListener {
    void onClick(String data);
}
