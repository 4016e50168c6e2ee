/*
 * Builds a bottom-anchored, full-width action sheet that lists string options in a vertical
 * RecyclerView, with a cancel label that dismisses it. Callers chain the calls in order: builder()
 * inflates the layout and creates the Dialog, AddItem() creates the adapter and fills the list,
 * then setOnItemClickListener() and show() follow. AddItem, setCancelable,
 * setCanceledOnTouchOutside, show and dismiss all read fields that only builder() sets, so
 * builder() must run first.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.adapter.P2PMoreAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class P2PMoreDialog {
    private Context context;
    private Dialog dialog;
    private RecyclerView rv_more;
    private TextView txt_cancel;
    private P2PMoreAdapter adapter;

    public P2PMoreDialog(Context context) {
        this.context = context;
    }

    public P2PMoreDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_p2p_more, null);
        txt_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        rv_more = (RecyclerView) view.findViewById(R.id.rv_more);


        // The lambda reads the dialog field when the label is clicked, so it sees the Dialog
        // created on the next line even though it is registered before it.
        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the sheet span
        // the bottom of the screen from edge to edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Each call builds a new adapter from a copy of items, so items are not appended across calls,
     * and a click listener attached to the previous adapter is not carried over.
     */
    public P2PMoreDialog AddItem(String... items) {
        List<String> testArrayList = new ArrayList<>(Arrays.asList(items));
        adapter = new P2PMoreAdapter(testArrayList);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_more.setLayoutManager(layoutManager2);
        rv_more.setAdapter(adapter);
        adapter.setList(testArrayList);
        return this;
    }

    /**
     * Does nothing when AddItem has not run yet, because there is no adapter to attach to, so call
     * it after AddItem.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public TextView getTxt_cancel() {
        return txt_cancel;
    }

    public P2PMoreDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public P2PMoreDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }
}
