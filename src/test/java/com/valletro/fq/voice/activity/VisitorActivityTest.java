/*
 * Checks the visitor count and dot on the mine tab. A second user is signed in and fetches the
 * first user's profile through the app's network layer, and that fetch records the visit. The
 * first user is then resumed and opens the main screen. The mine tab must show one visitor and a
 * visible dot. Opening the visitor page must list the second user, and coming back must hide the
 * dot.
 */
package com.valletro.fq.voice.activity;

import static com.valletro.fq.voice.fragment.HomeFragmentTest.row;
import static org.junit.Assert.assertEquals;

import com.selnotor.live.Device;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class VisitorActivityTest {

    private final Device device = new Device();

    @Test
    public void theMineTabListsWhoVisited() {
        // Signs up the user whose visitors are counted; the returned bean gives the uid the other
        // user looks up.
        UserBean me = SignedIn.newUser(device, "Visited");
        // Another user opens my profile from their phone.
        SignedIn.newUser(device, "Curious");
        // The profile lookup is made while Curious is the signed-in user, so the backend records
        // Curious as a visitor.
        SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(me.getUid(), 1));
        // Switches back to the first user before the main screen starts.
        SignedIn.resume(device, me);

        MainActivity main = device.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        // The count view may not exist until the mine tab has built its layout, so it is checked
        // for null before its text is read.
        device.until("my visitor count", 5000, () -> main.findViewById(com.selnotor.live.mine.R.id.mine_look_me_number) != null
                && "1".equals(((TextView) main.findViewById(com.selnotor.live.mine.R.id.mine_look_me_number)).getText().toString()));
        View entry = main.findViewById(com.selnotor.live.mine.R.id.mine_look_me);
        // The dot view is kept, so the check after returning reads the same view.
        View dot = main.findViewById(com.selnotor.live.mine.R.id.mine_look_me_dot);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals(View.VISIBLE, dot.getVisibility());
        entry.performClick();
        device.until("visitors page", 5000, () -> device.top() instanceof VisitorActivity);
        device.until("the visitor", 5000, () -> row(device.screen(), "Curious") != null);

        // seen: back on the mine tab, the reloaded user has no dot
        device.top().finish();
        device.until("back on the mine tab", 5000, () -> device.top() == main);
        // Gives the mine tab a second to reload the user on return before the dot is checked.
        device.advance(1000);
        assertEquals(View.GONE, dot.getVisibility());
    }
}
