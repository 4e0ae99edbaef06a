// Stand-in for Google Mobile Ads' native express ad view: a plain view whose ad loads after a
// short delay and carries a video that plays and then ends.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.b.a.d_2;
import b.b.b.b.a.q;

public class NativeExpressAdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoController videoController = new VideoController();
    private q videoOptions;
    private AdListener adListener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public q getVideoOptions() {
        return videoOptions;
    }

    public void setVideoOptions(q videoOptions) {
        this.videoOptions = videoOptions;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        // Ignores the request; every load succeeds after LOAD_MILLIS with a video, unlike the real
        // view, which fetches ads and can fail.
        handler.postDelayed(() -> {
            videoController.play(handler);
            adListener.d();
        }, d_2.LOAD_MILLIS);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
