/*
 * Walks the forward chain in SCREENS under Robolectric both with each screen's interstitial
 * loaded, where the click starts the next screen at once and shows the ad, and unloaded, where the
 * progress layout appears and the next screen opens after a wall-clock delay. It also checks that
 * back finishes each screen, that a closed interstitial loads again, and that every screen's
 * native ad view starts muted with its own listener and logs the video's arrival and end under
 * MYLOG.
 */
package com.dalbetra.bikinibottommod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.listeners.DownloadVideoListener;
import app.listeners.MainVideoListener;
import app.listeners.ProgressViewIds;
import app.listeners.Step1VideoListener;
import app.listeners.Step2VideoListener;
import app.listeners.Step3VideoListener;

import b.b.b.b.a.j;

import com.google.android.gms.ads.NativeExpressAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The steps, back, the interstitial's reload and the native ad on each screen. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    /**
     * Order matters: index i + 1 is the screen expected after a forward click on index i;
     * DownloadActivity has no interstitial getter, so loops over interstitials stop at index 3.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(
            MainActivity.class, Step1Activity.class, Step2Activity.class, Step3Activity.class, DownloadActivity.class);

    @Test
    public void withTheInterstitialLoadedEachStepOpensTheNextAtOnceAndShowsTheAd() {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 1; i < SCREENS.size(); i++) {
            // One second of looper time lets the screen's interstitial finish its delayed load
            // before the click.
            idleFor(1);
            j ad = interstitialOf(screen);
            assertTrue(ad.a());
            clickForward(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(SCREENS.get(i).getName(), next.getComponent().getClassName());
            // Showing clears j's loaded flag, so a() turning false proves the ad was shown during
            // the click.
            assertFalse("the ad was shown", ad.a());
            screen = Robolectric.buildActivity(SCREENS.get(i), next).setup().get();
        }
    }

    @Test
    public void withTheInterstitialNotLoadedEachStepShowsProgressThenOpensTheNextAfterThreeSeconds() throws Exception {
        List<Activity> steps = new ArrayList<>();
        for (Class<? extends Activity> type : SCREENS.subList(0, 4)) {
            Activity step = Robolectric.buildActivity(type).setup().get();
            // Built without idling, so the interstitial is still loading and the click takes the
            // progress path.
            clickForward(step);
            assertEquals(View.VISIBLE, step.findViewById(ProgressViewIds.progressLayout).getVisibility());
            assertNull(shadowOf(step).peekNextStartedActivity());
            steps.add(step);
            // Started screens are listed in one queue for all; apart, the tasks fill it in order.
            Thread.sleep(500);
        }
        // After all clicks, one second of looper time lets every interstitial finish loading
        // before the delayed hand-overs show it.
        idleFor(1);
        for (int i = 0; i < steps.size(); i++) {
            Activity step = steps.get(i);
            // The hand-over runs on wall time, so each screen gets up to 10 s of 50 ms sleeps,
            // with the looper drained after each.
            long giveUp = System.currentTimeMillis() + 10_000;
            while (shadowOf(step).peekNextStartedActivity() == null && System.currentTimeMillis() < giveUp) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Screens are checked in click order, each expecting the next entry of SCREENS as its
            // started activity.
            assertEquals(SCREENS.get(i + 1).getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
            assertFalse("the ad that loaded meanwhile was shown", interstitialOf(step).a());
            assertEquals(View.GONE, step.findViewById(ProgressViewIds.progressLayout).getVisibility());
        }
    }

    @Test
    public void backClosesEachStepAndTheDownloadScreen() {
        for (Class<? extends Activity> type : SCREENS.subList(1, 5)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(ProgressViewIds.buttonBack).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void aClosedInterstitialIsLoadedAgain() {
        for (Class<? extends Activity> type : SCREENS.subList(0, 4)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            idleFor(1);
            j ad = interstitialOf(screen);
            // Shows the loaded ad; j posts the close to the screen's listener, which must request
            // a new ad.
            ad.b();
            // Two seconds covers the close, posted at once, plus the reload's LOAD_MILLIS of 1000
            // ms.
            idleFor(2);
            assertTrue(type.getSimpleName(), ad.a());
        }
    }

    @Test
    public void eachScreenRequestsAMutedNativeAdAndLogsItsVideo() {
        List<Class<?>> listeners = List.of(MainVideoListener.class, Step1VideoListener.class,
                Step2VideoListener.class, Step3VideoListener.class, DownloadVideoListener.class);
        for (int i = 0; i < SCREENS.size(); i++) {
            // ShadowLog keeps entries across screens within one test, so it is cleared for each
            // screen.
            ShadowLog.clear();
            Activity screen = Robolectric.buildActivity(SCREENS.get(i)).setup().get();
            NativeExpressAdView adView = screen.findViewById(ProgressViewIds.adView);
            assertEquals(View.VISIBLE, adView.getVisibility());
            // a is q's start-muted flag, set through the video options builder.
            assertTrue(adView.getVideoOptions().a);
            assertEquals(listeners.get(i), adView.getAdListener().getClass());
            // After one second the ad has loaded and its video has started, which logs the first
            // line.
            idleFor(1);
            assertEquals(List.of("Received an ad that contains a video asset."), messages());
            // Load at 1 s plus VideoController.VIDEO_MILLIS of 5 s: the video's end callback at 6
            // s logs the second line.
            idleFor(5);
            assertEquals(List.of("Received an ad that contains a video asset.", "Video playback is finished."), messages());
        }
    }

    private static List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MYLOG")) {
            if (item.type == Log.DEBUG) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static void clickForward(Activity screen) {
        int button = screen instanceof MainActivity ? ProgressViewIds.buttonStart : ProgressViewIds.buttonNext;
        screen.findViewById(button).performClick();
    }

    private static j interstitialOf(Activity screen) {
        if (screen instanceof MainActivity) {
            return MainActivity.getInterstitialAd((MainActivity) screen);
        } else if (screen instanceof Step1Activity) {
            return Step1Activity.getInterstitialAd((Step1Activity) screen);
        } else if (screen instanceof Step2Activity) {
            return Step2Activity.getInterstitialAd((Step2Activity) screen);
        }
        // Anything else is cast to Step3Activity; passing DownloadActivity would throw
        // ClassCastException.
        return Step3Activity.getInterstitialAd((Step3Activity) screen);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
