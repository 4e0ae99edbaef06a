/*
 * Passes Step3Activity's interstitial ad to InterstitialAds.reload each time the ad callback a()
 * fires.
 */
package app.listeners;

import app.util.ads.interstitial.InterstitialAds;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.Step3Activity;

public final class Step3AdLoadListener extends AdListener {
    public final Step3Activity activity;

    public Step3AdLoadListener(Step3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The ad is fetched through the static accessor, using the activity given at construction.
        InterstitialAds.reload(Step3Activity.getInterstitialAd(this.activity));
    }
}
