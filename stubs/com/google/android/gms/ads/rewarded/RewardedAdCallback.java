// Stand-in for Google Mobile Ads' rewarded ad show callback, handed to RewardedAd.show.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK's class, this has no opened, closed or failed-to-show hooks.
 */
public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);
}
