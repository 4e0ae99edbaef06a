/*
 * Passes the main screen's interstitial ad to InterstitialAds.reload each time the ad callback a()
 * fires.
 */
package app.listeners;

import app.util.ads.interstitial.InterstitialAds;

import com.google.android.gms.ads.AdListener;
import com.dalbetra.bikinibottommod.MainActivity;

public final class MainAdLoadListener extends AdListener {
    public final MainActivity activity;

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The ad is fetched through the static accessor, using the activity given at construction.
        InterstitialAds.reload(MainActivity.getInterstitialAd(this.activity));
    }
}
