package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Digit code input: a row of boxes, one per digit, over a transparent EditText that takes the
 * typing. Each box shows the digit at its position.
 */
public class VerifyEditText extends FrameLayout {
    /**
     * Number of boxes; the password dialogs use four digits.
     */
    private static final int INPUT_COUNT = 4;

    private final TextView[] mBoxes = new TextView[INPUT_COUNT];
    private EditText mEditText;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp2px(6);
        for (int i = 0; i < INPUT_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setStroke(dp2px(1), 0xFFCCCCCC);
            background.setCornerRadius(dp2px(4));
            box.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp2px(48), 1);
            params.setMargins(margin, 0, margin, 0);
            boxLayout.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The edit text covers the boxes so a tap anywhere focuses it; its own text and cursor
        // are hidden.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(INPUT_COUNT)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
            }
        });
        addView(mEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showDigits(String content) {
        for (int i = 0; i < INPUT_COUNT; i++) {
            mBoxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
        }
    }

    /**
     * The digits typed so far, "" when empty.
     */
    public String getInputContent() {
        return mEditText.getText().toString();
    }

    public void clearInputContent() {
        mEditText.setText("");
    }

    public EditText getEditText() {
        return mEditText;
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnInputListener {
        /**
         * All boxes are filled; content is the full code.
         */
        void onInputComplete(String content);

        /**
         * The input changed; the argument is the new length.
         */
        void afterTextChanged(int changeCount);
    }
}
