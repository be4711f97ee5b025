// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onRegistrationCredentialsRequired(SinchClient client, ClientRegistration registration);

    void onClientStarted(SinchClient client);

    void onClientStopped(SinchClient client);

    void onClientFailed(SinchClient client, SinchError error);

    /** level is one of android.util.Log's levels. */
    void onLogMessage(int level, String area, String message);
}
