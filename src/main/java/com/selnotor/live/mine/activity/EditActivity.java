/*
 * Provides a reusable text-editing screen configured by the intent extras HINT, TITLE, CONTENT,
 * EXTRA, MAX and SINGLE. These values are put into the saved state and read back when the activity
 * is recreated. initView fills the EditText and chooses its length rule. The title "Edit Name"
 * uses MaxTextTwoLengthFilter, a hint built from max/2 and max, and no counter. Any other title
 * gets a plain character limit and a live "n/max" counter. The title bar's right text returns the
 * trimmed input as INPUT with RESULT_OK, but only when that input is non-empty, and it finishes
 * the screen either way.
 */
package com.selnotor.live.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityEditBinding;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.MaxTextTwoLengthFilter;
import com.selnotor.live.stub.utils.ResourceHelper;

import java.util.Locale;

public class EditActivity extends BaseActivity<ActivityEditBinding, BasePresenter> {

    private String hint;
    private String title;
    private String content;
    private String extra;
    private int max;
    private boolean isSingle;

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        hint = intent.getStringExtra("HINT");
        title = intent.getStringExtra("TITLE");
        content = intent.getStringExtra("CONTENT");
        extra = intent.getStringExtra("EXTRA");
        // A missing MAX yields 0, and a LengthFilter of 0 accepts no typed characters.
        max = intent.getIntExtra("MAX", 0);
        isSingle = intent.getBooleanExtra("SINGLE", true);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        hint = savedInstanceState.getString("HINT");
        title = savedInstanceState.getString("TITLE");
        content = savedInstanceState.getString("CONTENT");
        extra = savedInstanceState.getString("EXTRA");
        max = savedInstanceState.getInt("MAX", 0);
        isSingle = savedInstanceState.getBoolean("SINGLE");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("HINT", hint);
        outState.putString("TITLE", title);
        outState.putString("CONTENT", content);
        outState.putString("EXTRA", extra);
        outState.putInt("MAX", max);
        outState.putBoolean("SINGLE", isSingle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }
        if (TextUtils.isEmpty(this.content)) {
            mBinding.editText.setText("");
        } else {
            mBinding.editText.setText(this.content);
        }
        if (TextUtils.isEmpty(hint)) {
            mBinding.editText.setHint("");
        } else {
            mBinding.editText.setHint(hint);
        }
        if (isSingle) {
            mBinding.editText.setSingleLine(true);
        }
        // Places the cursor after any prefilled content.
        mBinding.editText.setSelection(mBinding.editText.length());

        if (!TextUtils.isEmpty(title) && TextUtils.equals(title, "Edit Name")) {
            mBinding.editText.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(mContext, max)});
            // For example, a max of 20 fills the hint with 10 and 20.
            mBinding.editText.setHint(getString(R.string.edit_hint_max_chars, max / 2, max));
            mBinding.lengthTv.setVisibility(View.GONE);
        } else {
            mBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            // The counter starts from the prefilled content, and a null content counts as 0. For
            // example, "abc" with a max of 30 shows "3/30".
            mBinding.lengthTv.setText(String.format(Locale.CHINA, "%d/%d", (this.content != null) ? this.content.length() : 0, max));
            mBinding.lengthTv.setVisibility(View.VISIBLE);
            mBinding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputed after every edit, so deletions also lower the count.
                    mBinding.lengthTv.setText(ResourceHelper.format("%d/%d", s.length(), max));
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mBinding.titleBar.setRightTextClickListener((position, view) -> {
            // Input that is empty or only whitespace finishes the screen without setResult, so the
            // caller gets the default cancelled result.
            String input = mBinding.editText.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                // Reusing the launching intent sends its original extras back to the caller
                // alongside INPUT.
                Intent intent = getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("INPUT", input);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });
    }
}
