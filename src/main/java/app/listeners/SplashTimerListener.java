package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.SplashScreen;

import java.util.Timer;
import java.util.TimerTask;

public final class SplashTimerListener extends AdListener {
    public final SplashScreen activity;

    public SplashTimerListener(SplashScreen activity) {
        this.activity = activity;
    }

    // Opens the main screen after 15 seconds, showing the ad if it has loaded by then
    @Override
    public void a(int errorCode) {
        // errorCode is ignored. Each call creates its own Timer, and 15000 ms is the 15-second
        // delay.
        // The task cancels its Timer, so that the thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                SplashTimerListener.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        SplashScreen.openMainActivity(SplashTimerListener.this.activity);
                        if (SplashTimerListener.this.activity.interstitialAd.a()) {
                            SplashTimerListener.this.activity.interstitialAd.b();
                        }
                    }
                });
            }
        }, 15000L);
    }

    /**
     * The a() result is captured before the main screen opens. b() runs only if that result was
     * true.
     */
    @Override
    public void d() {
        boolean loaded = this.activity.interstitialAd.a();
        SplashScreen.openMainActivity(this.activity);
        if (loaded) {
            this.activity.interstitialAd.b();
        }
    }
}
