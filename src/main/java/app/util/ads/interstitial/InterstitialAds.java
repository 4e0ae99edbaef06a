/*
 * Each call builds a new d_2 request and passes it to j's load method.
 */
package app.util.ads.interstitial;

import b.b.b.b.a.d_2;
import b.b.b.b.a.j;

public final class InterstitialAds {

    /**
     * Asks the interstitial for a new ad.
     */
    public static void reload(j ad) {
        ad.a(new d_2.a_2().a());
    }
}
