/*
 * Creates a party room through the app's own flow. With no room open, startJump("0") shows a
 * notice, and confirming it opens the create page. That page first refuses an empty name and stays
 * on top. It then takes the third background chosen on the theme page, which the test hands back
 * by hand through Robolectric's receiveResult. It then creates the room. The checks read the
 * backend's room info for the name and compare its background with the third entry of the
 * backend's background list.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.view.BroadCastNoticDialog;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomCreateActivityTest {

    @Test
    public void createsARoomFromThePartyTab() {
        Member me = Member.signUp().useInApp();
        Device device = new Device();
        // A bare FragmentActivity is the host that startJump launches from.
        FragmentActivity home = device.launch(FragmentActivity.class, new Intent());
        // what the party tab's create button does when no room is open
        RoomJoinController.getInstance().startJump("0", home);
        device.until("the no-room notice", 5000, () -> ShadowDialog.getLatestDialog() instanceof BroadCastNoticDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(com.selnotor.live.stub.R.id.tv_sure).performClick();
        device.until("the create page", 5000, () -> device.top() instanceof RoomCreateActivity);
        RoomCreateActivity create = (RoomCreateActivity) device.top();
        // checkBean is the config the create page loads; the clicks below wait until it is set.
        device.until("the room config", 5000, () -> create.checkBean != null);

        EditText name = create.findViewById(R.id.room_title_tv);
        // An empty name must be refused with a toast and no navigation.
        name.setText("");
        create.findViewById(R.id.create_tv).performClick();
        device.until("the refusal", 5000, () -> "Please enter a room name".equals(ShadowToast.getTextOfLatestToast()));
        // Moving the clock 900 ms on gives any late navigation time to happen, so the check below
        // proves the page really stayed.
        device.advance(900);
        assertEquals(RoomCreateActivity.class, device.top().getClass());

        // a background picked on the theme page comes back as the "theme" result
        create.findViewById(R.id.room_bg_setting).performClick();
        device.until("the theme page", 5000, () -> device.top() instanceof RoomThemeActivity);
        RoomThemeActivity theme = (RoomThemeActivity) device.top();
        androidx.recyclerview.widget.RecyclerView themes = theme.findViewById(R.id.report_list_rv);
        // Three backgrounds are expected, and index 2 is tapped to match get(2) in the backend
        // list compared at the end.
        device.until("the themes", 5000, () -> themes.getChildCount() == 3);
        themes.getChildAt(2).performClick();
        // The right toolbar image confirms the choice, and the theme page closes back to the
        // create page.
        theme.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_image).performClick();
        device.until("back on the create page", 5000, () -> device.top() == create);
        // receiveResult gives the create page the theme page's result code and intent, as
        // onActivityResult would get them.
        shadowOf(create).receiveResult(theme.getIntent(),
                shadowOf(theme).getResultCode(), shadowOf(theme).getResultIntent());

        name.setText("Friday talk");
        create.findViewById(R.id.create_tv).performClick();
        device.until("the new room", 5000, () -> device.top() instanceof RoomActivity);
        // ChatRoomMessageObserver holds the id of the room just entered, which is the new room
        // here.
        String roomId = ChatRoomMessageObserver.getInstance().roomId;
        com.google.gson.JsonObject info = me.call("/room/info/getRoomInfo", "roomId", roomId).getAsJsonObject();
        assertEquals("Friday talk", info.get("name").getAsString());
        // The saved background must equal imageUrl of index 2 in the backend's background list,
        // the item tapped on the theme page.
        assertEquals(me.call("/room/background/getList", "roomId", "0").getAsJsonArray().get(2).getAsJsonObject().get("imageUrl").getAsString(),
                info.get("backgroundImage").getAsString());
    }
}
