// Stand-in for Google Mobile Ads' proxy of a reward item in another process, under the name the
// code calls it by.
package b.b.b.b.e.a;

import android.os.IBinder;

public class kg implements ig {
    private final IBinder remote;

    public kg(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
