// Stand-in for the IM UI kit's recent contacts page: the current account's conversations, newest
// first, kept up to date from the IM service. A tap opens the chat; with argument "type" 2 (the
// page shown inside a room) it opens as a RoomChatDialogFragment so the room stays on screen.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.RoomChatDialogFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactsFragment extends Fragment {
    private final RecentContactAdapter adapter = new RecentContactAdapter();

    private final Observer<List<RecentContact>> recentObserver = contacts -> {
        for (RecentContact contact : contacts) {
            int index = indexOf(contact.getContactId());
            if (index >= 0) {
                adapter.removeAt(index);
            }
            adapter.addData(0, contact);
        }
    };

    private final Observer<RecentContact> deleteObserver = contact -> {
        if (contact == null) {
            adapter.setList(null);
            return;
        }
        int index = indexOf(contact.getContactId());
        if (index >= 0) {
            adapter.removeAt(index);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int type = getArguments() == null ? 0 : getArguments().getInt("type");
        adapter.setOnItemClickListener((a, v, position) -> {
            String account = adapter.getItem(position).getContactId();
            if (type == 2) {
                RoomChatDialogFragment dialog = new RoomChatDialogFragment();
                dialog.setSessionId(account);
                dialog.show(getParentFragmentManager(), "chat");
            } else {
                NimUIKit.startP2PSession(requireContext(), account);
            }
        });
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentObserver, true);
        observe.observeRecentContactDeleted(deleteObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && result != null) {
                    adapter.setList(result);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentObserver, false);
        observe.observeRecentContactDeleted(deleteObserver, false);
        super.onDestroyView();
    }

    private int indexOf(String account) {
        List<RecentContact> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getContactId(), account)) {
                return i;
            }
        }
        return -1;
    }
}
