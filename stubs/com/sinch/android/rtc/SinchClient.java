// Stand-in for the calling SDK (com.sinch.android.rtc) and its service, which can't be had here:
// only the members that this app calls. No network; see README.md.
package com.sinch.android.rtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sinch.android.rtc.calling.CallClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stands in for the SDK client with no service behind it. start() checks only the user id against
 * USER_ID and calls the listeners at once on the caller's thread, whereas the real client reports
 * its outcome later through the listeners after contacting the service. Every log line goes only
 * to the listeners' onLogMessage.
 */
public class SinchClient {
    private static final String LOG_AREA = "SinchClient";
    private static final Pattern USER_ID = Pattern.compile("[A-Za-z0-9_=-]+");

    private final Context context;
    private final String userId;
    private final String environmentHost;
    private final List<SinchClientListener> listeners = new ArrayList<>();
    private final CallClient callClient = new CallClient(this::log);
    private final AudioController audioController = new AudioController();
    private boolean supportCalling;
    private boolean started;

    SinchClient(Context context, String userId, String environmentHost) {
        this.context = context;
        this.userId = userId;
        this.environmentHost = environmentHost;
    }

    public void setSupportCalling(boolean supportCalling) {
        this.supportCalling = supportCalling;
    }

    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    /**
     * Throws for the first permission the client needs that the app's manifest does not request,
     * or, for RECORD_AUDIO, that has not been granted at run time.
     */
    public void checkManifest() {
        log(Log.VERBOSE, "Checking the manifest of " + context.getPackageName());
        List<String> needed = new ArrayList<>(Arrays.asList(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE));
        if (supportCalling) {
            needed.add(Manifest.permission.RECORD_AUDIO);
            needed.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        String[] requested;
        try {
            requested = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        List<String> inManifest = requested == null ? new ArrayList<>() : Arrays.asList(requested);
        for (String permission : needed) {
            boolean missing = !inManifest.contains(permission)
                    || (permission.equals(Manifest.permission.RECORD_AUDIO)
                    && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED);
            if (missing) {
                log(Log.WARN, "Missing permission " + permission);
                throw new MissingPermissionException(permission);
            }
        }
    }

    /** Tells the listeners whether it started: a user id must be letters, digits, -, _ or =. */
    public void start() {
        if (userId == null || !USER_ID.matcher(userId).matches()) {
            SinchError error = new SinchError("Invalid user id '" + userId + "'");
            log(Log.ERROR, error.getMessage());
            listeners.forEach(listener -> listener.onClientFailed(this, error));
            return;
        }
        started = true;
        log(Log.INFO, "Started as " + userId + " on " + environmentHost);
        listeners.forEach(listener -> listener.onClientStarted(this));
    }

    public boolean isStarted() {
        return started;
    }

    public void terminate() {
        stop("Terminated");
    }

    public void terminateGracefully() {
        stop("Terminated gracefully");
    }

    private void stop(String how) {
        if (!started) {
            return;
        }
        started = false;
        log(Log.INFO, how);
        listeners.forEach(listener -> listener.onClientStopped(this));
    }

    public CallClient getCallClient() {
        return callClient;
    }

    public AudioController getAudioController() {
        return audioController;
    }

    private void log(int level, String message) {
        listeners.forEach(listener -> listener.onLogMessage(level, LOG_AREA, message));
    }
}
