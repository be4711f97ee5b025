/*
 * Runs the service as its host and a bound activity would, then prints each step instead of
 * asserting, as a hand-run example. It binds CallService with a Messenger in the intent and starts
 * the client under the user name. It answers any permission request through that Messenger by
 * granting the permission and retrying. If the client then reports started, it places one call to
 * a user and one to a phone number, and prints the rate for that number. Last, it stops the
 * client. The user, the callee and the number come from system properties with defaults.
 */
package com.drarorix.privatecallingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.drarorix.privatecallingapp.Extra.Function;
import com.drarorix.privatecallingapp.Service.CallService;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: does the host's part and a bound activity's for CallService.
 * mvn -q test -Dtest=CallServiceExample -Duser=alice -Dcallee=bob -Dnumber=+923001234567
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceExample {
    /**
     * A field rather than a local, so that the Messenger's handler, created before the binding
     * exists, can reach the binder when a permission request arrives.
     */
    private CallService.SinchServiceInterface binder;

    @Test
    public void run() {
        // Each value can be overridden with -Dname=value. The defaults start as alice, call bob
        // and dial a number that FunctionTest maps to the Pakistan rate.
        String user = System.getProperty("user", "alice");
        String callee = System.getProperty("callee", "bob");
        String number = System.getProperty("number", "+923001234567");
        Application app = RuntimeEnvironment.getApplication();
        // The handler runs on the main looper, so it only sees messages when that looper is idled.
        // It grants the permission before retrying; without the grant, the retry would meet the
        // same missing permission.
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            if (message.what == CallService.MESSAGE_PERMISSIONS_NEEDED) {
                String permission = message.getData().getString(CallService.REQUIRED_PERMISSION);
                System.out.println("Permission asked for: " + permission + "; the user allows it");
                shadowOf(app).grantPermissions(permission);
                binder.retryStartAfterPermissionGranted();
            }
            // Returning true marks every message as handled, so messages of other kinds are
            // silently dropped.
            return true;
        }));
        // The intent carries the Messenger under CallService.MESSENGER, and the same intent goes
        // to both buildService and onBind.
        Intent intent = new Intent(app, CallService.class).putExtra(CallService.MESSENGER, messenger);
        // Only onCreate runs here; the client is started through the binder, not by a start
        // command.
        CallService service = Robolectric.buildService(CallService.class, intent).create().get();
        binder = (CallService.SinchServiceInterface) service.onBind(intent);
        // Set before startClient so that the outcome of this start, or of the retry, reaches the
        // listener.
        binder.setStartListener(new CallService.StartFailedListener() {
            @Override
            public void onStarted() {
                System.out.println("Client started as " + binder.getUserName());
            }

            @Override
            public void onStartFailed(SinchError error) {
                System.out.println("Client failed to start: " + error.getMessage());
            }
        });

        System.out.println("Starting the client as " + user);
        binder.startClient(user);
        // Delivers the queued messages, including a permission request and the retry it triggers,
        // before isStarted is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A start can end unstarted, for example with a user id the client rejects such as one
        // containing a space; then no calls are placed.
        if (!binder.isStarted()) {
            System.out.println("Client not started; no calls placed");
            return;
        }
        Call toUser = binder.callUser(callee);
        System.out.println("Calling user " + toUser.getRemoteUserId() + ": call " + toUser.getCallId());
        Call toNumber = binder.callPhoneNumber(number);
        System.out.println("Calling number " + toNumber.getRemoteUserId() + ": call " + toNumber.getCallId()
                + ", rate " + Function.checkCountry(number));
        binder.stopClient();
        System.out.println("Client stopped; started: " + binder.isStarted());
    }
}
