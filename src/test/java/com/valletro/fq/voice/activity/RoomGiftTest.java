/*
 * Tests gifting in a party room end to end. enterWithSeated builds the scene: the owner and a
 * second account enter the chat room, and the second one joins and takes a seat. It then clears
 * the singletons, and the app, as a third account, joins through RoomJoinController and waits
 * until that seat is known. The tests then drive the gift panel, buying coins first with the pay
 * call. They catch views added to float containers with a hierarchy listener, wrap the SVGA view's
 * callback to see whether an animation ran, and follow a broadcast from another room into that
 * room.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImServer;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.valletro.fq.voice.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Gifts in a party room: the panel sends to the seats, the balance falls, and the room shows the gift. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGiftTest {

    /** The room as the app reaches it, with a second account seated; answers the room activity. */
    public static RoomActivity enterWithSeated(Device device, Member owner, String[] room, Member seated, Member me) {
        // Each account logs into IM and enters the chat room (room[1]) in turn; the seated one
        // then joins and sits through REST calls on room[0].
        owner.imLogin();
        ImServer.enterChatRoom(room[1]);
        seated.imLogin();
        ImServer.enterChatRoom(room[1]);
        seated.call("/room/v2/info/joinRoom", "roomId", room[0]);
        // Seats the second account; the wait for its mic info before returning shows that the seat
        // took.
        seated.call("/room/mic/upperLowerMic", "roomId", room[0], "micIndex", "999", "action", "1");
        me.useInApp();
        // A bare FragmentActivity is the host for the jump into the room.
        Activity list = device.launch(FragmentActivity.class, new Intent());
        // A fresh app run: no room joined yet (these controllers outlive a test here, one class loader).
        try {
            // Sets the static instance field of both controllers to null by reflection, so
            // getInstance builds fresh ones that remember no room from an earlier test in the same
            // class loader.
            for (Class<?> c : new Class<?>[]{RoomJoinController.class, com.selnotor.live.stub.controller.ChatRoomMessageObserver.class}) {
                java.lang.reflect.Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access stops the test at once instead of letting it run
            // on with stale controllers.
            throw new AssertionError(e);
        }
        RoomJoinController.getInstance().startJump(room[0], list);
        device.until("the room", 5000, () -> device.top() instanceof RoomActivity);
        RoomActivity activity = (RoomActivity) device.top();
        // Returns only once the room manager has mic info for the seated user, so callers can send
        // gifts to that seat right away.
        device.until("the seated user", 5000, () -> activity.chatRoomManager.getMicroInfoByUid(seated.id) != null);
        return activity;
    }

    static long coins(Member m) {
        // The balance is the coin field of the ROOM panel gift list on the backend, independent of
        // what the panel shows.
        return m.call("/item/gift/getPanelGiftList", "type", "ROOM").getAsJsonObject().get("coin").getAsLong();
    }

    @Test
    public void sendsAGiftToTheSeats() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Gift room");
        Member seated = Member.signUp();
        Member me = Member.signUp();
        // A random purchase token makes each run's purchase new; coin_1200 is why the panel must
        // show 1200.
        me.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_1200");
        Device device = new Device();
        RoomActivity activity = enterWithSeated(device, owner, room, seated, me);

        activity.findViewById(com.valletro.fq.voice.R.id.room_bottom).findViewById(com.valletro.fq.voice.R.id.gift_iv).performClick();
        device.until("the gift panel", 5000, () -> activity.mGiftDialog != null && activity.mGiftDialog.isShowing());
        View panel = activity.mGiftDialog.getContentView();
        assertEquals("1200", ((TextView) panel.findViewById(R.id.amount_tv)).getText().toString());
        // Selects the receivers, here only the one seated account, before send.
        panel.findViewById(R.id.all_map_tv).performClick();
        panel.findViewById(R.id.send_tv).performClick();

        // 1200 falls to 1199, so one Rose to the single receiver costs one coin; the backend
        // balance must agree.
        device.until("the new balance", 5000, () -> "1199".equals(((TextView) panel.findViewById(R.id.amount_tv)).getText().toString()));
        assertEquals(1199, coins(me));
        device.until("the gift line", 5000, () -> !activity.chatRoomManager.mMsgsGift.isEmpty());
        // The newest gift line is the last entry of mMsgsGift.
        RoomScreenMsgModel line = activity.chatRoomManager.mMsgsGift.get(activity.chatRoomManager.mMsgsGift.size() - 1);
        assertEquals("Rose", line.giftName);
        assertEquals(seated.nickname, line.toRoomUserInfo.getNickname());
        // The receiver's cardiac value must rise above zero after the gift.
        assertTrue(activity.chatRoomManager.getMicroInfoByUid(seated.id).getCardiacVal() > 0);
    }

    /** The panel's counts: typed, a preset and "all in"; with the balance gone the refusal (211) leads to recharge. */
    @Test
    public void countsFromTheKeypadThePresetsAndAllInThenRecharge() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Count room");
        Member seated = Member.signUp();
        Member me = Member.signUp();
        // 100 coins are spent exactly: 7 leaves 93, the preset 10 leaves 83, all in spends those
        // 83, and 0 remains.
        me.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        Device device = new Device();
        RoomActivity activity = enterWithSeated(device, owner, room, seated, me);
        activity.findViewById(com.valletro.fq.voice.R.id.room_bottom).findViewById(com.valletro.fq.voice.R.id.gift_iv).performClick();
        device.until("the gift panel", 5000, () -> activity.mGiftDialog != null && activity.mGiftDialog.isShowing());
        View panel = activity.mGiftDialog.getContentView();
        TextView amount = panel.findViewById(R.id.amount_tv);
        device.until("the balance", 5000, () -> "100".equals(amount.getText().toString()));
        // One receiver is selected, so each count below costs that many coins at one coin per
        // Rose.
        panel.findViewById(R.id.all_map_tv).performClick();

        // typed: 7 roses
        panel.findViewById(R.id.send_number_tv).performClick();
        panel.findViewById(R.id.custom_size_tv).performClick();
        // custom_size_tv opens the keypad, which is then the latest dialog.
        Dialog keypad = ShadowDialog.getLatestDialog();
        ((EditText) keypad.findViewById(R.id.input_edit)).setText("7");
        keypad.findViewById(R.id.submit_tv).performClick();
        // 100 ms lets the keypad's submit reach the panel before the send.
        device.advance(100);
        panel.findViewById(R.id.send_tv).performClick();
        device.until("7 spent", 5000, () -> "93".equals(amount.getText().toString()));

        // a preset: 10
        pickPreset(device, panel, 1);
        panel.findViewById(R.id.send_tv).performClick();
        device.until("10 more spent", 5000, () -> "83".equals(amount.getText().toString()));

        // all in: the whole balance on the one receiver
        pickPreset(device, panel, 7);
        panel.findViewById(R.id.send_tv).performClick();
        device.until("all spent", 5000, () -> "0".equals(amount.getText().toString()));
        assertEquals(0, coins(me));

        // one more rose: the backend refuses (211) and the room offers a recharge
        pickPreset(device, panel, 0);
        panel.findViewById(R.id.send_tv).performClick();
        device.until("the recharge offer", 5000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
        // The recharge page is matched by its simple class name alone.
        device.until("the recharge page", 5000, () -> device.top().getClass().getSimpleName().equals("RechargeActivity"));
    }

    private static void pickPreset(Device device, View panel, int position) {
        // With a guard of one tap per 800 ms, opening the picker only 1 s after the last tap keeps
        // this tap from being dropped.
        device.advance(1000); // the picker's toggle takes one tap in 800 ms
        panel.findViewById(R.id.send_number_tv).performClick();
        RecyclerView presets = panel.findViewById(R.id.number_rv);
        // A view holder exists only once the position is bound, so it waits for that before
        // clicking.
        device.until("the presets", 3000, () -> presets.findViewHolderForAdapterPosition(position) != null);
        presets.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the room menu (the bottom bar's more button) and taps the entry with this label. */
    public static void tapMenu(Device device, RoomActivity activity, int label) {
        // Moves the clock 1 s first, as pickPreset does, before tapping the bottom bar's more
        // button.
        device.advance(1000);
        activity.findViewById(com.valletro.fq.voice.R.id.room_bottom).findViewById(com.valletro.fq.voice.R.id.mora_iv).performClick();
        device.until("the menu", 3000, () -> ShadowDialog.getLatestDialog() instanceof com.valletro.fq.voice.dialog.RoomBottomDialog);
        // Looks up the menu list inside the RoomBottomDialog and taps the entry whose text is the
        // string resource label.
        tapEntry(device, ShadowDialog.getLatestDialog().findViewById(com.valletro.fq.voice.R.id.rv_room_menu), activity.getString(label));
    }

    /** Taps the entry with this text in a list, scrolling it into view. */
    static void tapEntry(Device device, RecyclerView list, String text) {
        // Waits until the list has items, then walks each adapter position in order and clicks the
        // first item whose subtree holds a TextView with exactly this text.
        device.until("the entries", 5000, () -> list.getAdapter().getItemCount() > 0);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            // Scrolling and then advancing 50 ms lets the RecyclerView lay out and bind position
            // p; otherwise findViewHolderForAdapterPosition gives null.
            device.advance(50);
            View item = list.findViewHolderForAdapterPosition(p).itemView;
            if (find(item, text) != null) {
                item.performClick();
                return;
            }
        }
        // Reached only when no item matched, and the message names the text that was missing.
        throw new AssertionError("no entry " + text);
    }

    /**
     * Depth-first search in pre-order, so a parent TextView is checked before its children; the
     * match must be exact, so "Effects" does not match "Effects on", and no match gives null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What floats over the room from now on (each float leaves when its run ends). */
    private static List<View> added(View room) {
        // Records only views added after the listener is set, and removed views stay in the list,
        // so it keeps every float seen; setting this listener replaces any listener the group
        // already had.
        List<View> out = new ArrayList<>();
        ((android.view.ViewGroup) room).setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                out.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return out;
    }

    /** A gift I send floats over the room; another's gift with an animation plays it, unless gift animations are off. */
    @Test
    public void showsTheFloatAndTheAnimationUnlessSwitchedOff() throws Exception {
        // Clears FloatGiftWindow's static instance, so no float left from an earlier test is
        // playing.
        java.lang.reflect.Field window = com.valletro.fq.voice.utils.FloatGiftWindow.class.getDeclaredField("instance");
        window.setAccessible(true);
        window.set(null, null); // a fresh app process has none playing
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Float room");
        Member seated = Member.signUp();
        Member me = Member.signUp();
        me.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        // The owner gets coins for the two crowns sent below through the backend.
        owner.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_1200");
        Device device = new Device();
        RoomActivity activity = enterWithSeated(device, owner, room, seated, me);

        activity.findViewById(com.valletro.fq.voice.R.id.room_bottom).findViewById(com.valletro.fq.voice.R.id.gift_iv).performClick();
        device.until("the gift panel", 5000, () -> activity.mGiftDialog != null && activity.mGiftDialog.isShowing());
        View panel = activity.mGiftDialog.getContentView();
        // The listener is set before the send, so the float for this gift is caught.
        List<View> floated = added(activity.findViewById(com.valletro.fq.voice.R.id.room_gift_float_empty));
        panel.findViewById(R.id.all_map_tv).performClick();
        panel.findViewById(R.id.send_tv).performClick();
        // Each added view is read as a TextView, and the float counts once its text includes "Rose
        // x1".
        device.until("the float", 5000, () -> floated.stream().anyMatch(v -> ((TextView) v).getText().toString().contains("Rose x1")));
        activity.mGiftDialog.dismiss();

        // the owner sends a crown, which has an animation: it plays
        com.opensource.svgaplayer.SVGAImageView svga = activity.findViewById(com.valletro.fq.voice.R.id.svga_iv);
        // told at the end of each run shown (one step of the looper may run a whole animation)
        boolean[] played = {false};
        // Reads the app's own callback out of mCallback, so the wrapper can pass every event on
        // and the app's handling still runs.
        java.lang.reflect.Field callback = com.opensource.svgaplayer.SVGAImageView.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        com.opensource.svgaplayer.SVGACallback app = (com.opensource.svgaplayer.SVGACallback) callback.get(svga);
        svga.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                app.onStep(frame, percentage);
            }

            @Override
            public void onRepeat() {
                app.onRepeat();
            }

            @Override
            public void onPause() {
                app.onPause();
            }

            @Override
            public void onFinished() {
                // Notes whether a run ended while the view was visible, before the app's
                // onFinished runs; since one looper step may play a whole animation, isAnimating
                // alone could miss it.
                played[0] |= svga.getVisibility() == View.VISIBLE;
                app.onFinished();
            }
        });
        // giftId 4 is the crown that the comment above names, sent by the owner through the
        // backend to the seated account.
        owner.call("/assets/gift/send", "roomId", room[0], "giftId", "4", "toUid", seated.id, "mark", "GIFT", "num", "1");
        device.until("the animation", 5000, () -> played[0]);
        // Waits for the view to hide, so the second check starts after the first animation has
        // ended.
        device.until("the animation's end", 5000, () -> svga.getVisibility() != View.VISIBLE);

        // gift animations switched off in the room menu's effect settings: the next crown plays none
        tapMenu(device, activity, com.valletro.fq.voice.R.string.menu_effect_toggle);
        device.until("the effect settings", 3000, () -> ShadowDialog.getLatestDialog() instanceof com.valletro.fq.voice.dialog.AnimationSettingDialog);
        // gift_toggle is the effect setting that turns gift animations off.
        ShadowDialog.getLatestDialog().findViewById(com.valletro.fq.voice.R.id.gift_toggle).performClick();
        // The line count before the second send lets the wait below know when the second crown has
        // arrived.
        int lines = activity.chatRoomManager.mMsgsGift.size();
        owner.call("/assets/gift/send", "roomId", room[0], "giftId", "4", "toUid", seated.id, "mark", "GIFT", "num", "1");
        device.until("the second crown's line", 5000, () -> activity.chatRoomManager.mMsgsGift.size() > lines);
        // Reset only after the line arrived, then 1.5 s more; a run that ended or one still
        // playing would both fail the check.
        played[0] = false;
        device.advance(1500);
        assertFalse("no animation with gift animations off", played[0] || svga.isAnimating());
    }

    /** One of the catalogue's costliest gifts, given in another room, floats over this one naming that room; its arrow leads there. */
    @Test
    public void aCostlyGiftInAnotherRoomFloatsOverThisOne() throws Exception {
        // Clears RoomFloatManager's static instance, so no broadcast float left from an earlier
        // test is playing.
        java.lang.reflect.Field manager = com.valletro.fq.voice.utils.RoomFloatManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null); // a fresh app process has none playing
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Quiet room");
        Member seated = Member.signUp();
        Member me = Member.signUp();
        me.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        Device device = new Device();
        RoomActivity activity = enterWithSeated(device, owner, room, seated, me);
        // room_radio_float is the container the broadcast float is added to.
        List<View> floated = added(activity.findViewById(com.valletro.fq.voice.R.id.room_radio_float));

        // elsewhere a castle (the costliest gift) is given
        Member rich = Member.signUp();
        String[] castleRoom = rich.createRoom("Castle room");
        // coin_6500 funds the castle, giftId 6, sent in the other room.
        rich.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_6500");
        rich.call("/assets/gift/send", "roomId", castleRoom[0], "giftId", "6", "toUid", seated.id, "mark", "GIFT", "num", "1");
        // The first float's tv_content must read exactly "<rich> sent <seated> a Castle in Castle
        // room".
        device.until("the broadcast", 5000, () -> !floated.isEmpty() && String.valueOf(((TextView) floated.get(0)
                .findViewById(com.valletro.fq.voice.R.id.tv_content)).getText()).equals(rich.nickname + " sent " + seated.nickname + " a Castle in Castle room"));
        device.advance(2000); // the app takes one room tap in 2 s
        // The arrow on the float leads to the room named in it.
        floated.get(0).findViewById(com.valletro.fq.voice.R.id.send_float_gift_right_iv).performClick();
        // Done once ChatRoomMessageObserver's room is the castle room and a RoomActivity other
        // than the first one is on top.
        device.until("the castle room", 5000, () -> castleRoom[0].equals(com.selnotor.live.stub.controller.ChatRoomMessageObserver.getInstance().roomId) && device.top() instanceof RoomActivity
                && device.top() != activity);
    }
}
