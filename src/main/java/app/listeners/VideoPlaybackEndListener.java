/*
 * Logs a fixed message under the MYLOG tag each time the video lifecycle callback a() fires.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

public final class VideoPlaybackEndListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void a() {
        Log.d("MYLOG", "Video playback is finished.");
    }
}
