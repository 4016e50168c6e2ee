/*
 * Feeds a room's chat RecyclerView in which optional header Views fill the first adapter positions
 * and room messages follow, so every position lookup subtracts getHeaderSize() to reach the
 * message list. Each message's type field becomes its view type. onCreateViewHolder maps that type
 * to a holder class, and each message holder receives the click listener given at construction.
 * onBindViewHolder passes either the header View or the message to that holder. Adds and removals
 * change the lists and then send the matching RecyclerView notify call, while the lookup and
 * refresh methods scan messages for the sender ids "-6" and "-7".
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.chat.BaseChatAdapter;
import com.valletro.fq.voice.adapter.holder.BaseChatViewHolder;
import com.valletro.fq.voice.adapter.holder.EnterRoomMsgHolder;
import com.valletro.fq.voice.adapter.holder.GiftMsgHolder;
import com.valletro.fq.voice.adapter.holder.HeaderViewHolder;
import com.valletro.fq.voice.adapter.holder.NormalChatHolder;
import com.valletro.fq.voice.adapter.holder.NotAttentionRoomTipHolder;
import com.valletro.fq.voice.adapter.holder.UPMicMsgHodler;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.utils.EasyClickListener;
import com.selnotor.live.stub.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * des  房间消息
 */
public class RoomMsgAdapter extends BaseChatAdapter<RoomScreenMsgModel> {
  /**
   * Messages in display order. The first add creates the list, so it stays null until then, and
   * getItemCount counts that as zero messages.
   */
  private List<RoomScreenMsgModel> mDatas;
  private EasyClickListener mEasyClickListener;
  /**
   * Header Views kept ahead of the messages; a header's index in this list equals its adapter
   * position, because headers fill positions 0 to size-1.
   */
  private List<View> mHeaders;
  /**
   * View type returned for header positions; no message type may use this value, or that message
   * would be built as a header.
   */
  private static final int TYPE_HEADER = -100;
  private String TAG = "RoomMsgAdapter";

  public RoomMsgAdapter(EasyClickListener easyClickListener) {
    this.mEasyClickListener = easyClickListener;
  }

  /**
   * Appends a header only once, so a View already in the list is ignored. The notify position is
   * the new header's list index, which is also its adapter position because headers come first.
   */
  public void addHeader(View header) {
    if (mHeaders == null) {
      mHeaders = new ArrayList<>();
    }
    if (!mHeaders.contains(header)) {
      mHeaders.add(header);
      // animate
      notifyItemInserted(mHeaders.size() - 1);
    }
  }

  public int getHeaderSize() {
    return mHeaders == null ? 0 : mHeaders.size();
  }

  /**
   * Appends one message and notifies the last adapter position, which counts headers: with 2
   * headers and 5 messages after the add, that position is 6. Any exception from the add or the
   * notify is swallowed.
   */
  @Override
  public synchronized void addItem(RoomScreenMsgModel item) {
    try {
      if (mDatas == null) {
        mDatas = new ArrayList<>();
      }
      mDatas.add(item);
      notifyItemInserted(getItemCount() - 1);
    } catch (Exception e) {
    }
  }

  /**
   * Clears only the messages; headers stay, and a full refresh follows.
   */
  public synchronized void removeAll() {
    if (null != mDatas) {
      mDatas.clear();
    }
    notifyDataSetChanged();
  }

  /**
   * startPos is read before addAll, so it is the adapter position of the first new message,
   * headers included. With 1 header and 4 messages, adding 3 notifies range (5, 3). list must be
   * non-null.
   */
  @Override
  public synchronized void addItemList(List<RoomScreenMsgModel> list) {
    if (mDatas == null) {
      mDatas = new ArrayList<>();
    }
    int startPos = getItemCount();
    int addSize = list.size();
    mDatas.addAll(list);
    notifyItemRangeInserted(startPos, addSize);
  }


  /**
   * startPos is inclusive and endPos exclusive, both indices into the message list rather than
   * adapter positions; the notify shifts them by the header count. With 2 headers, removeItems(0,
   * 10) clears messages 0 to 9 and notifies 10 removals from position 2. Out-of-range indices
   * throw from subList.
   */
  @Override
  public synchronized void removeItems(int startPos, int endPos) {

    if (mDatas == null) {
      mDatas = new ArrayList<>();
    }
    mDatas.subList(startPos, endPos).clear();
    LogUtils.i("Gggggggg—removeItems—startPos》" + startPos + "<<addSize>>" + endPos);

    notifyItemRangeRemoved(startPos + getHeaderSize(), endPos - startPos);
  }

  /**
   * Positions below the header count are headers; with no header list, no position is.
   */
  private boolean isHeader(int position) {
    if (mHeaders == null) {
      return false;
    } else {
      return position < mHeaders.size();
    }
  }

