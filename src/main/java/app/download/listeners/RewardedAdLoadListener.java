/*
 * Carries DownloadActivity to the rewarded-ad callbacks: the listener keeps the activity, and each
 * RewardedAdShowListener built from it points back through outer, which is the path
 * RewardedAdCallbackStub follows after casting its callback.
 */
package app.download.listeners;

import com.dalbetra.bikinibottommod.DownloadActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of DownloadActivity's rewarded ad. Its RewardedAdShowListener is the show callback
 * that RewardedAdCallbackStub reaches the activity through.
 */
public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final DownloadActivity activity;

    public RewardedAdLoadListener(DownloadActivity activity) {
        this.activity = activity;
    }

    public final class RewardedAdShowListener extends RewardedAdCallback {
        /**
         * Fixed to the listener that created this instance, so every show callback built from one
         * listener reaches the same activity.
         */
        public final RewardedAdLoadListener outer = RewardedAdLoadListener.this;

        // RewardedAdCallbackStub records the reward on the activity itself.
        @Override
        public void onUserEarnedReward(RewardItem reward) {
        }
    }
}
