// Stand-in for the IM UI kit's message list adapter: one MsgViewHolderBase per row, chosen by the
// attachment class (NimUIKit.registerMsgItemViewHolder), else the plain MsgViewHolderDefault, and
// kept apart per direction.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderDefault;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    private final List<IMMessage> data = new ArrayList<>();
    private final List<Pair<Class<? extends MsgViewHolderBase>, MsgDirectionEnum>> types = new ArrayList<>();

    public List<IMMessage> getData() {
        return data;
    }

    /** Adds the message, or replaces the one with the same uuid. */
    public void put(IMMessage message) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(message.getUuid())) {
                data.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage message = data.get(position);
        Class<? extends MsgViewHolderBase> type = message.getAttachment() == null ? null
                : NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        if (type == null) {
            type = MsgViewHolderDefault.class;
        }
        Pair<Class<? extends MsgViewHolderBase>, MsgDirectionEnum> key = new Pair<>(type, message.getDirect());
        int index = types.indexOf(key);
        if (index < 0) {
            types.add(key);
            index = types.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase base;
        try {
            base = types.get(viewType).first.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            base = new MsgViewHolderDefault(this);
        }
        return new Holder(base.createView(parent), base);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.base.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase base;

        Holder(View itemView, MsgViewHolderBase base) {
            super(itemView);
            this.base = base;
        }
    }
}
