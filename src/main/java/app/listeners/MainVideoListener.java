/*
 * Logs one of two video messages under the MYLOG tag when the ad callback d() fires on the main
 * screen.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.MainActivity;

public final class MainVideoListener extends AdListener {
    public final MainActivity activity;

    public MainVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // The boolean returned by the activity's videoController.a() picks which of the two
        // messages is logged.
        Log.d("MYLOG", this.activity.videoController.a() ? "Received an ad that contains a video asset." : "Received an ad that does not contain a video asset.");
    }
}
