/*
 * Checks the feedback screen reached from settings, where the toolbar's right image acts as send.
 * Send refuses an empty text with a toast and leaves the page open. A written text is sent, the
 * page closes and a success toast shows.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** Settings → Feedback: an empty text is refused, a written one is sent and the screen closes. */
    @Test
    public void sendFeedback() {
        Device device = new Device();
        SignedIn.throughLoginPresenter(device);
        SettingActivity setting = device.launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.feed_layout).performClick();
        device.until("feedback", 3000, () -> device.top() instanceof FeedbackActivity);
        FeedbackActivity feedback = (FeedbackActivity) device.top();

        feedback.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_image).performClick();
        assertEquals(feedback.getString(R.string.toast_input_feedback), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the page open, so the same instance takes the second attempt.
        assertFalse(feedback.isFinishing());

        device.advance(900);
        ((EditText) feedback.findViewById(R.id.feed_edit)).setText("The room list is great");
        feedback.findViewById(com.selnotor.live.stub.R.id.tool_bar_right_image).performClick();
        // Success is seen as the activity being destroyed, and only then is the success toast
        // checked.
        device.until("the screen closes", 5000, feedback::isDestroyed);
        assertEquals(feedback.getString(R.string.toast_feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
