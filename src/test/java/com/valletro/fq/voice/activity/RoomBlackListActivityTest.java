/*
 * Drives the room's ban lists end to end on Robolectric with real accounts. A second member joins
 * the owner's room and listens to its chat room. The owner's app finds that member on the search
 * page, kicks and mutes them for ten minutes, and checks that the backend and the chat room both
 * saw the kick. Back on the lists page, it lifts the kick from the kick list and checks that the
 * mute stays. The helpers read the single row a RecyclerView shows, and the shared Device does
 * every launch, timed wait and top-activity check.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.fragment.ForbiddensListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomBlackListActivityTest {

    /**
     * One Device per test instance, so launch, until and top all see the same stack of activities,
     * both the lists page and the search page it opens.
     */
    private final Device device = new Device();

    private static TextView rowText(RecyclerView rv, int id) {
        // Gives null unless exactly one row is laid out, so a search still showing no result, or
        // several, counts as not found rather than reading the wrong row.
        return rv.getChildCount() == 1 ? rv.getChildAt(0).findViewById(id) : null;
    }

    private static boolean shows(RecyclerView rv, int id, String text) {
        TextView t = rowText(rv, id);
        // contentEquals compares with whatever CharSequence the view holds, styled or not; a
        // missing row gives false, so until keeps polling instead of failing.
        return t != null && text.contentEquals(t.getText());
    }

    private void pickTenMinutes() {
        // Waits for a showing dialog that also has one_tv, so an older dialog without that choice
        // is never clicked.
        device.until("the time choice", 3000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.one_tv) != null);
        Dialog times = ShadowDialog.getLatestDialog();
        times.findViewById(com.selnotor.live.stub.R.id.one_tv).performClick();
    }

    /** The owner finds a member, kicks and mutes them for 10 minutes, then lifts the kick from the kick list. */
    @Test
    public void kicksMutesAndLiftsTheKick() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        // room[0] is the id the REST calls take; room[1] is the chat-room id that ImServer enters.
        String[] room = owner.createRoom("Rules room");
        other.call("/room/v2/info/joinRoom", "roomId", room[0]);
        ImServer.login(new LoginInfo(other.id, other.yxtoken));
        ImServer.enterChatRoom(room[1]);
        List<ChatRoomMessage> otherGot = new ArrayList<>();
        // Each delivery is a list of messages, and all of them are kept, so the checks below can
        // scan everything the member's chat room got since entering.
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) otherGot::addAll, true);
        // From here the app acts as the owner; the member takes part only through ImServer and
        // REST calls.
        owner.useInApp();

        RoomBlackListActivity lists = device.launch(RoomBlackListActivity.class,
                RoomBlackListActivity.newIntent(RuntimeEnvironment.getApplication(), room[0]));
        // The toolbar's right text opens RoomForbiddenSearchActivity, which the next wait expects
        // on top.
        lists.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).performClick();
        device.until("the search page", 5000, () -> device.top() instanceof RoomForbiddenSearchActivity);
        RoomForbiddenSearchActivity search = (RoomForbiddenSearchActivity) device.top();
        RecyclerView found = search.findViewById(R.id.room_forbiddens_rv);
        EditText box = search.findViewById(R.id.search_edit);
        box.setText(other.id);
        // IME_ACTION_DONE starts the search the way the keyboard's done key would.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A kick button reading user_kick shows the member was found and is not kicked yet.
        device.until("the member found", 5000, () -> shows(found, R.id.kick_out_tv, search.getString(R.string.user_kick)));

        rowText(found, R.id.kick_out_tv).performClick();
        pickTenMinutes();
        // The label turning to user_unkick is the page's sign that the kick went through.
        device.until("the kick shown", 5000, () -> shows(found, R.id.kick_out_tv, search.getString(R.string.user_unkick)));
        // While the kick stands, a rejoin gets code 403; at the end the same call must give 200
        // once the kick is lifted.
        assertEquals(403, other.reply("/room/v2/info/joinRoom", "roomId", room[0]).get("code").getAsInt());
        // The member's chat room must have got a subtype 1201 message whose attachment names their
        // id.
        assertTrue(otherGot.stream().anyMatch(m -> m.getSubtype() == 1201 && m.getAttachStr().contains(other.id)));

        rowText(found, R.id.banned_tv).performClick();
        pickTenMinutes();
        device.until("the mute shown", 5000, () -> shows(found, R.id.banned_tv, search.getString(R.string.room_unmuted)));

        search.findViewById(R.id.cancel_tv).performClick();
        device.until("back on the lists", 5000, () -> device.top() == lists);
        // The first ForbiddensListFragment in the fragment manager's order is taken as the muted
        // list and the second as the kicked list; with more than two, the last one found wins as
        // kicked.
        RecyclerView muted = null, kicked = null;
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForbiddensListFragment) {
                RecyclerView rv = f.getView().findViewById(R.id.room_managers_rv);
                if (muted == null) {
                    muted = rv;
                } else {
                    kicked = rv;
                }
            }
        }
        // Copies that are effectively final, so the lambdas below can capture them.
        RecyclerView mutedList = muted, kickedList = kicked;
        device.until("both lists show the member", 5000, () -> mutedList.getChildCount() == 1 && kickedList.getChildCount() == 1);
        // Lifts the kick through the only row of the kicked list.
        kickedList.getChildAt(0).findViewById(R.id.kick_out_tv).performClick();
        device.until("the kick list empty", 5000, () -> kickedList.getAdapter().getItemCount() == 0);
        // The muted list still holds the member, because lifting the kick leaves the mute in
        // place.
        assertEquals(1, mutedList.getAdapter().getItemCount());
        assertEquals(200, other.reply("/room/v2/info/joinRoom", "roomId", room[0]).get("code").getAsInt());
    }
}
