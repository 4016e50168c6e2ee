/*
 * Text input dialog for a message that can @-mention online users. Typing @ opens a list of users
 * filtered by the text after the @; picking a user inserts a highlighted mention through
 * AtUserHelper. Sending passes the text and the comma-joined mentioned user ids to
 * OnTextSendListener. The TextWatcher snapshots the text before and after each edit and uses
 * atPosition, atAfterStr and atSearchStr to work out the search term, while a selection listener
 * hides the list when the cursor leaves the mention being typed. The dialog closes on send, on the
 * editor action, on a tap outside an open list, or when the keyboard goes away.
 * setOnLineUserBeanList must be called before @ is typed, because the watcher reads that list.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.OnLineUserAdapter;
import com.valletro.fq.voice.databinding.DialogInputTextBinding;
import com.selnotor.live.stub.edit.AtUserHelper;
import com.selnotor.live.stub.edit.SelectionEditText;
import com.selnotor.live.stub.entity.OnLineUserBean;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InputTextDialog extends BaseDialog<DialogInputTextBinding> {

    private OnTextSendListener mOnTextSendListener;
    /**
     * Height hidden below the visible window frame at the last layout, used to detect the keyboard
     * closing.
     */
    private int mLastDiff = 0;
    private List<OnLineUserBean> onLineUserBeanList;
    //@后面搜索的内容
    private String atSearchStr;
    //当前@和光标后面的文字
    private String atAfterStr;
    //字符串@的位置
    private int atPosition;
    private OnLineUserAdapter onLineUserAdapter;
    /**
     * Reused buffer for filter results; it is cleared before each search.
     */
    private List<OnLineUserBean> searchOnLineUsers = new ArrayList<>();

    public InputTextDialog(@NonNull Context context) {
        super(context);
        Window m = getWindow();
        if (m != null) {
            // Adjust-resize makes the visible frame shrink with the keyboard, which the layout
            // listener relies on to measure it.
            m.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        initEditorAction();
        addOnLayoutChangeListener();
        mBinding.inputEdit.addTextChangedListener(mTextWatcher);
        AtUserHelper.addSelectionChangeListener(mBinding.inputEdit);

        mBinding.inputEdit.setFocusable(true);
        mBinding.inputEdit.setFocusableInTouchMode(true);
        mBinding.inputEdit.requestFocus();

        onLineUserAdapter = new OnLineUserAdapter();

        mBinding.onlineRl.setLayoutManager(new LinearLayoutManager(mContext));

        onLineUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            OnLineUserBean onLineUserBean = (OnLineUserBean) adapter.getItem(position);
            //如果字符串小于40才可以选中@用户
            if (mBinding.inputEdit.length() - 1 + onLineUserBean.getNickName().length() <= 40) {
                AtUserHelper.appendChooseUser(mBinding.inputEdit, onLineUserBean.getNickName(), onLineUserBean.getUserId(), atSearchStr, mTextWatcher, mContext.getColor(R.color.color_3EA3FF));
            }
            // The list is cleared and hidden whether or not the name was inserted.
            onLineUserAdapter.setNewData(null);
            mBinding.onlineRl.setVisibility(View.GONE);
        });
        mBinding.inputEdit.addOnSelectionChangeListener(mSelectionChangeListener);
    }

    public void setOnLineUserBeanList(List<OnLineUserBean> onLineUserBeanList) {
        //移除集合中的自己
        Iterator<OnLineUserBean> iterator = onLineUserBeanList.iterator();
        while (iterator.hasNext()) {
            OnLineUserBean bean = iterator.next();
            if (bean.getUserId().equals(UserUtils.getUserId())) {
                iterator.remove();
            }
        }
        this.onLineUserBeanList = onLineUserBeanList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_text;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected void initListener() {
        mBinding.rootView.setOnClickListener(v -> {
            // A tap outside first only closes an open user list; only a tap while it is hidden
            // clears the text and mention ids and closes the dialog.
            if (mBinding.onlineRl.isShown()) {
                mBinding.onlineRl.setVisibility(View.GONE);
            } else {
                mBinding.inputEdit.setText("");
                AtUserHelper.atUidList.clear();
                dismiss();
            }
        });
        mBinding.submitTv.setOnClickListener(v -> {
            // The text is read before dismiss and cleared afterwards. Empty text is not sent, but
            // the input and mention ids are still cleared.
            String msg = mBinding.inputEdit.getText().toString();
            dismiss();
            if (!TextUtils.isEmpty(msg) && mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg, atUserIds());
            }
            mBinding.inputEdit.setText("");
            AtUserHelper.atUidList.clear();
        });
    }

    private String atUserIds() {
        // Joins the ids with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c"; an empty
        // list gives "".
        StringBuffer atUserids = new StringBuffer();
        if (AtUserHelper.atUidList != null && AtUserHelper.atUidList.size() > 0) {
            for (int i = 0; i < AtUserHelper.atUidList.size(); i++) {
                atUserids.append(AtUserHelper.atUidList.get(i));
                if (i != AtUserHelper.atUidList.size() - 1) {
                    atUserids.append(",");
                }
            }
        }
        return atUserids.toString();
    }

    private void initEditorAction() {
        mBinding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            // 6 is the IME "done" action. Other actions return false and keep the default
            // handling.
            if (actionId == 6) {
                String msg = mBinding.inputEdit.getText().toString();
                if (!TextUtils.isEmpty(msg) && mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg, atUserIds());
                }
                mBinding.inputEdit.setText("");
                AtUserHelper.atUidList.clear();
                dismiss();
                return true;
            }
            return false;
        });
    }

    private void addOnLayoutChangeListener() {
        mBinding.rootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Rect r = new Rect();
            mBinding.rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

            // Example: screen 2000 px and visible bottom 1200 px give diff 800 while the keyboard
            // is up. When it closes, the bottom returns to 2000, diff becomes 0 while mLastDiff is
            // 800, and the dialog dismisses. A layout before the keyboard ever appeared has
            // mLastDiff 0 and does not dismiss.
            int diff = screenHeight - r.bottom;
            if (diff <= 0 && mLastDiff > 0) {
                dismiss();
            }
            mLastDiff = diff;
        });
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public void setAiTeName(String nickName, String userId) {
        // Inserts a mention directly, with an empty search string, because no partial name was
        // typed.
        AtUserHelper.appendChooseUser(mBinding.inputEdit, nickName, userId, "", mTextWatcher, mContext.getColor(R.color.color_3EA3FF));
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested after super.show() so that the edit text is in a shown window.
        KeyboardUtils.showSoftInput(mBinding.inputEdit);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Without this reset, the next show would compare its first layout, before the keyboard
        // appears, against the old height and close at once.
        mLastDiff = 0;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, String userIds);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        private int beforeEditStart;
        private int beforeEditEnd;
        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Copies the text and selection before the edit, so afterTextChanged can compare both
            // states.
            beforeText = new SpannableStringBuilder(s);
            beforeEditStart = mBinding.inputEdit.getSelectionStart();
            beforeEditEnd = mBinding.inputEdit.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            //如果输入@
            if (AtUserHelper.isInputAt(beforeText.toString(), afterText.toString(),
                    mBinding.inputEdit.getSelectionEnd())) {
                // First @ with the list hidden: show the full user list, reset the search state
                // and record where the @ went. Example: "hi there" with the cursor at 2 becomes
                // "hi@ there", so atPosition is 2 and atAfterStr is " there".
                if (!mBinding.onlineRl.isShown()) {
                    mBinding.onlineRl.setVisibility(View.VISIBLE);
                    showOnlineUser(onLineUserBeanList);
                    resetEdtAt();
                    if (afterText.toString().length() > beforeEditEnd) {
                        atAfterStr = afterText.toString().substring(beforeEditEnd + 1);
                        atPosition = beforeEditEnd;
                    }
                    // Returns early, so this edit skips both the search and isRemoveAt.
                    return;
                } else {
                    // Another @ while the list is open only updates the trailing text; atPosition
                    // keeps the first @.
                    if (afterText.toString().length() > beforeEditEnd) {
                        atAfterStr = afterText.toString().substring(beforeEditEnd + 1);
                    }
                }
            }

            if (mBinding.onlineRl.isShown()) {
                //截取@与其后面文字之间的搜索内容
                if (!TextUtils.isEmpty(atAfterStr)) {
                    // The search term is the text between the @ and the trailing text. Example:
                    // "hi@jo there" with atPosition 2 and atAfterStr " there" gives 11 - 6 = 5 ≥
                    // 3, so substring(3, 5) is "jo".
                    if (afterText.length() - atAfterStr.length() >= atPosition + 1) {
                        atSearchStr = afterText.toString().substring(atPosition + 1, afterText.length() - atAfterStr.length());
                    }
                } else {
                    // With nothing after the cursor, the term is everything after the @. If the
                    // text shrank to atPosition or less, the @ is gone and the list hides.
                    if (afterText.length() > atPosition) {
                        atSearchStr = afterText.toString().substring(atPosition + 1);
                    } else {
                        mBinding.onlineRl.setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(atSearchStr)) {
                    // Case-sensitive substring match on nicknames over the full online list.
                    searchOnLineUsers.clear();
                    for (int i = 0; i < onLineUserBeanList.size(); i++) {
                        if (onLineUserBeanList.get(i).getNickName().contains(atSearchStr)) {
                            searchOnLineUsers.add(onLineUserBeanList.get(i));
                        }
                    }
                    if (searchOnLineUsers.size() > 0) {
                        mBinding.onlineRl.setVisibility(View.VISIBLE);
                        showOnlineUser(searchOnLineUsers);
                    } else {
                        // With no match the list is emptied but stays visible.
                        showOnlineUser(null);
                    }
                } else {
                    // With an empty term, the full list shows again only if the character at
                    // atPosition is still @; otherwise the list hides.
                    if (afterText.length() > atPosition
                            && afterText.toString().substring(atPosition).startsWith("@")) {
                        showOnlineUser(onLineUserBeanList);
                    } else if (mBinding.onlineRl.isShown()) {
                        mBinding.onlineRl.setVisibility(View.GONE);
                    }
                }
            }

            // Hands the before/after snapshots and the pre-edit selection to
            // AtUserHelper.isRemoveAt on every edit except the one that first opens the list.
            AtUserHelper.isRemoveAt(mBinding.inputEdit, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
        }

        // Clears the search state for a new @; atPosition 0 is overwritten right after when the
        // cursor is known.
        private void resetEdtAt() {
            atSearchStr = "";
            atAfterStr = "";
            atPosition = 0;
        }
    };

    /**
     * 处理列表
     *
     * @param onlineUserBeans
     */
    private void showOnlineUser(List<OnLineUserBean> onlineUserBeans) {
        onLineUserAdapter.setNewData(onlineUserBeans);
        // The adapter is reattached on every call, along with the new data.
        mBinding.onlineRl.setAdapter(onLineUserAdapter);
    }


    private SelectionEditText.OnSelectionChangeListener mSelectionChangeListener = (selStart, selEnd) -> {
        if (mBinding.onlineRl.isShown()) {
            //如果高亮光标不在@后面而是跑到其他地方隐藏 RecyclerView
            int length = TextUtils.isEmpty(atSearchStr) ? 0 : atSearchStr.length();
            // The expected cursor sits just past the @ and the term. Example: atPosition 2 and
            // "jo" give 5; any other selection end hides the list.
            if (selEnd != atPosition + 1 + length) {
                mBinding.onlineRl.setVisibility(View.GONE);
            }
        }
    };
}
