// Stand-in for Google Mobile Ads' rewarded ad callback interface, named by its binder descriptor.
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;

public interface IRewardedAdCallback extends IInterface {
    /** The ad opened. */
    void Q0();

    /** The ad closed. */
    void u0();

    /** The user earned the reward. */
    void a(IRewardItem rewardItem);

    /** The ad failed to show. */
    void i(int errorCode);
}
