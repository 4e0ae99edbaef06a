/*
 * Click handler for both of Step1Activity's buttons, chosen by the action code given at
 * construction: 0 for Next, 1 for Back. Next starts Step2Activity at once and calls b() when the
 * interstitial's a() returns true. Otherwise it shows the progress layout and schedules a
 * Step1NavigationTask 3 seconds later. Back delegates to Step1Activity.goBack.
 */
package com.dalbetra.bikinibottommod;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ProgressViewIds;
import app.listeners.Step1NavigationTask;

import b.b.b.b.a.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class Step1ButtonListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed Object but cast to Step1Activity at every use. An owner of any other type makes the
     * first click throw ClassCastException.
     */
    public final Object target;
   
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SplashScreen.isReady();
                // Reads the field through the checked getter, so a click before onCreate sets it
                // would throw UninitializedPropertyAccessException.
                if (Step1Activity.getInterstitialAd((Step1Activity) target).a()) {
                    ((Step1Activity) target).startActivity(new Intent(((Step1Activity) target), Step2Activity.class));
                    Step1Activity.getInterstitialAd((Step1Activity) target).b();
                } else {
                    ConstraintLayout progressLayout = (ConstraintLayout) ((Step1Activity) target)._$_findCachedViewById(ProgressViewIds.progressLayout);
                    Intrinsics.checkExpressionValueIsNotNull(progressLayout, "progressLayout");
                    progressLayout.setVisibility(View.VISIBLE);
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    Timer timer = new Timer();
                    // The task runs after 3000 ms on the Timer's own background thread and
                    // receives both the activity and the timer.
                    timer.schedule(new Step1NavigationTask((Step1Activity) target, timer), 3000L);
                    // In this branch a fresh d_2.a_2 result is passed to a(...) here, and once
                    // more after the if.
                    Step1Activity.getInterstitialAd((Step1Activity) target).a((new d_2.a_2()).a());
                }   
                // Runs after either branch, using a newly built object each time.
                Step1Activity.getInterstitialAd((Step1Activity) target).a((new d_2.a_2()).a());
                break;
            case 1:
                Step1Activity.goBack((Step1Activity) target);
                break;
            default:
                // Any action other than 0 or 1 throws NullPointerException, since throwing null
                // does that.
                throw null;
        }
    }

   public Step1ButtonListener(int which, Object owner) {
      // Values are stored as given, with no range check; the check happens only at click time in
      // the switch.
      action = which;
      target = owner;
   }
}
