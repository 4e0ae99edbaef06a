package app.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The rewarded ad's show callback, handed to RewardedAd.show.
 */
public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);
}
