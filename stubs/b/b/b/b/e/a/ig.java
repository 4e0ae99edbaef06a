// Stand-in for Google Mobile Ads' reward item interface, under the name the code calls it by.
package b.b.b.b.e.a;

import android.os.IInterface;

public interface ig extends IInterface {
}
