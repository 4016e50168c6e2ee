/*
 * Drives the blacklist screen from end to end against the backend. One signed-in user blocks
 * another through the API, then the settings page opens the blacklist. The blocked user's row is
 * removed with its delete button. The server's own list is then read back.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.SignedIn;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.network.HttpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    /** Settings → Blacklist lists the blocked user; Remove unblocks them on the server and empties the list. */
    @Test
    public void listAndRemove() {
        Device device = new Device();
        // The first sign-in only supplies the user to be blocked. The second sign-in, whose result
        // is ignored, becomes the account that blocks and views the list.
        UserBean blocked = SignedIn.throughLoginPresenter(device);
        SignedIn.throughLoginPresenter(device);
        AtomicReference<String> done = new AtomicReference<>();
        // The block is made straight through the API rather than the UI. The wait below holds
        // until the reply's data has arrived.
        HttpHelper.getRetrofitApi().addOrdelFriend(blocked.getUid(), "1").subscribe(r -> done.set(r.getData()));
        device.until("the block", 5000, () -> done.get() != null);

        SettingActivity setting = device.launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.set_blacklist).performClick();
        device.until("the blacklist", 3000, () -> device.top() instanceof BlackListActivity);
        device.until("the blocked user shows", 5000, () -> device.screenTexts().contains(blocked.getNickname()));

        RecyclerView list = device.top().findViewById(R.id.recycler_view);
        // The blocked user is the list's only entry, so they sit at adapter position 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_menu_btn).performClick();
        device.until("the row is gone", 5000, () -> !device.screenTexts().contains(blocked.getNickname()));

        device.advance(200);
        AtomicReference<BlackUserData> server = new AtomicReference<>();
        // The server's list is read directly, so the assertion checks the backend and not just
        // what the adapter shows.
        HttpHelper.getRetrofitApi().getBlackUserList(2, 1, 20).subscribe(r -> server.set(r.getData()));
        device.until("the server list", 5000, () -> server.get() != null);
        assertTrue(server.get().data.isEmpty());
    }
}
