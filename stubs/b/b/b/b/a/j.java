// Stand-in for Google Mobile Ads' interstitial ad, under the name the code calls it by.
package b.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class j {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public j(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads on the main looper after a short delay; without an ad unit id it fails with code 1. */
    public void a(d_2 request) {
        // Ignores the request and fetches nothing: with an ad unit id, loading always succeeds
        // after LOAD_MILLIS, unlike the real ad.
        handler.postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.a(1);
            } else {
                loaded = true;
                listener.d();
            }
        }, d_2.LOAD_MILLIS);
    }

    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad, which is then no longer loaded; its closing is reported next. */
    public void b() {
        if (loaded) {
            loaded = false;
            handler.post(() -> listener.a());
        }
    }
}
