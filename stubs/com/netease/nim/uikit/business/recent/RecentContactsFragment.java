// Stand-in for the IM UI kit's recent contacts page: the current account's conversations, newest
// first, kept up to date from the IM service. A tap opens the chat; with argument "type" 2 (the
// page shown inside a room) it opens as a RoomChatDialogFragment so the room stays on screen.
// While the user folds messages (UserUtils.isFoldStatus) the conversations of folded (muted)
// accounts are left out and an entry on top opens the folded messages page, as FoldMsgActivity
// lists them; the list reloads on RefreshFoldStatusBean and shows a new alias (AliasEvent) or a
// contact's changed profile (the IM service's user-info updates).
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.RoomChatDialogFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.selnotor.live.stub.entity.AliasEvent;
import com.selnotor.live.stub.entity.RefreshFoldStatusBean;
import com.selnotor.live.stub.utils.ArouterConst;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    private final RecentContactAdapter adapter = new RecentContactAdapter();
    private TextView foldEntry;

    /**
     * Each updated conversation moves to the top in the order it arrives. The UIKit fragment
     * instead re-sorts the whole list by time, with sticky conversations first.
     */
    private final Observer<List<RecentContact>> recentObserver = contacts -> {
        for (RecentContact contact : contacts) {
            int index = indexOf(contact.getContactId());
            if (index >= 0) {
                adapter.removeAt(index);
            }
            if (!isFolded(contact)) {
                adapter.addData(0, contact);
            }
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

    private final Observer<List<NimUserInfo>> userInfoObserver = infos -> adapter.notifyDataSetChanged();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        foldEntry = new TextView(inflater.getContext());
        foldEntry.setText("Folded messages");
        foldEntry.setTextSize(16);
        foldEntry.setTextColor(0xFF121212);
        foldEntry.setBackgroundColor(0xFFEDE3FF);
        int pad = ScreenUtil.dip2px(12);
        foldEntry.setPadding(pad, pad, pad, pad);
        foldEntry.setOnClickListener(v -> ArouterUtils.build(ArouterConst.PAGE_SAY_FOLDMSG).navigation(requireContext()));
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
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, true);
        EventBus.getDefault().register(this);
        reload();
    }

    private void reload() {
        if (!UserUtils.isFoldStatus()) {
            adapter.removeAllHeaderView();
        } else if (!adapter.hasHeaderLayout()) {
            adapter.addHeaderView(foldEntry);
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && result != null) {
                    List<RecentContact> shown = new ArrayList<>();
                    for (RecentContact contact : result) {
                        if (!isFolded(contact)) {
                            shown.add(contact);
                        }
                    }
                    adapter.setList(shown);
                }
            }
        });
    }

    /** Listed on the folded page instead: a muted account's one-to-one chat while fold is on. */
    private static boolean isFolded(RecentContact contact) {
        return UserUtils.isFoldStatus() && contact.getSessionType() == SessionTypeEnum.P2P
                && NIMClient.getService(FriendService.class).getMuteList().contains(contact.getContactId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshFoldStatusBean bean) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AliasEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentObserver, false);
        observe.observeRecentContactDeleted(deleteObserver, false);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, false);
        EventBus.getDefault().unregister(this);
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
