package com.selnotor.live.ui.login;

import com.selnotor.live.Photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.selnotor.live.Accounts;
import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CompleteInfoActivityTest {

    @Test
    public void completingTheProfileUploadsTheAvatarAndOpensMain() throws Exception {
        // where a login page leaves a new account: stored and logged in to IM
        UserBean user = Accounts.storedUser(false);
        ImServer.login(new LoginInfo(user.getUid(), user.getYxtoken()));
        Device device = new Device();
        CompleteInfoActivity page = device.launch(CompleteInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompleteInfoActivity.class).putExtra("nickname", "Mia"));
        assertEquals("Mia", ((TextView) page.findViewById(R.id.nickname_et)).getText().toString());

        // avatar: the photo picker answers with a picture
        page.findViewById(R.id.avatar_rl).performClick();
        device.advance(50);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Uri picked = Photos.newPicture("me");
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Field key = CompleteInfoActivity.class.getDeclaredField("headImgKey");
        key.setAccessible(true);
        device.until("the avatar upload", 5000, () -> {
            try {
                return !((String) key.get(page)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // birthday with the time picker, then sex
        page.findViewById(R.id.birth_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.btnSubmit).performClick();
        assertFalse(picker.isShowing());
        String birthday = ((TextView) page.findViewById(R.id.birth_tv)).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        page.findViewById(R.id.girl_bg_layout).performClick();

        device.advance(900);
        page.findViewById(R.id.next_btn).performClick();
        device.until("the main screen", 5000, page::isFinishing);
        UserBean saved = UserUtils.getUserBaseInfo();
        assertEquals(1, saved.getRegister());
        assertEquals(2, saved.getSex());
        assertEquals("Mia", saved.getNickname());
        assertEquals(birthday, saved.getBirthday());
        assertTrue(saved.getAvatar(), saved.getAvatar().contains((String) key.get(page)));
        device.until("the IM profile", 2000, () -> "Mia".equals(ImServer.getUserInfo(user.getUid()).getName()));
        NimUserInfo im = ImServer.getUserInfo(user.getUid());
        assertEquals(saved.getAvatar(), im.getAvatar());
        assertTrue(device.top() instanceof MainActivity);
    }
}
