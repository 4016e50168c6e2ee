/*
 * Tests the all-mic gift records screen, opened from the room menu after a gift was sent to two
 * seated users at once. The first test checks the day's wave count and the record line. The second
 * assigns an owner to the gift's record through its detail dialog, then adds, edits and deletes a
 * manual record, and finally checks that the operation log lists all four actions. The static
 * helpers search a view tree for a RecyclerView or for refresh layouts, and search fragment
 * managers for a fragment of a given class; none of them wait, so callers poll them inside
 * device.until.
 */
package com.valletro.fq.voice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.dialog.AddAllMicDialog;
import com.valletro.fq.voice.dialog.AllMicGiftDialog;
import com.valletro.fq.voice.fragment.AllMicGiftFragment;
import com.valletro.fq.voice.fragment.AllMicOperationFragment;

import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

/** All-mic gift records: a gift to every seat is counted as a wave and listed for the day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllMicGiftActivityTest {

    @Test
    public void showsTheDaysWavesAndRecords() {
        // The owner creates the room, two others take seats, and the giver enters the app; the
        // giver has to buy coins before it can send a gift.
        Member owner = Member.signUp();
        String[] room = owner.createRoom("All mic room");
        Member seated = Member.signUp();
        Member second = Member.signUp();
        Member giver = Member.signUp();
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        // Entering a room shows the first-recharge offer to a user who never bought coins, and the
        // offer has to be closed before the menu can be reached.
        RoomActivityFirstRechargeTest.closeOffer(device);
        second.call("/room/v2/info/joinRoom", "roomId", room[0]);
        second.call("/room/mic/upperLowerMic", "roomId", room[0], "micIndex", "999", "action", "1");
        // Each call gets a new random purchase token.
        giver.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        // The repeated "toUid" key sends one gift to both seated users in a single call; this is
        // the all-mic gift the screen counts.
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "1", "toUid", seated.id, "toUid", second.id, "mark", "GIFT", "num", "1");

        RoomGiftTest.tapMenu(device, activity, R.string.menu_all_mic_attribution);
        device.until("the all-mic records", 5000, () -> device.top() instanceof AllMicGiftActivity);
        AllMicGiftActivity records = (AllMicGiftActivity) device.top();
        device.until("the day's waves", 5000, () -> "全麦 1 波".equals(((TextView) records.findViewById(R.id.all_mic_number)).getText().toString()));
        // The record line is found by its gift text and by the first four characters of the
        // giver's nickname.
        device.until("the day's record", 5000, () -> device.screenTexts().stream().anyMatch(t -> t.contains("Rosex1"))
                && device.screenTexts().stream().anyMatch(t -> t.startsWith(giver.nickname.substring(0, 4))));
    }

    @Test
    public void assignsOwnersAndKeepsManualRecords() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("All mic owners");
        Member seated = Member.signUp();
        Member giver = Member.signUp();
        // Here the giver joins and buys coins through the backend before the app enters the room,
        // and the second member sits after the app is in, so both orders are covered.
        giver.call("/room/v2/info/joinRoom", "roomId", room[0]);
        giver.call("/assets/pay/verifyGooglePay", "purchaseToken", UUID.randomUUID().toString(), "productId", "coin_100");
        Device device = new Device();
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, giver, room, seated, owner);
        RoomActivityFirstRechargeTest.closeOffer(device);
        Member second = Member.signUp();
        second.call("/room/v2/info/joinRoom", "roomId", room[0]);
        second.call("/room/mic/upperLowerMic", "roomId", room[0], "micIndex", "999", "action", "1");
        giver.call("/assets/gift/send", "roomId", room[0], "giftId", "1", "toUid", seated.id, "toUid", second.id, "mark", "GIFT", "num", "1");

        RoomGiftTest.tapMenu(device, activity, R.string.menu_all_mic_attribution);
        device.until("the all-mic records", 5000, () -> device.top() instanceof AllMicGiftActivity);
        AllMicGiftActivity records = (AllMicGiftActivity) device.top();
        AllMicGiftFragment list = fragment(records, AllMicGiftFragment.class);
        // The RecyclerView may be nested below all_mic_rv; recycler returns the view itself or the
        // first RecyclerView inside it.
        RecyclerView rv = recycler(list.getView().findViewById(R.id.all_mic_rv));
        // Both the row and its give button must be laid out before the click below.
        device.until("the gift's record", 5000, () -> rv.findViewHolderForAdapterPosition(0) != null
                && rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_mic_give) != null);

        // The record's detail: its seated user becomes the owner.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_mic_give).performClick();
        // The dialog helper returns null until the dialog fragment has a view, so this waits for
        // it to be drawn.
        device.until("the detail", 5000, () -> dialog(list, AllMicGiftDialog.class) != null);
        RecyclerView users = dialog(list, AllMicGiftDialog.class).getView().findViewById(R.id.accompany_user_rv);
        device.until("the seated user", 5000, () -> users.findViewHolderForAdapterPosition(0) != null);
        users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.give_user).performClick();
        // Choosing the seated user closes the dialog, and the row then shows that user's nickname
        // as the owner.
        device.until("the owner shown", 5000, () -> dialog(list, AllMicGiftDialog.class) == null
                && rv.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_mic_user)).getText().toString().equals(seated.nickname));

        // A manual record: added with looked-up ids, edited, deleted.
        list.getView().findViewById(R.id.add_all_mic).performClick();
        device.until("the add dialog", 5000, () -> dialog(list, AddAllMicDialog.class) != null);
        View add = dialog(list, AddAllMicDialog.class).getView();
        ((EditText) add.findViewById(R.id.edit_anchor_id)).setText(seated.id);
        // The search replaces the typed id with the matching nickname, which is why the wait
        // compares the field with the nickname.
        add.findViewById(R.id.search_anchor).performClick();
        device.until("the anchor's name", 5000, () -> seated.nickname.equals(((EditText) add.findViewById(R.id.edit_anchor_id)).getText().toString()));
        ((EditText) add.findViewById(R.id.edit_user_id)).setText(giver.id);
        add.findViewById(R.id.search_user).performClick();
        device.until("the giver's name", 5000, () -> giver.nickname.equals(((EditText) add.findViewById(R.id.edit_user_id)).getText().toString()));
        ((EditText) add.findViewById(R.id.edit_number)).setText("3");
        add.findViewById(R.id.commit_btn).performClick();
        // Wave count: the gift's 1 wave plus the manual record's 3 gives 4.
        device.until("the waves with the manual record", 5000, () -> "全麦 4 波".equals(((TextView) list.getView().findViewById(R.id.all_mic_number)).getText().toString()));

        // After the add there are two rows, and the manual record sits at position 0, so the next
        // click on position 0 opens it for editing.
        device.until("the manual record", 5000, () -> rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemCount() == 2);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_mic_give).performClick();
        device.until("the edit dialog", 5000, () -> dialog(list, AddAllMicDialog.class) != null);
        View edit = dialog(list, AddAllMicDialog.class).getView();
        ((EditText) edit.findViewById(R.id.edit_number)).setText("2");
        edit.findViewById(R.id.commit_btn).performClick();
        // Editing the manual record from 3 to 2 waves gives 1 + 2 = 3.
        device.until("the edited waves", 5000, () -> "全麦 3 波".equals(((TextView) list.getView().findViewById(R.id.all_mic_number)).getText().toString()));
        // The edit dialog must be gone before position 0 is tapped again, or the lookup would
        // return the old dialog.
        device.until("the edit dialog closed", 5000, () -> dialog(list, AddAllMicDialog.class) == null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.all_mic_give).performClick();
        device.until("the edit dialog again", 5000, () -> dialog(list, AddAllMicDialog.class) != null);
        dialog(list, AddAllMicDialog.class).getView().findViewById(R.id.delete_btn).performClick();
        // Deleting the manual record leaves only the gift: 1 wave and a single row.
        device.until("the manual record deleted", 5000, () -> "全麦 1 波".equals(((TextView) list.getView().findViewById(R.id.all_mic_number)).getText().toString())
                && rv.getAdapter().getItemCount() == 1);

        // The operation log lists the owner set, the add, the edit and the delete.
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        View logTab = fragment(records, AllMicOperationFragment.class).getView();
        RecyclerView log = recycler(logTab);
        // the log was loaded when the screen opened: pulled down (again while its first load still runs)
        device.until("the operation log", 5000, () -> {
            boolean all = log.getAdapter() != null && log.getAdapter().getItemCount() == 4;
            if (!all) {
                pull(logTab);
            }
            return all;
        });
    }

    /** A pull down on the first refresh layout in v. */
    static void pull(View v) {
        // Depth-first: every SmartRefreshLayout found is refreshed, but the search stops at each
        // one, so a layout nested inside another is never reached; sibling branches are all
        // searched.
        if (v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) v).autoRefresh();
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                pull(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first in child order; returns the first RecyclerView found, or null when the tree has
     * none.
     */
    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = recycler(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches only the activity's top-level fragments; a missing one fails the test at once
     * instead of returning null.
     */
    static <T extends Fragment> T fragment(AllMicGiftActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Only child fragments of the parent that already have a view count, so the result is null
     * both before a dialog is drawn and after it is dismissed.
     */
    static <T extends Fragment> T dialog(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }
}
