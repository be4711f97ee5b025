package com.drarorix.privatecallingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;

import com.drarorix.privatecallingapp.Service.CallService;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Drives CallService through its binder under Robolectric, with a fresh service created and bound
 * before each test. Every Messenger message and every start-listener outcome is appended to events
 * in arrival order, so tests assert on exact sequences. RECORD_AUDIO is not granted unless a test
 * calls allowMicrophone, which lets tests reach both the permission-request path and the started
 * path. startAs idles the main looper so that messages sent during a start are recorded before the
 * assertions.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Messages appear as "<what> <permission>" and listener outcomes as "started" or "failed:
     * <message>". For example, a start without the microphone grant adds
     * MESSAGE_PERMISSIONS_NEEDED followed by " android.permission.RECORD_AUDIO".
     */
    private final List<String> events = new ArrayList<>();
    private ServiceController<CallService> controller;
    private CallService.SinchServiceInterface binder;

    @Before
    public void bind() {
        // Every message is recorded whatever its what; one without a permission in its bundle
        // reads "<what> null".
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), message -> events.add(
                message.what + " " + message.getData().getString(CallService.REQUIRED_PERMISSION))));
        Intent intent = new Intent(app, CallService.class).putExtra(CallService.MESSENGER, messenger);
        // Kept so that a test can destroy the service and check what that does to the client.
        controller = Robolectric.buildService(CallService.class, intent).create();
        binder = (CallService.SinchServiceInterface) controller.get().onBind(intent);
        binder.setStartListener(new CallService.StartFailedListener() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onStartFailed(SinchError error) {
                events.add("failed: " + error.getMessage());
            }
        });
    }

    private void allowMicrophone() {
        // Must run before the start or retry it should affect; a grant alone does not restart
        // anything.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private void startAs(String userName) {
        binder.startClient(userName);
        // Without idling, the handler would not yet have recorded the permission message when the
        // test checks events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsAsUserAndStoresName() {
        allowMicrophone();
        startAs("alice");
        // Exactly one event: with the microphone granted, no permission message is sent.
        assertEquals(List.of("started"), events);
        assertTrue(binder.isStarted());
        assertEquals("alice", binder.getUserName());
        assertEquals("alice", app.getSharedPreferences("Sinch", Context.MODE_PRIVATE).getString("Username", null));
    }

    @Test
    public void missingPermissionIsAskedForAndRetryStarts() {
        startAs("alice");
        // Only the permission message is recorded, with neither "started" nor "failed", so a start
        // stopped by a missing permission stays silent to the listener.
        assertEquals(List.of(CallService.MESSAGE_PERMISSIONS_NEEDED + " " + Manifest.permission.RECORD_AUDIO), events);
        assertFalse(binder.isStarted());
        assertNull(binder.getAudioController());

        allowMicrophone();
        // No idle follows the retry, yet "started" is already at index 1, because the stub client
        // calls its listeners synchronously.
        binder.retryStartAfterPermissionGranted();
        assertTrue(binder.isStarted());
        assertEquals("started", events.get(1));
        assertNotNull(binder.getAudioController());
    }

    @Test
    public void failedStartDropsClientAndNextStartBuildsFreshOne() {
        allowMicrophone();
        // The space falls outside the stub's user id pattern, which produces this exact failure
        // text.
        startAs("al ice");
        assertEquals(List.of("failed: Invalid user id 'al ice'"), events);
        assertFalse(binder.isStarted());

        // This can succeed as "alice" only with a newly built client, since a stub client's id is
        // fixed when it is built.
        startAs("alice");
        assertTrue(binder.isStarted());
        assertEquals("alice", binder.getUserName());
    }

    @Test
    public void placedCallsAreFoundAgainById() {
        allowMicrophone();
        startAs("alice");
        Call toUser = binder.callUser("bob");
        Call toNumber = binder.callPhoneNumber("+923001234567");
        assertEquals("bob", toUser.getRemoteUserId());
        assertEquals("+923001234567", toNumber.getRemoteUserId());
        // assertSame requires getCall to hand back the very object that was placed; the stub's
        // CallClient stores calls in a map by id.
        assertSame(toUser, binder.getCall(toUser.getCallId()));
        assertSame(toNumber, binder.getCall(toNumber.getCallId()));
    }

    @Test
    public void stopEndsClientAndDestroyEndsStartedOne() {
        allowMicrophone();
        startAs("alice");
        binder.stopClient();
        assertFalse(binder.isStarted());

        // Restarting after stopClient, under a different name, must take that new name.
        startAs("carol");
        assertTrue(binder.isStarted());
        assertEquals("carol", binder.getUserName());
        // Runs the service's onDestroy, which must leave the started client stopped.
        controller.destroy();
        assertFalse(binder.isStarted());
    }

    @Test
    public void clientLogLinesReachLogAtEachLevel() {
        // Each step is there to draw out one stub log level. The manifest check logs VERBOSE, the
        // missing microphone logs WARN, the invalid id logs ERROR, a successful start logs INFO
        // and a placed call logs DEBUG.
        startAs("al ice");
        allowMicrophone();
        binder.retryStartAfterPermissionGranted();
        startAs("alice");
        binder.callUser("bob");
        Set<Integer> levels = new TreeSet<>();
        // "SinchClient" is the area the stub client passes to onLogMessage, so the service must
        // log each line with the area as its tag and at the same level.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SinchClient")) {
            levels.add(item.type);
        }
        // Set equality compares contents only, so the TreeSet's order does not matter.
        assertEquals(Set.of(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR), levels);
    }
}
