package com.valletro.fq.voice.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.selnotor.live.Device;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.dialog.STRoomPasswordInputDialog;
import com.selnotor.live.stub.dialog.VerifyEditText;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomBottomDialogTest {

    private final Device device = new Device();
    private final List<ChatRoomMessage> otherGot = new ArrayList<>();

    /** Opens the room menu and taps the item labelled label. */
    private void menu(RoomActivity room, String label) {
        device.advance(900); // the menu button takes one tap per 800 ms
        room.findViewById(R.id.mora_iv).performClick();
        device.until("the room menu item " + label, 3000, () -> ShadowDialog.getLatestDialog() instanceof RoomBottomDialog
                && ShadowDialog.getLatestDialog().isShowing());
        device.advance(100); // the menu lays out its rebuilt items
        item(label).performClick();
    }

    private static View item(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        for (int list : new int[]{R.id.rv_room_menu, R.id.rv_more_menu}) {
            RecyclerView rv = d.findViewById(list);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(R.id.function_tv);
                if (label.contentEquals(t.getText())) {
                    return rv.getChildAt(i);
                }
            }
        }
        return null;
    }

    private boolean otherHeard(int subtype, String part) {
        return otherGot.stream().anyMatch(m -> m.getSubtype() == subtype && m.getAttachStr().contains(part));
    }

    /** The owner in their room locks it, closes public chat, mutes the room's sound and closes the room; a member hears each switch. */
    @Test
    public void ownerSwitchesReachTheMembers() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Menu room");
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        other.imLogin();
        ImServer.enterChatRoom(room[1]);
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) otherGot::addAll, true);
        owner.useInApp();

        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity page = (RoomActivity) device.top();
        device.until("the room data", 5000, () -> ChatRoomMessageObserver.getInstance().mRoomBean != null
                && !ChatRoomMessageObserver.getInstance().roomPermission.isEmpty());

        menu(page, page.getString(R.string.menu_room_lock_action));
        device.until("the password box", 3000, () -> ShadowDialog.getLatestDialog() instanceof STRoomPasswordInputDialog);
        Dialog pass = ShadowDialog.getLatestDialog();
        ((VerifyEditText) pass.findViewById(com.selnotor.live.stub.R.id.lineview)).getEditText().setText("4321");
        pass.findViewById(com.selnotor.live.stub.R.id.input_pass).performClick();
        device.until("the member told of the lock", 5000, () -> otherHeard(1101, "\"switchStatus\":1"));
        assertEquals(5002, other.reply("/room/v2/info/joinRoom", "roomId", room[0], "password", "1111").get("code").getAsInt());

        menu(page, page.getString(R.string.menu_public_chat_disable));
        device.until("the member told chat is closed", 5000, () -> otherHeard(1102, "\"switchStatus\":1"));

        menu(page, page.getString(R.string.menu_mute_unmute_msg).split("/")[0]);
        device.until("the room's sound muted", 3000, () -> ChatRoomMessageObserver.getInstance().isMute);

        menu(page, page.getString(R.string.menu_close_room_action));
        device.until("the member told the room closed", 5000, () -> otherHeard(1100, "\"switchStatus\":1"));
        assertEquals(404, other.reply("/room/v2/info/joinRoom", "roomId", room[0]).get("code").getAsInt());
    }
}
