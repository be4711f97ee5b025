// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc;

import android.content.Context;

public class SinchClientBuilder {
    private Context context;
    private String userId;
    private String environmentHost;

    public SinchClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    // Any key and secret are accepted: there is no service to check them against.
    public SinchClientBuilder applicationKey(String applicationKey) {
        return this;
    }

    public SinchClientBuilder applicationSecret(String applicationSecret) {
        return this;
    }

    public SinchClientBuilder environmentHost(String environmentHost) {
        this.environmentHost = environmentHost;
        return this;
    }

    public SinchClient build() {
        return new SinchClient(context, userId, environmentHost);
    }
}
