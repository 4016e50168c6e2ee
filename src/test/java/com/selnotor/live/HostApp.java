package com.selnotor.live;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.selnotor.live.app.App;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import backend.BackendServer;

/**
 * The app as this host runs it (robolectric.properties names it). Before App starts, it does what
 * the device and the build would have done: the backend stand-in is up on 127.0.0.1 and the app's
 * base URL setting points at it, and ARouter's route cache holds the route classes that a device
 * finds by scanning its dex files (Robolectric has none).
 */
public class HostApp extends App {

    private static BackendServer backend;

    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
            System.setProperty("app.base.url", backend.baseUrl());
        }
        return backend;
    }

    @Override
    public void onCreate() {
        backend();
        seedRouteCache();
        newProcess();
        // a device has an ANDROID_ID from its first boot; Robolectric's settings start without one
        android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0e7b1d4e36");
        super.onCreate();
        pointRouterAtThisApp();
    }

    /**
     * ARouter initialises once per process and keeps that Application for the pages it starts;
     * Robolectric makes a new Application per test in the same class loader, so the kept one is
     * pointed at this one, as a fresh process would have it.
     */
    private void pointRouterAtThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts a new app as a new process would, but the JVM keeps the statics of the
     * last one: those that would otherwise hold on to an earlier app, its router or its logged-in
     * user start empty again.
     */
    private static void newProcess() {
        try {
            for (String[] f : new String[][]{{"com.valletro.fq.core.utils.AppUtils", "application"},
                    {"com.selnotor.live.stub.utils.UserUtils", "currentUserBaseInfo"},
                    {"com.selnotor.live.stub.utils.UserUtils", "currentUserTokenInfo"},
                    {"com.selnotor.live.android.base.permission.PermissionConfig", "application"},
                    {"com.selnotor.live.stub.controller.RoomJoinController", "instance"},
                    {"com.selnotor.live.stub.controller.ChatRoomMessageObserver", "instance"},
                    // nor has it registered its IM attachment parser yet
                    {"com.netease.nimlib.sdk.ImServer", "parser"},
                    // a new process has a fresh bus: the last app's screens and sticky events are not on it
                    {"org.greenrobot.eventbus.EventBus", "defaultInstance"}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // the clock of a new process starts again, so does the last click time measured on it
            java.lang.reflect.Field click = Class.forName("com.selnotor.live.stub.utils.ButtonUtil").getDeclaredField("lastClickTime");
            click.setAccessible(true);
            click.setLong(null, 0);
            // a new process has a fresh router: App's ARouter.init runs again for this app
            java.lang.reflect.Field init = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getDeclaredField("hasInit");
            init.setAccessible(true);
            init.set(null, false);
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // the IM observers the last app registered died with its process
            for (java.lang.reflect.Field f : com.netease.nimlib.sdk.ImServer.class.getFields()) {
                if (f.getType() == com.netease.nimlib.sdk.ImServer.ObserverList.class) {
                    java.lang.reflect.Field entries = f.getType().getDeclaredField("entries");
                    entries.setAccessible(true);
                    ((java.util.List<?>) entries.get(f.get(null))).clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void seedRouteCache() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
            sp.edit().putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The class names under ARouter's routes package, as the dex scan lists them. */
    private static Set<String> routeClasses() throws IOException {
        String pkg = "com/alibaba/android/arouter/routes";
        Set<String> names = new HashSet<>();
        Enumeration<URL> urls = HostApp.class.getClassLoader().getResources(pkg);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(pkg + "/") && name.endsWith(".class")) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                File[] files = new File(url.getPath()).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(pkg.replace('/', '.') + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
