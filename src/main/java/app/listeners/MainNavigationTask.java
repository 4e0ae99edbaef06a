/*
 * Opens Step1Activity from the main screen when the Timer fires, then calls the interstitial ad's
 * b() if its a() returns true, and hides the progress layout. The Timer passed in must be the one
 * that runs this task, because run() cancels it.
 */
package app.listeners;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalbetra.bikinibottommod.MainActivity;
import com.dalbetra.bikinibottommod.Step1Activity;

import java.util.Timer;
import java.util.TimerTask;

public final class MainNavigationTask extends TimerTask {
    public final MainActivity activity;
    public final Timer timer;

    public MainNavigationTask(MainActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The task runs once, so it ends its Timer's thread.
        this.timer.cancel();
        // Views may only be changed on the UI thread, so the work is posted there and not run on
        // the Timer's thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MainNavigationTask.this.activity.startActivity(new Intent(MainNavigationTask.this.activity, Step1Activity.class));
                // When a() returns false, b() is skipped and the navigation still goes ahead.
                if (MainActivity.getInterstitialAd(MainNavigationTask.this.activity).a()) {
                    MainActivity.getInterstitialAd(MainNavigationTask.this.activity).b();
                }

                ConstraintLayout progressLayout = (ConstraintLayout) MainNavigationTask.this.activity._$_findCachedViewById(ProgressViewIds.progressLayout);
                progressLayout.setVisibility(ConstraintLayout.GONE);
            }
        });
    }
}
