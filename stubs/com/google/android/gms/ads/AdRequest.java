// Stand-in for Google Mobile Ads' ad request; b.b.b.b.a.d_2 is its other name.
package com.google.android.gms.ads;

import b.b.b.b.a.d_2;

public class AdRequest extends d_2 {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
