// Stand-in for Google Mobile Ads' video options, under the name the code calls it by.
package b.b.b.b.a;

public class q {
    /** Whether the video starts muted. */
    public final boolean a;

    protected q(boolean startMuted) {
        a = startMuted;
    }

    public static final class a_2 {
        public boolean a;

        public q a() {
            return new q(a);
        }
    }
}
