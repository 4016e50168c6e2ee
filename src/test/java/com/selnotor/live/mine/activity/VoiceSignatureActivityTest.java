/*
 * Tests the voice signature page: recording through RecordAudioView, uploading and saving the
 * clip, playing it back, deleting a saved signature and refusing to record without the microphone
 * permission. No real microphone runs here. recorded() reaches the MediaRecorder the button
 * created and writes bytes into its output file itself, and ShadowMediaPlayer is told the clip's
 * length for playback. Saved state is checked against the backend's userInfo answer as well as the
 * page's texts.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.TextView;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.RecordAudioView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VoiceSignatureActivityTest {

    /**
     * A new Device for each test, since JUnit makes a new instance per test method.
     */
    private final Device device = new Device();

    /**
     * Reads a TextView's text by id; the status checks below compare such texts with string
     * resources.
     */
    private String text(VoiceSignatureActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The microphone: what the recorder the button started writes into its file. */
    private static String recorded(RecordAudioView button) throws Exception {
        // mMediaRecorder is private to RecordAudioView, so it is read by reflection, after the tap
        // that starts recording.
        Field f = RecordAudioView.class.getDeclaredField("mMediaRecorder");
        f.setAccessible(true);
        String path = shadowOf((MediaRecorder) f.get(button)).getOutputPath();
        // Writing a fixed twelve-byte header to the recorder's output path leaves a non-empty file
        // to upload. The path is returned so that playback can be registered for it.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        return path;
    }

    @Test
    public void recordUploadSaveAndPlayBack() throws Exception {
        UserBean me = SignedIn.newUser(device, "Vera", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // my profile offers to record one
        PageJumpUtils.jumpToProfile(me.getUid());
        device.until("my profile", 5000, () -> device.top() instanceof ProfileActivity && device.screenTexts().contains("Vera"));
        device.top().findViewById(R.id.user_voice_edit).performClick();
        device.until("the voice signature page", 5000, () -> device.top() instanceof VoiceSignatureActivity);
        VoiceSignatureActivity page = (VoiceSignatureActivity) device.top();
        device.until("nothing recorded yet", 5000, () -> page.getString(R.string.recording_click_to_record).equals(text(page, R.id.tv_record)));

        RecordAudioView button = page.findViewById(R.id.recording_btn);
        button.performClick();
        String file = recorded(button);
        // Waiting for "1s" on the counter lets one second of recording pass before the second tap
        // stops it; the saved length of 1 below checks this.
        device.until("a second recorded", 5000, () -> "1s".equals(text(page, R.id.voice_second)));
        button.performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.voice_commit).getVisibility());

        page.findViewById(R.id.voice_commit).performClick();
        device.until("saved", 5000, () -> page.getString(R.string.toast_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.auth_under_review), text(page, R.id.signature_status));
        UserBean saved = SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(me.getUid(), 0));
        // The stored URL must sit under the audio upload folder for this user's id.
        assertTrue(saved.getSignatureUrl(), saved.getSignatureUrl().contains("/upload/audio/" + me.getUid() + "/"));
        assertEquals(1, saved.getSignatureLen());

        // play it back (the player knows the recording as a one-second clip)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(1000, 0));
        device.advance(900);
        page.findViewById(R.id.voice_play).performClick();
        // The label reads pause while the clip plays and returns to play once the one-second clip
        // has finished.
        device.until("playing", 3000, () -> page.getString(R.string.recording_click_to_pause).equals(text(page, R.id.tv_record)));
        device.until("played to the end", 5000, () -> page.getString(R.string.recording_click_to_play).equals(text(page, R.id.tv_record)));
    }

    @Test
    public void noMicrophoneRecordsNothingAndADeletedSignatureIsGone() {
        UserBean me = SignedIn.newUser(device, "Vic", 1);
        // a signature under review, as an earlier visit saved it
        SignedIn.request(device, HttpHelper.getRetrofitApi().signature("audio/" + me.getUid() + "/old.m4a", "5", 1));
        VoiceSignatureActivity page = device.launch(VoiceSignatureActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), VoiceSignatureActivity.class));
        device.until("under review", 5000, () -> page.getString(R.string.auth_under_review).equals(text(page, R.id.signature_status))
                && "5s".equals(text(page, R.id.voice_second)));

        // delete it
        page.findViewById(R.id.voice_delete).performClick();
        // The delete tap asks for confirmation, and its right button confirms.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.until("the record button again", 5000, () -> page.findViewById(R.id.recording_btn).getVisibility() == View.VISIBLE);
        UserBean saved = SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(me.getUid(), 0));
        // Either a null or an empty URL counts as no signature.
        assertTrue(saved.getSignatureUrl() == null || saved.getSignatureUrl().isEmpty());

        // no microphone permission: the page asks for it and does not record
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        page.findViewById(R.id.recording_btn).performClick();
        device.advance(300);
        // With the permission denied, the record label stays unchanged and the page's last
        // permission request includes RECORD_AUDIO.
        assertEquals(page.getString(R.string.recording_click_to_record), text(page, R.id.tv_record));
        assertTrue(java.util.Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
    }
}
