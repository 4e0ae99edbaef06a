/*
 * Checks start-up: the application must be AppMetricaYandex and activate YandexMetrica with the
 * expected key, and the launcher intent must name SplashScreen, which resumes once, then starts
 * MainActivity, shows its interstitial and finishes once that ad loads. A second test makes the
 * load fail and waits on the wall clock for the fallback hand-over.
 */
package com.dalbetra.bikinibottommod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mod.mcpe.bikinibottom.R;
import com.yandex.metrica.YandexMetrica;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherActivatesAnalyticsAndHandsOverToMainOnceTheAdLoads() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppMetricaYandex);
        assertEquals("YOUR_APPMETRICA_API_KEY", YandexMetrica.activatedConfig.apiKey);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // Frames wait for the clock, as on a device, instead of moving it on.
        ShadowChoreographer.setPaused(true);
        // The list is static and survives earlier tests, so it is emptied before the splash
        // resumes.
        YandexMetrica.resumedActivities.clear();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertEquals(Collections.singletonList("SplashScreen"), YandexMetrica.resumedActivities);
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // a() reports loaded and showing clears it, so false means the splash showed the ad it
        // waited for.
        assertFalse("the loaded ad was shown", splash.interstitialAd.a());

        // Fifteen more seconds of looper time must be enough for the splash's progress bar to
        // reach 100, even after the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        CircularProgressBar bar = splash.findViewById(R.id.circularProgressBar);
        assertEquals(100f, bar.getProgress(), 0f);
    }

    @Test
    public void whenTheSplashAdFailsToLoadMainOpensFifteenSecondsLater() throws Exception {
        ShadowChoreographer.setPaused(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // An empty ad unit id makes the interstitial's delayed load report failure with code 1
        // instead of loading.
        splash.interstitialAd.a("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The fallback waits on the wall clock, not looper time: the loop sleeps and idles 100 ms
        // per pass and gives up 25 s from now (15 000 + 10 000 ms).
        long opensAt = System.currentTimeMillis() + 15_000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < opensAt + 10_000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("not before 15 s", System.currentTimeMillis() >= opensAt - 1_000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
