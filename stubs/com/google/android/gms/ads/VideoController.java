// Stand-in for Google Mobile Ads' video controller; b.b.b.b.a.p is its other name.
package com.google.android.gms.ads;

import android.os.Handler;

import b.b.b.b.a.p;

public class VideoController extends p {
    /** How long the stand-in ad's video plays. */
    static final long VIDEO_MILLIS = 5000L;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        a(callbacks);
    }

    /** A loaded ad carries a video, which plays and then ends. */
    void play(Handler handler) {
        hasVideo = true;
        // Every video ends after the fixed VIDEO_MILLIS, whatever a real ad video's length.
        handler.postDelayed(() -> {
            if (callbacks != null) {
                callbacks.a();
            }
        }, VIDEO_MILLIS);
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void a() {
        }
    }
}
