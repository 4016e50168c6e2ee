/*
 * Builds a number pad in code and applies its key taps to a bound EditText. The constructor makes
 * one horizontal row per KEYS row, with one TextView per label whose click calls onKey.
 * setEditText moves a single TextWatcher from the old EditText to the new one, so onTextChange
 * reports every change to the bound text. onKey sends OK and hide to the listener, and edits the
 * Editable at the current selection for the other keys.
 */
package com.selnotor.live.stub.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad that types into a bound EditText instead of the system keyboard. Rows:
 * 1 2 3 delete / 4 5 6 hide / 7 8 9 OK / 0 clear. Digits are inserted at the cursor; delete
 * removes the character before it.
 */
public class MyKeyboardView extends LinearLayout {
    private static final String KEY_DELETE = "⌫";
    private static final String KEY_BACK = "▼";
    private static final String KEY_COMPLETE = "OK";
    private static final String KEY_CLEAR = "C";
    /**
     * The labels are also the cases matched in onKey, so changing a constant changes both the
     * shown key and its action.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3", KEY_DELETE},
            {"4", "5", "6", KEY_BACK},
            {"7", "8", "9", KEY_COMPLETE},
            {"0", KEY_CLEAR}
    };

    private EditText mEditText;
    private KeyBoardActionListener mListener;

    /**
     * A single instance is kept so that setEditText can remove exactly this watcher from the
     * previous EditText.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mListener != null) {
                mListener.onTextChange(s);
            }
        }
    };

    public MyKeyboardView(Context context) {
        this(context, null);
    }

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);
        // dp2px truncates, so at density 2.75 a 48dp key is 132 px high.
        int keyHeight = dp2px(48);
        int gap = dp2px(1);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextColor(Color.BLACK);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                keyView.setBackgroundColor(Color.WHITE);
                // The lambda captures this key's label, and onKey dispatches on that string.
                keyView.setOnClickListener(v -> onKey(key));
                // The 0 key spans the three digit columns of the rows above.
                LayoutParams params = new LayoutParams(0, keyHeight, "0".equals(key) ? 3 : 1);
                params.setMargins(gap, gap, gap, gap);
                rowLayout.addView(keyView, params);
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setEditText(EditText editText) {
        // The watcher is detached from the old EditText so that it stops reporting changes.
        // Passing null unbinds the pad, and digit, delete and clear keys then do nothing.
        if (mEditText != null) {
            mEditText.removeTextChangedListener(mTextWatcher);
        }
        mEditText = editText;
        if (mEditText != null) {
            // Typing comes from this pad only.
            mEditText.setShowSoftInputOnFocus(false);
            mEditText.addTextChangedListener(mTextWatcher);
        }
    }

    public void setOnKeyboardActionListener(KeyBoardActionListener listener) {
        this.mListener = listener;
    }

    private void onKey(String key) {
        switch (key) {
            // OK and hide are handled before the EditText check, so they reach the listener even
            // when no EditText is bound.
            case KEY_COMPLETE:
                if (mListener != null) {
                    mListener.onComplete();
                }
                return;
            case KEY_BACK:
                if (mListener != null) {
                    mListener.onBack();
                }
                return;
        }
        if (mEditText == null) {
            return;
        }
        Editable editable = mEditText.getText();
        // A selection offset of -1 means the text has no selection. Clamping it to 0 makes keys
        // act at the start of the text.
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        switch (key) {
            case KEY_DELETE:
                // The selection can be reversed, with start after end, so min and max order it. A
                // selection of 5..2 deletes chars 2..5. At offset 0 with no selection, nothing is
                // deleted, but onClear is still reported.
                if (start != end) {
                    editable.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    editable.delete(start - 1, start);
                }
                if (mListener != null) {
                    mListener.onClear();
                }
                break;
            case KEY_CLEAR:
                // Clearing fires the watcher, so the listener gets onTextChange before onClearAll.
                editable.clear();
                if (mListener != null) {
                    mListener.onClearAll();
                }
                break;
            default:
                // A digit replaces any selected range, or is inserted at the cursor when start
                // equals end. With "123" and the cursor at 1, key 9 gives "1923".
                editable.replace(Math.min(start, end), Math.max(start, end), key);
                break;
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
