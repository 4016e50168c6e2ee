/*
 * Drives the room's bottom menu as the owner of a new room, who is the app's user. The room holds
 * a second member whose chat-room messages are collected in otherGot, so otherHeard can check what
 * each switch announces. ownerInRoomWithAMember must run first: it fills other and room and
 * returns the open room page once its data has loaded. menu opens the menu and taps an item by its
 * label. The tests then check the room lock, public chat, sound, closing the room, editing the
 * room's info, and the gift-animation switch against both the backend and the member's messages.
 */
package com.valletro.fq.voice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.ImServer;
import com.opensource.svgaplayer.SVGAImageView;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.selnotor.live.Device;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.dialog.STRoomPasswordInputDialog;
import com.selnotor.live.stub.dialog.VerifyEditText;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.view.ToggleButton;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.selnotor.live.Photos;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class RoomBottomDialogTest {

    private final Device device = new Device();
    /**
     * Every chat-room message the other member receives is appended here by the observer
     * registered in ownerInRoomWithAMember.
     */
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

    /**
     * Searches the menu's two lists, row list first, for a drawn row whose text equals the label;
     * it returns null when no such row has been laid out.
     */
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

    /**
     * A message matches when its subtype equals the one given and its attachment text contains the
     * given part.
     */
    private boolean otherHeard(int subtype, String part) {
        return otherGot.stream().anyMatch(m -> m.getSubtype() == subtype && m.getAttachStr().contains(part));
    }

    /**
     * Both fields are set by ownerInRoomWithAMember, so each test calls it before using them.
     */
    private Member other;
    private String[] room;

    /** The owner (the app's user) in their room, with another member in the room's chat room; answers the room page. */
    private RoomActivity ownerInRoomWithAMember(Member owner) {
        other = Member.signUp();
        room = owner.createRoom("Menu room");
        // The other member joins through the backend, then logs in to chat and enters the room's
        // chat room, whose id is the second item the room's creation returned.
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        other.imLogin();
        ImServer.enterChatRoom(room[1]);
        // Registered before the owner acts, so every later message the member receives is kept.
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) otherGot::addAll, true);
        // The owner becomes the app's user only after the other member is set up, so the room page
        // below opens as the owner.
        owner.useInApp();

        // A blank activity serves as the page the jump into the room starts from.
        Activity list = device.launch(FragmentActivity.class, new Intent());
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity page = (RoomActivity) device.top();
        com.valletro.fq.voice.activity.RoomActivityFirstRechargeTest.closeOffer(device);
        // The menu's items depend on the room and its permissions, so the test waits until both
        // have loaded.
        device.until("the room data", 5000, () -> ChatRoomMessageObserver.getInstance().mRoomBean != null
                && !ChatRoomMessageObserver.getInstance().roomPermission.isEmpty());
        return page;
    }

    /** The owner in their room locks it, closes public chat, mutes the room's sound and closes the room; a member hears each switch. */
    @Test
    public void ownerSwitchesReachTheMembers() {
        Member owner = Member.signUp();
        RoomActivity page = ownerInRoomWithAMember(owner);

        menu(page, page.getString(R.string.menu_room_lock_action));
        device.until("the password box", 3000, () -> ShadowDialog.getLatestDialog() instanceof STRoomPasswordInputDialog);
        Dialog pass = ShadowDialog.getLatestDialog();
        ((VerifyEditText) pass.findViewById(com.selnotor.live.stub.R.id.lineview)).getEditText().setText("4321");
        pass.findViewById(com.selnotor.live.stub.R.id.input_pass).performClick();
        device.until("the member told of the lock", 5000, () -> otherHeard(1101, "\"switchStatus\":1"));
        // Joining with a different password must be refused with code 5002.
        assertEquals(5002, other.reply("/room/v2/info/joinRoom", "roomId", room[0], "password", "1111").get("code").getAsInt());

        menu(page, page.getString(R.string.menu_public_chat_disable));
        device.until("the member told chat is closed", 5000, () -> otherHeard(1102, "\"switchStatus\":1"));

        // The label holds both actions split by a slash; the first half is the one shown while the
        // room is not muted.
        menu(page, page.getString(R.string.menu_mute_unmute_msg).split("/")[0]);
        device.until("the room's sound muted", 3000, () -> ChatRoomMessageObserver.getInstance().isMute);

        menu(page, page.getString(R.string.menu_close_room_action));
        device.until("the member told the room closed", 5000, () -> otherHeard(1100, "\"switchStatus\":1"));
        // Once the room is closed, joining it answers with code 404.
        assertEquals(404, other.reply("/room/v2/info/joinRoom", "roomId", room[0]).get("code").getAsInt());
    }

    /** The owner edits the room from "Room info": a new name and cover; the members are told and the room shows the new name. */
    @Test
    public void roomInfoEditsTheRoom() throws Exception {
        Member owner = Member.signUp();
        RoomActivity page = ownerInRoomWithAMember(owner);

        menu(page, page.getString(R.string.menu_room_management));
        device.until("the room's edit page", 5000, () -> device.top() instanceof RoomCreateActivity);
        RoomCreateActivity edit = (RoomCreateActivity) device.top();
        EditText name = edit.findViewById(R.id.room_title_tv);
        // The edit page fills the name field from the server; the test waits for the room's own
        // name before changing it.
        device.until("the room's own name", 5000, () -> "Menu room".contentEquals(name.getText()));

        // The cover before the upload, so the wait below can tell when the new picture has
        // replaced it.
        String oldCover = edit.checkBean.getImage();
        edit.findViewById(R.id.room_pic).performClick();
        Intent picked = new Intent().setData(Photos.newPicture("cover"));
        shadowOf(edit).receiveResult(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), Activity.RESULT_OK, picked);
        device.until("the cover uploaded", 5000, () -> edit.checkBean.getImage() != null && !edit.checkBean.getImage().equals(oldCover));

        name.setText("Sunday talk");
        edit.findViewById(R.id.create_tv).performClick();
        device.until("back in the room", 5000, () -> device.top() == page);
        // The member must receive a 1003 message carrying the new name.
        device.until("the member told", 5000, () -> otherHeard(1003, "\"name\":\"Sunday talk\""));
        device.until("the new name shown", 5000, () -> "Sunday talk".contentEquals(
                ((TextView) page.findViewById(R.id.room_name_tv)).getText()));
        // The server's cover must end with the image the edit page uploaded.
        assertTrue(other.call("/room/info/getRoomInfo", "roomId", room[0]).getAsJsonObject().get("image").getAsString()
                .endsWith(edit.checkBean.getImage()));
    }

    /** Turns the gift animations switch in Effects; the switch is stored and the room reads it for the next gift. */
    private void giftAnimations(RoomActivity page, boolean storedOn) {
        menu(page, page.getString(R.string.menu_effect_toggle));
        device.until("the effects switches", 3000, () -> ShadowDialog.getLatestDialog() instanceof AnimationSettingDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ToggleButton gifts = ShadowDialog.getLatestDialog().findViewById(R.id.gift_toggle);
        // The switch must first show the stored setting, which proves it was kept from the last
        // change; the tap then flips it.
        assertEquals(storedOn, gifts.isToggleOn());
        gifts.performClick();
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** With gift animations off in Effects a member's big gift plays no animation here; switched on again, the next one does. */
    @Test
    public void effectsSwitchTheGiftAnimations() {
        Member owner = Member.signUp();
        RoomActivity page = ownerInRoomWithAMember(owner);
        // Buys coins for the member so the gift below can be paid for.
        other.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_1200");
        SVGAImageView effect = page.findViewById(R.id.svga_iv);
        List<RoomScreenMsgModel> giftLines = ChatRoomMessageObserver.getInstance().mMsgsGift;
        String crown = "4"; // a gift with an animation

        // Animations start on, so this tap turns them off before the first gift.
        giftAnimations(page, true);
        // The gift list's size before the gift; a longer list shows the gift has reached the room.
        int lines = giftLines.size();
        other.call("/assets/gift/send", "roomId", room[0], "giftId", crown, "toUid", owner.id, "mic", "0", "num", "1");
        device.until("the gift line", 5000, () -> giftLines.size() > lines);
        // Ten checks 50 ms apart: for half a second after the gift arrives, no animation may
        // start.
        for (int i = 0; i < 10; i++) {
            device.advance(50);
            assertFalse(effect.isAnimating());
        }

        // The switch now shows off, and this tap turns it back on, so the next gift must animate.
        giftAnimations(page, false);
        other.call("/assets/gift/send", "roomId", room[0], "giftId", crown, "toUid", owner.id, "mic", "0", "num", "1");
        device.until("the gift's animation", 5000, effect::isAnimating);
    }
}
