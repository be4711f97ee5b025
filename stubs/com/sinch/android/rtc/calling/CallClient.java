// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc.calling;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

public class CallClient {
    private final Map<String, Call> calls = new HashMap<>();
    private final BiConsumer<Integer, String> log;

    public CallClient(BiConsumer<Integer, String> log) {
        this.log = log;
    }

    public Call callUser(String userId) {
        return place(userId);
    }

    public Call callPhoneNumber(String phoneNumber) {
        return place(phoneNumber);
    }

    public Call getCall(String callId) {
        return calls.get(callId);
    }

    private Call place(String callee) {
        Call call = new Call(UUID.randomUUID().toString(), callee);
        calls.put(call.getCallId(), call);
        log.accept(Log.DEBUG, "Placed call " + call.getCallId() + " to " + callee);
        return call;
    }
}
