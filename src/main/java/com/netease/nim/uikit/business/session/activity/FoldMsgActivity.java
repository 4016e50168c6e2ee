package com.netease.nim.uikit.business.session.activity;

import android.text.TextUtils;
import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.core.utils.CollectionUtils;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.databinding.ActivityFoldHellowBinding;
import com.selnotor.live.stub.dialog.AbsDialog;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.RefreshFoldStatusBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FoldMsgActivity extends BaseActivity<ActivityFoldHellowBinding, BasePresenter> {

    AbsDialog mAbsDialog;

    /**
     * The helper owns paging (20 accounts per page) and the refresh or load-more state read by
     * requestMessages.
     */
    private final RefreshLayoutHelper<RecentContact> helper = new RefreshLayoutHelper<>();
    private final RoomJoinController mRoomJump = RoomJoinController.getInstance();
    private List<String> accounts = new ArrayList<>();
    private final RecentContactAdapter adapter = new RecentContactAdapter();
    /**
     * Rows gathered across recursive requestMessages calls are held here until they are handed to
     * the helper in one success call.
     */
    ArrayList<RecentContact> tempList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fold_hellow;
    }

    @Override
    protected void initView() {
        mBinding.title.setRightTextClickListener((position, v) -> showIgnoreDialog());
        initMessageList();
        registerObservers(true);
        requestMessages();
    }

    private void showIgnoreDialog() {
        if (mAbsDialog == null)
            mAbsDialog = new AbsDialog(mContext);

        mAbsDialog.removeAllBody();
        mAbsDialog.addBody("确认忽略所有折叠消息吗？", 0xFF787878, 14, 50, null)
                .withLine(1);
        mAbsDialog.addBody("忽略折叠", 0xFF121212, 16, 50, (v, d) -> {
                    // Contacts with no unread messages map to null; only contacts with unread
                    // messages become session pairs.
                    final List<Pair<String, SessionTypeEnum>> result = CollectionUtils.transform(adapter.getData(), recentContact -> {
                        if (recentContact.getUnreadCount() > 0) {
                            return new Pair<String, SessionTypeEnum>(recentContact.getContactId(), recentContact.getSessionType());
                        }
                        return null;
                    });
                    NIMClient.getService(MsgService.class).clearUnreadCount(result);
                    NIMClient.getService(MsgService.class).getTotalUnreadCount();
                }
        );
        mAbsDialog.withLine(10);
        mAbsDialog.addBody("取消", 0xFF121212, 16, 50, null);
        mAbsDialog.showAtBottom();
    }

    private void initMessageList() {
        mBinding.refreshLayout.setNoContentView("暂时没有消息", R.mipmap.no_message);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        helper.setup(mBinding.refreshLayout, adapter);
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                RecentContact item = this.adapter.getItem(position);
                if (item != null) {
                    showLongClickMenu(item, position);
                }
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击事件处理
            RecentContact item = this.adapter.getItem(position);
            if (item != null) {
                NimUIKit.startP2PSession(this ,item.getContactId());
            }
        });
        // 点击房间
        adapter.setOnClickChatroomListener(roomId -> {
            mRoomJump.startJump(roomId, this);
        });
        //添加上拉加载下拉刷新等
        helper.setRefreshLoadMoreListener(helper -> requestMessages());
    }

    private void showLongClickMenu(RecentContact recent, int position) {
        AlertDialog dialog = new AlertDialog(this);

        dialog.setTitle(getString(R.string.dialog_delete_chat_confirm, UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType())));
        dialog.setRightButton(getString(R.string.btn_confirm), (button, which) -> {
            MsgService msgService = NIMClient.getService(MsgService.class);
            // The recent contact and its chat history are both deleted before the row is removed
            // locally by position.
            msgService.deleteRecentContact2(recent.getContactId(), recent.getSessionType());
            msgService.clearChattingHistory(recent.getContactId(), recent.getSessionType());
            this.adapter.remove(position);
            dialog.dismiss();
        });
        dialog.setLeftButton(getString(R.string.btn_cancel), null);
        dialog.show();
    }

    /**
     * The list shows recent P2P sessions of muted accounts, paged by index into the reversed mute
     * list.
     */
    private void requestMessages() {
        // On a refresh after data was loaded, the helper gets an empty list and the pager is
        // reset, so loading restarts from the first page.
        if (!accounts.isEmpty() && helper.getRefreshType() == RefreshType.REFRESH) {
            tempList.clear();
            accounts.clear();
            helper.success(tempList);
            helper.getPager().reset();
        }
        accounts = NIMClient.getService(FriendService.class).getMuteList();
        // The mute list is fetched fresh on every call and reversed, so the end of the SDK's list
        // comes first.
        Collections.reverse(accounts);
        // These are the slice bounds into accounts. With 45 accounts on page 3, the bounds are 40
        // and 60; since 45 < 60, the slice is 40 to 45 and hasMore is false. With exactly 40
        // accounts on page 2, the slice is 20 to 40 and hasMore stays true.
        int currentPage = (helper.getPager().getCurrentPage() - 1) * 20;
        int totlePage = helper.getPager().getCurrentPage() * 20;
        List<String> totalList;
        if (accounts.size() < totlePage) {
            totalList = accounts.subList(currentPage, accounts.size());
            helper.hasMore(false);
        } else {
            totalList = accounts.subList(currentPage, totlePage);
            helper.hasMore(true);
        }
        for (String account : totalList) {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
            // Accounts with no recent session are skipped, so a page of 20 accounts can yield
            // fewer rows.
            if (recent != null) {
                tempList.add(recent);
            }
        }
        // 本页有效会话不足时继续加载下一页
        if (tempList.size() < 20 && totalList.size() >= 20) {
            // The next page is loaded in the same call while tempList keeps the rows found so far.
            // The recursion ends once a slice holds fewer than 20 accounts.
            helper.setRefreshType(RefreshType.LOAD_MORE);
            helper.getPager().incCurrentPage();
            requestMessages();
        } else {
            helper.success(tempList);
            tempList.clear();
        }

        // The ignore action is shown only while the list has rows.
        boolean isEmpty = adapter.getData().isEmpty();
        mBinding.title.setRightText(isEmpty ? "" : "忽略折叠");
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentContactObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        if (NimUIKitImpl.enableOnlineState()) {
            NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    Observer<List<RecentContact>> recentContactObserver = this::onRecentContactChanged;
    Observer<IMMessage> statusObserver = message -> {
        // A row is matched when its recent message id equals the status message's uuid.
        int index = CollectionUtils.indexOf(adapter.getData(), recentContact -> TextUtils.equals(recentContact.getRecentMessageId(), message.getUuid()));
        if (index >= 0 && index < adapter.getData().size()) {
            adapter.getData().get(index).setMsgStatus(message.getStatus());
            adapter.notifyItemChanged(index);
        }
    };

    Observer<RecentContact> deleteObserver = recentContact -> {
        // A null contact means all recent contacts were deleted, so the whole list is cleared and
        // the ignore action hidden.
        if (recentContact != null) {
            for (int index = 0; index < adapter.getData().size(); index++) {
                if (TextUtils.equals(adapter.getData().get(index).getContactId(), recentContact.getContactId())) {
                    adapter.remove(index);
                    break;
                }
            }
        } else {
            int size = adapter.getData().size();
            adapter.getData().clear();
            adapter.notifyItemRangeRemoved(0, size);
            mBinding.title.setRightText("");
        }
        // This is posted in both cases; onEvent in this class also receives it and reloads from
        // the first page.
        EventBus.getDefault().post(new RefreshFoldStatusBean());
    };

    /**
     * Only sessions whose last message is incoming and whose contact is muted are handled. A new
     * one goes to the top; an existing one moves to the top. accounts is reordered the same way,
     * keeping it in step with the rows.
     */
    private void onRecentContactChanged(List<RecentContact> list) {
        for (RecentContact message : list) {
            IMMessage imMessage = NIMClient.getService(MsgService.class).queryLastMessage(message.getContactId(),
                    SessionTypeEnum.P2P);

            if (accounts.isEmpty()) {
                accounts = NIMClient.getService(FriendService.class).getMuteList();
            }

            if (imMessage != null && imMessage.getDirect() == MsgDirectionEnum.In) {
                if (accounts.contains(message.getContactId())) {
                    int index = CollectionUtils.indexOf(adapter.getData(),
                            recentContact -> TextUtils.equals(message.getContactId(), recentContact.getContactId()));
                    // -1 means the contact has no row yet.
                    if (index <= -1) {
                        adapter.addData(0, message);
                        accounts.add(0, message.getContactId());
                    } else {
                        // A row already at the top is replaced in place rather than removed and
                        // re-added.
                        if (index == 0) {
                            adapter.setData(index, message);
                        } else {
                            adapter.remove(index);
                            adapter.addData(0, message);
                            accounts.remove(accounts.indexOf(message.getContactId()));
                            accounts.add(0, message.getContactId());
                        }
                    }
                }
            }
        }
    }


    private final OnlineStateChangeObserver onlineStateChangeObserver = accounts -> {
        // The lambda parameter shadows the accounts field, and the loop walks a copy of the given
        // accounts.
        for (String account : new ArrayList<>(accounts)) {
            int index = CollectionUtils.indexOf(adapter.getData(),
                    recentContact -> TextUtils.equals(account, recentContact.getContactId()));
            if (index > -1) {
                RecentContact recentContact = adapter.getData().get(index);
                if (recentContact != null) {
                    RecentContact newRecentContact = NIMClient.getService(MsgService.class).queryRecentContact(
                            recentContact.getContactId(),
                            recentContact.getSessionType()
                    );
                    if (newRecentContact != null) {
                        adapter.setData(index, newRecentContact);
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshFoldStatusBean bean) {
        // Forcing REFRESH makes requestMessages clear the old rows and restart paging.
        helper.setRefreshType(RefreshType.REFRESH);
        requestMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches registerObservers(true) in initView, so the SDK observers stop calling into
        // a destroyed activity.
        registerObservers(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mRoomJump is the shared RoomJoinController instance obtained from getInstance().
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
    }
}
