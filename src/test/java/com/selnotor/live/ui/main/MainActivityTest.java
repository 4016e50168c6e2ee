package com.selnotor.live.ui.main;

import com.selnotor.live.Device;
import com.selnotor.live.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void explore() throws Exception {
        Device device = new Device();
        MainActivity main = SignedIn.main(device, "Tester");
        device.advance(3000);
        System.out.println("== " + device.top() + " " + device.screenTexts());
        device.screenshot(new File("target/main.png"));
    }
}
