// Stand-in for Google Mobile Ads' reward item interface, named by its binder descriptor.
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;

public interface IRewardItem extends IInterface {
}
