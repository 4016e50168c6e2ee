package com.valletro.fq.voice.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selnotor.live.Device;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomRankOnlineDalogFragmentTest {

    private final Device device = new Device();

    /** A member gives the owner a gift; the owner opens the room's rank: the owner tops the receive rank, the member is on the online list. */
    @Test
    public void showsTheReceiveRankAndTheOnlineList() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Rank room");
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        other.call("/assets/gift/send", "roomId", room[0], "giftId", "101", "toUid", owner.id, "mark", "PACKAGE", "mic", "0", "num", "2");
        owner.useInApp();

        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity page = (RoomActivity) device.top();
        device.until("the room data", 5000, () -> ChatRoomMessageObserver.getInstance().mRoomBean != null);
        device.advance(900);

        page.findViewById(R.id.rank_user).performClick();
        device.until("the receive rank with the owner first", 5000, () -> device.screenTexts().contains(owner.nickname));
        device.until("the online list with both", 5000, () -> device.screenTexts().contains("Online: 2"));
        device.until("the owner first", 5000, () -> {
            TextView first = device.screen().findViewById(R.id.tv_nickname_no1);
            return first != null && owner.nickname.contentEquals(first.getText());
        });
    }
}
