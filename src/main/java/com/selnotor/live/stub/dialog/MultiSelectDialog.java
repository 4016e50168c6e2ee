/*
 * Builds a bottom-anchored action sheet with an optional title, up to five text items and a cancel
 * entry, using a plain Dialog rather than BaseDialog. builder must run first, since it inflates
 * the layout, finds every view, wires the clicks and creates the dialog that AddItem,
 * setCancelable, setCanceledOnTouchOutside and show then use. AddItem sets the texts and hides
 * unused rows, and each addClickItemN stores the callback for one item. A click runs that callback
 * and closes the sheet.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnotor.live.stub.R;

/**
 * Holds the views found by builder; view0 to view4 are the dividers that are hidden together with
 * the title and the first four items.
 */
public class MultiSelectDialog {
    private Context context;
    private Dialog dialog;
    private TextView item1;
    private TextView item2;
    private TextView item3;
    private TextView item4;
    private TextView item5;
    private TextView title;
    private TextView txt_cancel;
    private LinearLayout ll_content;
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private OnItem1Listener item1Listener;
    private OnItem2Listener item2Listener;
    private OnItem3Listener item3Listener;
    private OnItem4Listener item4Listener;
    private OnItem5Listener item5Listener;

    public MultiSelectDialog(Context context) {
        this.context = context;
    }

    public MultiSelectDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multi_select, null);

        // 获取自定义Dialog布局中的控件
        txt_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        // The dialog field is still null at this point; the lambda reads it only on click, after
        // builder has created the dialog.
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

        title = (TextView) view.findViewById(R.id.title);
        view0 = view.findViewById(R.id.view0);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        view3 = view.findViewById(R.id.view3);
        view4 = view.findViewById(R.id.view4);

        item1 = (TextView) view.findViewById(R.id.item1);
        // Calls the stored item1 listener with no null check, so every item left visible needs its
        // addClickItemN call before it can be clicked. Listeners are read at click time, so they
        // may be set before or after show.
        item1.setOnClickListener(v -> {
            item1Listener.onClick();
            dialog.dismiss();
        });

        item2 = (TextView) view.findViewById(R.id.item2);
        item2.setOnClickListener(v -> {
            item2Listener.onClick();
            dialog.dismiss();
        });

        item3 = (TextView) view.findViewById(R.id.item3);
        item3.setOnClickListener(v -> {
            item3Listener.onClick();
            dialog.dismiss();
        });

        item4 = (TextView) view.findViewById(R.id.item4);
        item4.setOnClickListener(v -> {
            item4Listener.onClick();
            dialog.dismiss();
        });
        item5 = (TextView) view.findViewById(R.id.item5);
        item5.setOnClickListener(v -> {
            item5Listener.onClick();
            dialog.dismiss();
        });

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // The sheet is placed at the bottom left, the decor padding is removed and the width is
        // set to match the parent, so it spans the full window width.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * An empty string hides that row and its divider, and any other text is shown. Example:
     * AddItem("", "Copy", "Report", "", "", "") leaves only the first two items and the cancel
     * entry. Item5 has no divider to hide, and only the exact empty string hides a row.
     */
    public MultiSelectDialog AddItem(String Title, String Item1, String Item2, String Item3, String Item4, String Item5) {
        if ("".equals(Title)) {
            title.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
        } else
            title.setText(Title);

        if ("".equals(Item1)) {
            item1.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        } else
            item1.setText(Item1);

        if ("".equals(Item2)) {
            item2.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else
            item2.setText(Item2);
        if ("".equals(Item3)) {
            item3.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        } else
            item3.setText(Item3);
        if ("".equals(Item4)) {
            item4.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
        } else
            item4.setText(Item4);
        if ("".equals(Item5)) {
            item5.setVisibility(View.GONE);
        } else
            item5.setText(Item5);

        return this;
    }

    public TextView getItem1() {
        return item1;
    }

    public TextView getItem3() {
        return item3;
    }

    public TextView getItem5() {
        return item5;
    }

    public TextView getTxt_cancel() {
        return txt_cancel;
    }

    public LinearLayout getLl_content() {
        return ll_content;
    }

    /**
     * These two setters return this for chaining and work only after builder has created the
     * dialog.
     */
    public MultiSelectDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MultiSelectDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void addClickItem1(OnItem1Listener itemListener) {
        item1Listener = itemListener;
    }

    public void addClickItem2(OnItem2Listener itemListener) {
        item2Listener = itemListener;
    }

    public void addClickItem3(OnItem3Listener itemListener) {
        item3Listener = itemListener;
    }

    public void addClickItem4(OnItem4Listener itemListener) {
        item4Listener = itemListener;
    }

    public void addClickItem5(OnItem5Listener itemListener) {
        item5Listener = itemListener;
    }
    public interface OnItem1Listener {
        void onClick();
    }

    public interface OnItem2Listener {
        void onClick();
    }
    public interface OnItem3Listener {
        void onClick();
    }
    public interface OnItem4Listener {
        void onClick();
    }
    public interface OnItem5Listener {
        void onClick();
    }
    public interface OnItem6Listener {
        void onClick();
    }

    public interface OnItem7Listener {
        void onClick();
    }

    public interface OnItem8Listener {
        void onClick();
    }


}
