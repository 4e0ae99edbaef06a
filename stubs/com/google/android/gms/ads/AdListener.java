// Stand-in for Google Mobile Ads' ad listener, with the method names the code calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }
}
