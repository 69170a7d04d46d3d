/*
 * Checks how the splash handles the "user" node under Robolectric. database points the app's
 * database URL at a temporary folder, where the node is a user.json file, and next runs the main
 * looper while the read completes on another thread. assertStart checks the outcome every path
 * shares: a SplashStart_Activity intent with fromSplash true, and the splash finishing. The cases
 * cover a plain node, a node enabling AdMob, a missing node, no network with a silent server, and
 * no app instance.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.splashexit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FirebaseApp;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * A fresh folder per test, so a user.json from one case never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Points the database at a folder holding the "user" node (none when json is null). */
    private void database(String json) throws Exception {
        // With null, no user.json is written, which movesOnAfterAReadError uses to make the read
        // fail.
        if (json != null) {
            Files.writeString(new File(folder.getRoot(), "user.json").toPath(), json);
        }
        FirebaseApp.getInstance().options.databaseUrl = "file:" + folder.getRoot().getPath();
    }

    /** Runs the main looper until the splash starts a screen (the read runs on its own thread). */
    private static Intent next(Activity splash) throws InterruptedException {
        // idle runs only tasks already due, without moving the clock; up to 100 rounds with a 30
        // ms sleep give the read about 3 s of real time before null is returned.
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(30);
        }
        return null;
    }

    private static void assertStart(Activity splash, Intent next) {
        assertEquals(SplashStart_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storesTheUserNodeAndMovesOn() throws Exception {
        // privacy is absent here, so its stored value shows the "" default; isAdmobEnable 0 means
        // no ad is loaded.
        database("{\"adMobInter\":\"inter-1\",\"fbBanner\":\"banner-2\",\"isfbEnable\":1,\"isAdmobEnable\":0}");
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        assertStart(splash, next(splash));
        SharedPreferences prefs = splash.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        assertEquals("inter-1", prefs.getString("adMobInter", null));
        assertEquals("banner-2", prefs.getString("fbBanner", null));
        assertEquals("", prefs.getString("privacy", null));
        // -1 as the default tells a stored 0 or 1 apart from a missing key.
        assertEquals(1, prefs.getInt("isfbEnable", -1));
        assertEquals("inter-1", Splash_Activity.adSettings.getAdMobInter());
    }

    @Test
    public void showsTheInterstitialThenMovesOn() throws Exception {
        database("{\"adMobInter\":\"inter-1\",\"isAdmobEnable\":1}");
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        assertStart(splash, next(splash));
        assertEquals("inter-1", splash.interstitialAd.adUnitId);
        assertFalse(splash.interstitialAd.isLoaded());
    }

    @Test
    public void movesOnAfterAReadError() throws Exception {
        database(null);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        assertStart(splash, next(splash));
    }

    @Test
    public void offlineMovesOnAfterTwoSeconds() throws Exception {
        // A server that never answers, as the database does while offline.
        try (ServerSocket server = new ServerSocket(0)) {
            // ServerSocket(0) takes a free port; connections reach it, but nothing ever replies.
            FirebaseApp.getInstance().options.databaseUrl = "http://127.0.0.1:" + server.getLocalPort();
            ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment
                    .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(null);
            Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
            // After 1999 ms nothing has started; one more ms reaches 2000 ms, when the splash must
            // move on.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            assertStart(splash, shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test(expected = IllegalStateException.class)
    public void stopsWithoutTheAppInstance() {
        FirebaseApp.instance = null;
        Robolectric.buildActivity(Splash_Activity.class).create();
    }
}
