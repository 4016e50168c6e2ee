/*
 * The room owner makes a member an admin from RoomManagersActivity's search and then takes it
 * back. The checks use the backend's permission list and the chat-room messages the member's IM
 * session gets. The member logs in, enters the room and registers its observer before the owner's
 * page opens, so every message after that is caught. The button helper reads the only row's
 * manager_tv, and isAdmin asks the backend as that member.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomManagersActivityTest {

    /**
     * One Device per test instance, so launch, until and advance all share one clock and activity
     * stack.
     */
    private final Device device = new Device();

    private static TextView button(RecyclerView rv) {
        // Gives null unless exactly one row shows, so a missing or ambiguous result keeps until
        // polling.
        return rv.getChildCount() == 1 ? rv.getChildAt(0).findViewById(R.id.manager_tv) : null;
    }

    private static boolean isAdmin(Member a, String roomId) {
        // True when the JSON text of the member's permission list for the room contains "21"
        // anywhere.
        return a.call("/room/user/getPermissionList", "roomId", roomId).toString().contains("21");
    }

    /** The owner finds a member by id and makes them an admin, then takes it back; the member's app hears both. */
    @Test
    public void ownerAddsAndRemovesAnAdmin() {
        Member other = Member.signUp();
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Admins room");
        ImServer.login(new LoginInfo(other.id, other.yxtoken));
        ImServer.enterChatRoom(room[1]);
        List<ChatRoomMessage> otherGot = new ArrayList<>();
        ImServer.CHAT_ROOM_MESSAGES.register((Observer<List<ChatRoomMessage>>) otherGot::addAll, true);
        owner.useInApp();

        RoomManagersActivity page = device.launch(RoomManagersActivity.class,
                RoomManagersActivity.newIntent(RuntimeEnvironment.getApplication(), room[0], 2));
        RecyclerView rv = page.findViewById(R.id.room_managers_rv);
        // The toolbar's right text switches the page into search.
        page.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).performClick();
        EditText search = page.findViewById(R.id.search_edit);
        search.setText(other.id);
        // IME_ACTION_SEARCH runs the search for the member's id typed above.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.until("the member found", 5000, () -> button(rv) != null
                && page.getString(R.string.admin_set).contentEquals(button(rv).getText()));

        // Clicking admin_set grants admin, and the label turning to admin_remove is the page's
        // sign of that.
        button(rv).performClick();
        device.until("the new admin listed", 5000, () -> button(rv) != null
                && page.getString(R.string.admin_remove).contentEquals(button(rv).getText()));
        assertTrue(isAdmin(other, room[0]));
        // The member's chat room must get a subtype 1211 message, and also a 1203 whose attachment
        // has status 4.
        device.until("the member told", 3000, () -> otherGot.stream().anyMatch(m -> m.getSubtype() == 1211));
        assertTrue(otherGot.stream().anyMatch(m -> m.getSubtype() == 1203 && m.getAttachStr().contains("\"status\":4")));

        // taken back from a new search, after which the search action shows again
        device.advance(900);
        page.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).performClick();
        // The box still holds the member's id, so the same search runs again.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.until("the admin found", 5000, () -> rv.getAdapter().getItemCount() == 1 && button(rv) != null
                && page.getString(R.string.admin_remove).contentEquals(button(rv).getText()));
        button(rv).performClick();
        // Removing the only admin empties the list.
        device.until("the list empty", 5000, () -> rv.getAdapter().getItemCount() == 0);
        assertFalse(isAdmin(other, room[0]));
        assertEquals(View.VISIBLE, page.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).getVisibility());
        // Exactly two 1211 messages: the grant's, already waited for above, and one more after the
        // removal.
        assertEquals(2, otherGot.stream().filter(m -> m.getSubtype() == 1211).count());
    }
}
