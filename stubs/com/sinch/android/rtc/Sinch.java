// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc;

public final class Sinch {
    private Sinch() {
    }

    public static SinchClientBuilder getSinchClientBuilder() {
        return new SinchClientBuilder();
    }
}
