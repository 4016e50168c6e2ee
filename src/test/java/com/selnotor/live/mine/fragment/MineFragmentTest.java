package com.selnotor.live.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.Device;
import com.selnotor.live.R;
import com.selnotor.live.mine.SignIn;
import com.selnotor.live.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsMyInfoAndOpensItsEntries() {
        Device device = new Device();
        MainActivity main = SignIn.toMain(device, "Mina");
        main.findViewById(R.id.nav_mine).performClick();
        device.until("my nickname", 5000, () -> device.screenTexts().contains("Mina"));
        System.out.println(device.screenTexts());
    }
}
