// Stand-in for the IM UI kit's UIKitOptions: look of the chat bubbles (drawable ids; 0 draws none).
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public int messageLeftBackground;
    public int messageRightBackground;
}
