/*
 * Opens Step2Activity from Step1Activity when the Timer fires, then calls the interstitial ad's
 * b() if its a() returns true, and hides the progress layout. The Timer passed in must be the one
 * that runs this task, because run() cancels it.
 */
package app.listeners;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalbetra.bikinibottommod.Step1Activity;
import com.dalbetra.bikinibottommod.Step2Activity;

import java.util.Timer;
import java.util.TimerTask;

public final class Step1NavigationTask extends TimerTask {
    public final Step1Activity activity;
    public final Timer timer;

    public Step1NavigationTask(Step1Activity activity, Timer timer) {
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
                Step1NavigationTask.this.activity.startActivity(new Intent(Step1NavigationTask.this.activity, Step2Activity.class));
                // When a() returns false, b() is skipped and the navigation still goes ahead.
                if (Step1Activity.getInterstitialAd(Step1NavigationTask.this.activity).a()) {
                    Step1Activity.getInterstitialAd(Step1NavigationTask.this.activity).b();
                }

                ConstraintLayout progressLayout = (ConstraintLayout) Step1NavigationTask.this.activity._$_findCachedViewById(ProgressViewIds.progressLayout);
                progressLayout.setVisibility(ConstraintLayout.GONE);
            }
        });
    }
}
