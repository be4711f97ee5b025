// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc;

public class SinchError {
    private final String message;

    SinchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
