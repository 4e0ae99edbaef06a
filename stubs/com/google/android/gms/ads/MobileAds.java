// Stand-in for Google Mobile Ads' entry point: the stand-in ads need no set-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing in this stub; Google Mobile Ads starts its SDK in this call.
     */
    public static void initialize(Context context, String appId) {
    }
}
