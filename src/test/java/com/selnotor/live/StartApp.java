package com.selnotor.live;

import android.content.Intent;

import com.selnotor.live.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Not a test: the README's start command. It starts the app from its launcher activity on this
 * host (the backend stand-in comes up with it, see HostApp), advances it as a device would, prints
 * the texts of the screen that shows and saves a PNG of it in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Device device = new Device();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        device.launch(SplashActivity.class, launcher);
        device.advance(Long.getLong("run.millis", 3000));
        System.out.println("== Screen: " + device.top().getClass().getName());
        for (String text : device.screenTexts()) {
            System.out.println(text);
        }
        File png = new File("target/screen.png");
        device.screenshot(png);
        System.out.println("== Saved " + png.getAbsolutePath());
    }
}
