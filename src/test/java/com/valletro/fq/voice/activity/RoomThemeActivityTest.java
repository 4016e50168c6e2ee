/*
 * Checks the room background page end to end, opened for a new room whose owner is the app's user.
 * The page first lists the built-in backgrounds. A picture handed back as a pick result is
 * uploaded and appears as a fourth entry, and a long-press menu on that entry deletes it again.
 * Choosing another entry and confirming closes the page and sets the room's background on the
 * server. The count helper reads the list's adapter, so each wait follows the page's data rather
 * than its drawn rows.
 */
package com.valletro.fq.voice.activity;

import com.selnotor.live.Photos;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selnotor.live.Device;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class RoomThemeActivityTest {

    private final Device device = new Device();

    /**
     * Counts the entries in the page's list; before an adapter is set it counts 0.
     */
    private static int count(Activity a) {
        RecyclerView rv = a.findViewById(R.id.report_list_rv);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The owner opens the background page from the room menu: uploads one, deletes it, uses another. */
    @Test
    public void uploadsDeletesAndUsesABackground() throws Exception {
        Member owner = Member.signUp().useInApp();
        String roomId = owner.createRoom("Theme room")[0];
        RoomThemeActivity page = device.launch(RoomThemeActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), RoomThemeActivity.class.getName()).putExtra("roomId", roomId));
        // A new room's list starts with three built-in backgrounds.
        device.until("the built-in backgrounds", 5000, () -> count(page) == 3);

        page.findViewById(R.id.add_img).performClick();
        Intent picked = new Intent().setData(Photos.newPicture("bg"));
        // Hands the page a picked picture as the answer to an image-pick request, so it uploads
        // it; the list then grows to 4.
        shadowOf(page).receiveResult(new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*"), Activity.RESULT_OK, picked);
        device.until("the uploaded background", 5000, () -> count(page) == 4);

        RecyclerView list = page.findViewById(R.id.report_list_rv);
        // The adapter may hold 4 entries before rows are laid out, and getChildAt below needs the
        // drawn rows.
        device.until("the list drawn", 2000, () -> list.getChildCount() == 4);
        list.getChildAt(3).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(com.selnotor.live.stub.R.id.item1).performClick();
        device.until("the background deleted", 5000, () -> count(page) == 3);

        // Picks the second entry and confirms with the toolbar's right button, which closes the
        // page.
        list.getChildAt(1).performClick();
        page.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_image).performClick();
        device.until("the page closed", 5000, page::isFinishing);
        // The server's background list must name the second entry's image as the room's background
        // image.
        JsonArray all = owner.call("/room/background/getList", "roomId", roomId).getAsJsonArray();
        assertEquals(all.get(1).getAsJsonObject().get("imageUrl").getAsString(),
                owner.call("/room/info/getRoomInfo", "roomId", roomId).getAsJsonObject().get("backgroundImage").getAsString());
    }
}
