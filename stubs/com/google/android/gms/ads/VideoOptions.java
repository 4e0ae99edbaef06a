// Stand-in for Google Mobile Ads' video options; b.b.b.b.a.q is their other name.
package com.google.android.gms.ads;

import b.b.b.b.a.q;

public class VideoOptions extends q {
    private VideoOptions(boolean startMuted) {
        super(startMuted);
    }

    public static final class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
