/*
 * Passes Step1Activity's interstitial ad to InterstitialAds.reload each time the ad callback a()
 * fires.
 */
package app.listeners;

import app.util.ads.interstitial.InterstitialAds;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.Step1Activity;

public final class Step1AdLoadListener extends AdListener {
    public final Step1Activity activity;

    public Step1AdLoadListener(Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The ad is fetched through the static accessor, using the activity given at construction.
        InterstitialAds.reload(Step1Activity.getInterstitialAd(this.activity));
    }
}
