// Stand-in for Google Mobile Ads' proxy of a reward item in another process.
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;

public class RewardItemProxy implements IRewardItem {
    private final IBinder remote;

    public RewardItemProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
