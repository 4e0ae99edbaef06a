// Stand-in for Google Mobile Ads' rewarded ad callback interface, under the name the code calls
// it by.
package b.b.b.b.e.a;

import android.os.IInterface;

public interface ng extends IInterface {
    /** The ad opened. */
    void Q0();

    /** The ad closed. */
    void u0();

    /** The user earned the reward. */
    void a(ig rewardItem);

    /** The ad failed to show. */
    void i(int errorCode);
}
