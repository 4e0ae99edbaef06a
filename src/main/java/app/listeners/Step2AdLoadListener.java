/*
 * Passes Step2Activity's interstitial ad to InterstitialAds.reload each time the ad callback a()
 * fires.
 */
package app.listeners;

import app.util.ads.interstitial.InterstitialAds;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.Step2Activity;

public final class Step2AdLoadListener extends AdListener {
    public final Step2Activity activity;

    public Step2AdLoadListener(Step2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The ad is fetched through the static accessor, using the activity given at construction.
        InterstitialAds.reload(Step2Activity.getInterstitialAd(this.activity));
    }
}
