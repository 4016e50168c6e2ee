/*
 * Tests the viewer's own edit page, reached from the mine tab's header, and checks each change on
 * the backend through me(). It covers nickname, bio and birthday, avatar and album photos, and the
 * limited gender change. Text fields are edited on a separate screen opened for a result.
 * editAndSave types and saves there, then hands the result back to the edit page with
 * deliverResult. The birthday is set by dragging picker wheels with synthetic touches, and photos
 * by answering the page's picker request with a picture URI.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.Photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    private final Device device = new Device();

    /** The edit page as the mine tab's header opens it. */
    private ProfileEditActivity openFromMineTab(String nickname) {
        // Signs in with the given nickname and lands on the main page. It then opens the mine tab
        // and waits for the name before tapping the header.
        MainActivity main = SignedIn.main(device, nickname, 1);
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> device.screenTexts().contains(nickname));
        main.findViewById(R.id.header_layout).performClick();
        device.until("the edit page", 5000, () -> device.top() instanceof ProfileEditActivity);
        return (ProfileEditActivity) device.top();
    }

    private UserBean me() {
        // Each call reads the current user fresh from the server, so the waits below can poll it.
        return SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(com.selnotor.live.stub.utils.UserUtils.getUserId(), 0));
    }

    /** Types into the edit page the profile page opened for a result and saves. */
    private void editAndSave(ProfileEditActivity page, String text) {
        device.until("the edit screen", 3000, () -> device.top() instanceof EditActivity);
        EditActivity edit = (EditActivity) device.top();
        ((EditText) edit.findViewById(R.id.edit_text)).setText(text);
        device.advance(900);
        edit.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_text).performClick();
        device.until("saved", 3000, edit::isFinishing);
        // The profile page sees the new text only through the result the edit screen finishes
        // with, so that result is delivered here.
        device.deliverResult(edit, page);
    }

    @Test
    public void nameBioAndBirthdayAreSavedOnTheBackend() throws Exception {
        ProfileEditActivity page = openFromMineTab("Edna");
        assertEquals("Edna", ((TextView) page.findViewById(R.id.nick_tv)).getText().toString());

        page.findViewById(R.id.nick_layout).performClick();
        device.until("the name editor", 3000, () -> device.top() instanceof EditActivity);
        // the name editor uses the name rules: its hint tells the limits, no counter
        assertEquals(page.getString(R.string.edit_hint_max_chars, 8, 16),
                ((EditText) device.top().findViewById(R.id.edit_text)).getHint().toString());
        assertEquals(View.GONE, device.top().findViewById(R.id.length_tv).getVisibility());
        editAndSave(page, "Edwina");
        device.until("the new name", 5000, () -> "Edwina".equals(((TextView) page.findViewById(R.id.nick_tv)).getText().toString()));

        device.advance(900);
        page.findViewById(R.id.sign_layout).performClick();
        device.until("the bio editor", 3000, () -> device.top() instanceof EditActivity);
        // The bio editor shows the length counter, unlike the name editor.
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.length_tv).getVisibility());
        editAndSave(page, "I sing at night");
        device.until("the new bio", 5000, () -> "I sing at night".equals(((TextView) page.findViewById(R.id.sign_tv)).getText().toString()));

        device.advance(900);
        page.findViewById(R.id.bir_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // it opens on the saved birthday; the year and month wheels go one back;
        // the sign the server derives from it shows
        assertEquals("Capricorn", ((TextView) page.findViewById(R.id.xz_tv)).getText().toString());
        device.advance(100);
        // Dragging the year and month wheels one row each takes the saved date to 1999-12-01; the
        // day wheel is left alone.
        drag(picker.findViewById(R.id.year), 1);
        drag(picker.findViewById(R.id.month), 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        device.until("the birthday", 5000, () -> "1999-12-01".equals(((TextView) page.findViewById(R.id.bir_tv)).getText().toString()));
        // The sign follows the new date: 1 December gives Sagittarius.
        device.until("its sign", 5000, () -> "Sagittarius".equals(((TextView) page.findViewById(R.id.xz_tv)).getText().toString()));
        String birthday = "1999-12-01";

        UserBean saved = me();
        assertEquals("Edwina", saved.getNickname());
        assertEquals("I sing at night", saved.getIntro());
        assertEquals(birthday, saved.getBirthday());
    }

    /** A finger drags the wheel down by the given number of rows, slowly (no fling). */
    private void drag(WheelView wheel, int rows) throws Exception {
        // getItemHeight is looked up by reflection and made accessible so rows can be turned into
        // pixels. For example, 1 row with an item height of 50 gives dy = 50.
        java.lang.reflect.Method h = WheelView.class.getDeclaredMethod("getItemHeight");
        h.setAccessible(true);
        float dy = rows * (float) h.invoke(wheel);
        // All events share the down time t, and each carries its own later event time.
        long t = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // past the touch slop first, then back to the distance wanted
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy + 40, 0));
        // Event times spread over 5 s keep the speed at release low, so the wheel moves by the
        // dragged distance instead of flinging.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // the display draws frames while the wheel settles (the host draws none by itself)
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, wheel.getWidth()), Math.max(1, wheel.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // Ten 50 ms steps, each followed by a draw of the whole window, give the settling wheel
        // 500 ms of frames.
        for (int i = 0; i < 10; i++) {
            device.advance(50);
            wheel.getRootView().draw(frame);
        }
    }

    /** The system photo picker answers the request the page made with the picture. */
    private void pick(ProfileEditActivity page, Uri picture) {
        device.advance(50);
        // Takes the next activity the page started for a result, which is the picker request. It
        // answers that request with RESULT_OK and the picture as its data.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    @Test
    public void avatarAndAlbumPhotosAreUploadedAndAPhotoDeleted() throws Exception {
        ProfileEditActivity page = openFromMineTab("Alba");
        String oldAvatar = me().getAvatar();

        page.findViewById(R.id.avatar_iv).performClick();
        pick(page, Photos.newPicture("face"));
        device.until("the new avatar", 5000, () -> !me().getAvatar().equals(oldAvatar));
        // If the avatar lacks the upload path, the message argument prints it.
        assertTrue(me().getAvatar(), me().getAvatar().contains("/upload/image/"));

        // an empty photo slot: add a photo
        RecyclerView wall = page.findViewById(R.id.photo_wall_rv);
        device.advance(900);
        // Slot 0 is empty at first, so its sheet offers no delete option.
        wall.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The sheet that the tap opened is read from device.screen() and searched for its options.
        View sheet = device.screen();
        assertEquals(View.GONE, sheet.findViewById(com.selnotor.live.stub.R.id.tv_delete).getVisibility());
        sheet.findViewById(com.selnotor.live.stub.R.id.photo_tv).performClick();
        pick(page, Photos.newPicture("beach"));
        device.until("the photo on the backend", 5000, () -> me().getAlbum().size() == 1);

        // the slot now holds it: delete it
        device.advance(900);
        // After the upload the same slot holds the photo, and its sheet now offers delete.
        wall.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet = device.screen();
        assertEquals(View.VISIBLE, sheet.findViewById(com.selnotor.live.stub.R.id.tv_delete).getVisibility());
        sheet.findViewById(com.selnotor.live.stub.R.id.tv_delete).performClick();
        device.until("deleted", 5000, () -> page.getString(R.string.toast_delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, me().getAlbum().size());
    }

    @Test
    public void genderChangesOnlyWhileAChangeIsLeft() {
        ProfileEditActivity page = openFromMineTab("Sam");
        // A new user here starts as Male.
        assertEquals("Male", ((TextView) page.findViewById(R.id.sex_tv)).getText().toString());

        page.findViewById(R.id.sex_layout).performClick();
        // The first dialog is a confirmation, and the gender choice appears in a second dialog
        // after it.
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.advance(900);
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.woman_ll).performClick();
        device.until("the change", 5000, () -> page.getString(R.string.toast_modify_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Female", ((TextView) page.findViewById(R.id.sex_tv)).getText().toString());
        assertEquals(2, me().getSex());
        // The one allowed change is used up, so the count left reads 0.
        assertEquals(0, me().getSexChangeLeft());

        // no change left: the page says so and nothing is sent
        device.advance(900);
        page.findViewById(R.id.sex_layout).performClick();
        // With no change left, the tap shows the cannot-change toast, and the server keeps sex 2.
        assertEquals(page.getString(R.string.toast_gender_cannot_change), ShadowToast.getTextOfLatestToast());
        assertEquals(2, me().getSex());
    }
}
