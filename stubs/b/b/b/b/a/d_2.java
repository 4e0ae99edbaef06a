// Stand-in for Google Mobile Ads' ad request, under the name the code calls it by.
package b.b.b.b.a;

public class d_2 {
    /** How long the stand-in ad service takes to answer an ad request. */
    public static final long LOAD_MILLIS = 1000L;

    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
