/*
 * Robolectric tests of the dress-up page (BaoBaoActivity) for avatar frames. A choice is worn and
 * then taken off, with the mine tab showing or hiding the frame. Leaving with an unsaved choice
 * raises a prompt that either discards the choice or saves it. worn() asks the backend directly,
 * so each step is checked on screen and on the server.
 */
package com.selnotor.live.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.mine.fragment.DressUpFragment;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaoBaoActivityTest {

    private final Device device = new Device();

    /**
     * isWear of the first item the server lists for dress type "1": 1 while it is worn, 0
     * otherwise.
     */
    private int worn() {
        return SignedIn.request(device, HttpHelper.getRetrofitApi().getDressSubclassMY("1")).get(0).isWear;
    }

    /** The page of the dress type at index. */
    private static DressUpFragment page(BaoBaoActivity a, int index) {
        // DressUpFragments are counted in the fragment manager's order, skipping any other
        // fragments. Index 0 is the first dress-up page, and asking past the last one fails.
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DressUpFragment && i++ == index) {
                return (DressUpFragment) f;
            }
        }
        throw new AssertionError("no dress-up page " + index);
    }

    @Test
    public void wearAndTakeOffAnAvatarFrame() {
        MainActivity main = SignedIn.main(device, "Dora", 1);
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        device.until("the mine tab", 5000, () -> device.screenTexts().contains("Dora"));
        main.findViewById(R.id.rel_dress).performClick();
        device.until("the dress-up types and my frame", 5000, () -> device.top() instanceof BaoBaoActivity
                && device.screenTexts().containsAll(java.util.Arrays.asList("Avatar Frame", "Mount", "Card", "Color Nickname", "Starter frame")));
        BaoBaoActivity a = (BaoBaoActivity) device.top();
        DressUpFragment frames = page(a, 0);
        RecyclerView list = frames.getView().findViewById(R.id.heard_rv);
        TextView submit = frames.getView().findViewById(R.id.submit_tv);

        // Tapping the first frame makes it a pending choice, which the submit button offers to
        // save.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("save dress up", submit.getText().toString());
        submit.performClick();
        device.until("worn", 5000, () -> "Dressed up successfully".equals(ShadowToast.getTextOfLatestToast())
                && "remove".equals(submit.getText().toString()));
        // After saving, the list marks the frame with the in-use status text.
        assertTrue(device.screenTexts().contains(a.getString(com.selnotor.live.stub.R.string.status_in_use)));
        assertEquals(1, worn());
        // back on the mine tab, the frame is on my avatar
        android.view.View frame = main.findViewById(R.id.prettyAvatarSvga_iv);
        a.finish();
        device.until("the frame on the mine tab", 5000, () -> device.top() == main && frame.getVisibility() == android.view.View.VISIBLE);

        // This 900 ms keeps the second tap on the entry from falling within the 800 ms window of
        // the first.
        device.advance(900); // the entry takes one tap per 800 ms
        main.findViewById(R.id.rel_dress).performClick();
        // The new page counts only once its first row is bound with the starter frame.
        device.until("the dress-up page again", 5000, () -> device.top() instanceof BaoBaoActivity && hasFrames((BaoBaoActivity) device.top()));
        BaoBaoActivity b = (BaoBaoActivity) device.top();
        TextView remove = page(b, 0).getView().findViewById(R.id.submit_tv);
        ((RecyclerView) page(b, 0).getView().findViewById(R.id.heard_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("remove", remove.getText().toString());
        remove.performClick();
        device.until("taken off", 5000, () -> "Taken off successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, worn());
        b.finish();
        device.until("no frame on the mine tab", 5000, () -> device.top() == main && frame.getVisibility() == android.view.View.GONE);
    }

    /**
     * Looks at only the first DressUpFragment that has a view. It is true only when that page's
     * first row is laid out and named "Starter frame"; rows not yet bound give false.
     */
    private static boolean hasFrames(BaoBaoActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DressUpFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.heard_rv);
                RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
                TextView name = first == null ? null : first.itemView.findViewById(R.id.name_tv);
                return name != null && "Starter frame".contentEquals(name.getText());
            }
        }
        return false;
    }

    @Test
    public void leavingWithAnUnsavedChoiceAsksAndSavesOnConfirm() {
        SignedIn.newUser(device, "Lia", 1);
        // Opened directly, without the main screen, for a user whose profile was filled through
        // the API.
        BaoBaoActivity a = device.launch(BaoBaoActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BaoBaoActivity.class));
        device.until("my frame", 5000, () -> device.screenTexts().contains("Starter frame"));
        RecyclerView list = page(a, 0).getView().findViewById(R.id.heard_rv);

        // a choice pending: back asks first; "leave" discards it
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The back key goes through onKeyDown itself, which is where the page checks for an
        // unsaved choice.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The left button leaves without saving: the page finishes and the server still reports 0.
        prompt.findViewById(com.selnotor.live.stub.R.id.left_button).performClick();
        device.until("left", 3000, a::isFinishing);
        assertEquals(0, worn());

        BaoBaoActivity b = device.launch(BaoBaoActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BaoBaoActivity.class));
        device.until("my frame", 5000, () -> hasFrames(b));
        ((RecyclerView) page(b, 0).getView().findViewById(R.id.heard_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        b.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The right button saves before closing, so the success toast shows and the server reports
        // 1.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.stub.R.id.right_button).performClick();
        device.until("saved and closed", 5000, b::isFinishing);
        assertEquals("Dressed up successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, worn());
    }
}
