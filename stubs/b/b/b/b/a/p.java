// Stand-in for Google Mobile Ads' video controller, under the name the code calls it by.
package b.b.b.b.a;

import com.google.android.gms.ads.VideoController;

public class p {
    protected boolean hasVideo;
    protected VideoController.VideoLifecycleCallbacks callbacks;

    public boolean a() {
        return hasVideo;
    }

    public void a(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
