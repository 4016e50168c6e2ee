/*
 * Checks two ways the room owner manages a seated user's seat: heart values built up from gifts,
 * and a seat countdown. Each test signs up members, puts the seated user and the app's user into a
 * fresh room, and sends gifts through the backend. It then waits on the seat's MicroBean, which
 * the room's chat room manager keeps up to date, for each change. The first test clears all hearts
 * and starts a countdown through the owner's dialogs. The second clears one giver's hearts and
 * stops a countdown from the seated user's card; it uses cardMenu and topDialogView to reach those
 * dialogs.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.dialog.PartHeartDialog;
import com.valletro.fq.voice.dialog.RoomHeartValueDialog;
import com.valletro.fq.voice.dialog.RoomUserCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/** The owner's seat tools: heart values from gifts shown and cleared, and a seat's countdown started. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomSeatHeartTimerTest {

    /**
     * Three gifts of id 2 must read as a heart value of 30, so each one counts 10; clearing all
     * resets it to 0.
     */
    @Test
    public void clearsHeartValuesAndStartsACountdown() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Heart room");
        Member seated = Member.signUp();
        Member giver = Member.signUp();
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        RoomActivityFirstRechargeTest.closeOffer(device);
        // The seat object is looked up once and read again in every wait below, so the waits only
        // pass if updates land on this same MicroBean.
        MicroBean seat = activity.chatRoomManager.getMicroInfoByUid(seated.id);

        // Buys coins for the giver so the gifts below can be paid for; a fresh random purchase
        // token makes each purchase call distinct.
        giver.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "2", "toUid", seated.id, "mark", "GIFT", "num", "3");
        device.until("the seat's heart value", 5000, () -> seat.getCardiacVal() == 30);

        // The heart dialog is built by hand and given the room's current seat list before it is
        // shown, so it lists the same seats the activity holds.
        RoomHeartValueDialog hearts = new RoomHeartValueDialog(activity);
        hearts.setDataMicroInfo(activity.chatRoomManager.microInfos);
        hearts.showAtBottom(room[0]);
        // Clear-all only marks the seats in the dialog; the seat value reaches 0 after submit is
        // pressed.
        hearts.findViewById(R.id.clear_all).performClick();
        hearts.findViewById(R.id.submit).performClick();
        device.until("the cleared heart value", 5000, () -> seat.getCardiacVal() == 0);

        activity.showTimerDialog(seat.getIndex());
        Dialog timer = ShadowDialog.getLatestDialog();
        ((ViewGroup) timer.findViewById(R.id.timer_layout)).getChildAt(0).performClick();
        device.until("the seat's countdown", 5000, () -> seat.getCountDownTimes() == 60);
        // The end time is compared with the clock in whole seconds, so it is held in epoch
        // seconds; it must be about 60 s ahead, within 2 s either way.
        assertEquals(60, seat.getCountDownEndTime() - System.currentTimeMillis() / 1000, 2);
    }

    /** The owner's card for a seated user: clears one giver's hearts on the seat; stops the seat's countdown. */
    @Test
    public void clearsOneGiversHeartsAndStopsACountdown() {
        // Two givers send 3 and 1 gifts of 10 each, 40 in all; clearing only the first giver's
        // share must leave 10.
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Part heart room");
        Member seated = Member.signUp();
        Member giver = Member.signUp();
        Member other = Member.signUp();
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        RoomActivityFirstRechargeTest.closeOffer(device);
        MicroBean seat = activity.chatRoomManager.getMicroInfoByUid(seated.id);
        for (Member m : new Member[]{giver, other}) {
            m.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        }
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "2", "toUid", seated.id, "mark", "GIFT", "num", "3");
        other.call("/assets/gift/send", "roomId", room[0], "giftId", "2", "toUid", seated.id, "mark", "GIFT", "num", "1");
        // The wait only passes once both givers' gifts have reached the seat: 30 plus 10.
        device.until("the seat's heart value", 5000, () -> seat.getCardiacVal() == 40);

        cardMenu(device, activity, seated, R.string.menu_clear_heart_part);
        // The dialog's view is null until the fragment has made its dialog, so that is checked
        // before the giver's name is searched for.
        device.until("the givers' list", 5000, () -> topDialogView(activity) != null
                && RoomGiftTest.find(topDialogView(activity), giver.nickname) != null);
        View row = RoomGiftTest.find(topDialogView(activity), giver.nickname);
        // The view found holds the giver's name; this climbs up through its parents until it
        // reaches the row that also holds the give_user button.
        while (row.findViewById(R.id.give_user) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.give_user).performClick();
        device.until("the giver's hearts cleared", 5000, () -> seat.getCardiacVal() == 10);

        // The countdown is started through the backend rather than the UI, so the card's countdown
        // entry below finds one running and stops it.
        owner.call("/room/mic/openCountDown", "roomId", room[0], "micIndex", String.valueOf(seat.getIndex()), "times", "60");
        device.until("the countdown", 5000, () -> seat.getCountDownTimes() == 60);
        cardMenu(device, activity, seated, R.string.menu_countdown);
        device.until("the countdown stopped", 5000, () -> seat.getCountDownTimes() == 0);
    }

    /** Taps the seated member's seat, then the entry with this label on the card that opens. */
    private static void cardMenu(Device device, RoomActivity activity, Member seated, int label) {
        // Moves the clock on a second before tapping the seat.
        device.advance(1000);
        RecyclerView seats = activity.findViewById(R.id.rv_room_mic);
        View seatView = RoomGiftTest.find(seats, seated.nickname);
        // Climbs from the view with the nickname up to the seats list's direct child, which is the
        // whole seat, so the avatar inside it can be found.
        while (seatView.getParent() != seats) {
            seatView = (View) seatView.getParent();
        }
        seatView.findViewById(R.id.avatar_iv).performClick();
        String text = activity.getString(label);
        // The card counts only once it is the latest dialog and is showing; the entry is then
        // found by its label's text in the card's permissions list.
        device.until("the card", 5000, () -> ShadowDialog.getLatestDialog() instanceof RoomUserCardDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RoomGiftTest.tapEntry(device, ShadowDialog.getLatestDialog().findViewById(R.id.permissions_rv), text);
    }

    /**
     * Returns the window root of the first PartHeartDialog fragment that has made its dialog, or
     * null when there is none yet.
     */
    private static View topDialogView(RoomActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PartHeartDialog && ((PartHeartDialog) f).getDialog() != null) {
                return ((PartHeartDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