  /**
   * viewType comes from getItemViewType. Types 0, 1, 4 and 5 inflate room_screen_normal_text but
   * use different holders; 2 and 3 share the not-attention tip layout; any other value falls back
   * to GiftMsgHolder.
   */
  @Override
  public BaseChatViewHolder<RoomScreenMsgModel> onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_HEADER: {
        // Header container built in code: full width, wrap-content height, 12dp left margin, and
        // the 6dp value held in marginBottom applied as topMargin.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        int marginBottom = ScreenUtils.dip2px(AppUtils.getApp(), 6);
        layoutParams.leftMargin = ScreenUtils.dip2px(AppUtils.getApp(), 12);
        layoutParams.topMargin = marginBottom;
        frameLayout.setLayoutParams(layoutParams);
        return new HeaderViewHolder(frameLayout);
      }
      // 邀请上麦
      case 5:
        return new UPMicMsgHodler(LayoutInflater.from(AppUtils.getApp()).inflate(R.layout
            .room_screen_normal_text, parent, false), mEasyClickListener);
      case 2:
      case 3: {
        View view = LayoutInflater.from(AppUtils.getApp()).inflate(R.layout.
            room_screen_not_attention_tip, parent, false);
        return new NotAttentionRoomTipHolder(view, mEasyClickListener);
      }
      case 0: {
        View view = LayoutInflater.from(AppUtils.getApp()).inflate(R.layout.
            room_screen_normal_text, parent, false);
        return new NormalChatHolder(view, mEasyClickListener);
      }
      case 4:
        return new EnterRoomMsgHolder(LayoutInflater.from(AppUtils.getApp()).inflate(R.layout
            .room_screen_normal_text, parent, false), mEasyClickListener);
      case 1:
        return new GiftMsgHolder(LayoutInflater.from(AppUtils.getApp()).inflate(R.layout
            .room_screen_normal_text, parent, false), mEasyClickListener);
      default:
        return new GiftMsgHolder(LayoutInflater.from(AppUtils.getApp()).inflate(R.layout
            .room_screen_normal_text, parent, false), mEasyClickListener);
    }
  }


  @Override
  public void onBindViewHolder(BaseChatViewHolder<RoomScreenMsgModel> holder, int position) {
    // A header position binds the header View at the same index and skips the message bind; a
    // non-header holder at a header position is left unbound.
    if (isHeader(position)) {
      if (holder instanceof HeaderViewHolder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.bindData(mHeaders.get(position));
      }
      return;
    }
    // The message index is position minus the header count: with 2 headers, position 5 binds
    // message 3. The adapter position is passed along as well.
    holder.bindData(mDatas.get(position - getHeaderSize()), position);
  }

  @Override
  public int getItemCount() {
    int bodySize = mDatas == null ? 0 : mDatas.size();
    return bodySize + getHeaderSize();
  }


  /**
   * True when any message's sender user id equals "-6"; the loop scans the whole list without
   * stopping at a match, and messages without sender info are skipped.
   */
  public boolean isShowAttent() {
    boolean isShow = false;
    if (mDatas != null && mDatas.size() > 0) {
      for (int i = 0; i < mDatas.size(); i++) {
        if (mDatas.get(i).fromRoomUserInfo != null && mDatas.get(i) != null && !TextUtils.isEmpty(mDatas.get(i).fromRoomUserInfo.getUserId()) && mDatas.get(i).fromRoomUserInfo.getUserId().equals("-6")) {
          isShow = true;
        }
      }
    }
    return isShow;
  }

  /**
   * Same scan as isShowAttent but for id "-7", with the null-message check done first.
   */
  public boolean isHaveInviteWheat() {
    boolean isShow = false;
    if (mDatas != null && mDatas.size() > 0) {
      for (int i = 0; i < mDatas.size(); i++) {
        if (mDatas.get(i) != null && mDatas.get(i).fromRoomUserInfo != null && "-7".equals(mDatas.get(i).fromRoomUserInfo.getUserId())) {
          isShow = true;
        }
      }
    }
    return isShow;
  }

  /**
   * Header positions get TYPE_HEADER; otherwise the message's own type field is the view type, and
   * a null message maps to 1, which onCreateViewHolder turns into GiftMsgHolder.
   */
  @Override
  public final int getItemViewType(int position) {
    if (isHeader(position)) {
      return TYPE_HEADER;
    }
    RoomScreenMsgModel msg = null;

    // Both branches compute position minus the header count; with zero headers that is the
    // position itself.
    if (getHeaderSize() == 0) {
      msg = mDatas.get(position);
    } else {
      msg = mDatas.get(position - getHeaderSize());
    }
    if (msg == null) {
      return 1;
    }
    return msg.type;
  }


  /**
   * Removes only the first message whose sender id is "-6", then refreshes everything with
   * notifyDataSetChanged because the removed index is not reported. Each scanned id is logged, and
   * exceptions are swallowed.
   */
  public void refreshAttentionItem() {
    try {
      if (mDatas != null && mDatas.size() > 0) {
        for (int i = 0; i < mDatas.size(); i++) {
          LogUtils.i("refreshAttentionItem-qq-->" + (mDatas.get(i) != null && mDatas.get(i).fromRoomUserInfo != null ? mDatas.get(i).fromRoomUserInfo.getUserId() : null));
          if (mDatas.get(i) != null && mDatas.get(i).fromRoomUserInfo != null && "-6".equals(mDatas.get(i).fromRoomUserInfo.getUserId())) {
            RoomScreenMsgModel roomScreenMsgModel;
            roomScreenMsgModel = mDatas.get(i);
            mDatas.remove(roomScreenMsgModel);
            notifyDataSetChanged();
            return;
          }
        }
      }
    } catch (Exception e) {

    }
  }


  /**
   * Same as refreshAttentionItem but for sender id "-7"; a caught exception prints its stack
   * trace.
   */
  public void refreshInviteWheatItem() {
    try {
      if (mDatas != null && mDatas.size() > 0) {
        for (int i = 0; i < mDatas.size(); i++) {
          LogUtils.i("refreshInviteWheatItem-qq-->" + (mDatas.get(i) != null && mDatas.get(i).fromRoomUserInfo != null ? mDatas.get(i).fromRoomUserInfo.getUserId() : null));
          if (mDatas.get(i) != null && mDatas.get(i).fromRoomUserInfo != null && "-7".equals(mDatas.get(i).fromRoomUserInfo.getUserId())) {
            RoomScreenMsgModel roomScreenMsgModel;
            roomScreenMsgModel = mDatas.get(i);
            mDatas.remove(roomScreenMsgModel);
            notifyDataSetChanged();
            return;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
