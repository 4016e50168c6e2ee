package com.selnotor.live.stub.view.keyboard;

import android.text.Editable;

/**
 * Actions of MyKeyboardView.
 */
public interface KeyBoardActionListener {
    /**
     * The OK key was pressed.
     */
    void onComplete();

    /**
     * The hide key was pressed.
     */
    void onBack();

    /**
     * The delete key removed one character.
     */
    void onClear();

    /**
     * The clear key emptied the input.
     */
    void onClearAll();

    /**
     * The bound edit text changed, by a key or otherwise.
     */
    void onTextChange(Editable s);
}
