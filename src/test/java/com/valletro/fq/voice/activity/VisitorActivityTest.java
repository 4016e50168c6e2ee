package com.valletro.fq.voice.activity;

import static com.valletro.fq.voice.fragment.HomeFragmentTest.row;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class VisitorActivityTest {

    private final Device device = new Device();

    @Test
    public void theMineTabListsWhoVisited() {
        UserBean me = SignedIn.newUser(device, "Visited");
        // Another user opens my profile from their phone.
        SignedIn.newUser(device, "Curious");
        SignedIn.request(device, HttpHelper.getRetrofitApi().userInfo(me.getUid(), 1));
        SignedIn.resume(device, me);

        MainActivity main = device.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.selnotor.live.R.id.nav_mine).performClick();
        device.advance(300);
        main.findViewById(com.selnotor.live.R.id.mine_look_me).performClick();
        device.until("visitors page", 5000, () -> device.top() instanceof VisitorActivity);
        device.until("the visitor", 5000, () -> row(device.screen(), "Curious") != null);
    }
}
