/*
 * Runs one Sinch calling client inside a bound Android service and gives activities control of it
 * through the binder. onCreate loads the stored user name and tries an auto start. onCreate runs
 * before onBind, so messenger is still null at that point and no start happens there. onBind keeps
 * the caller's Messenger, and start uses it to report a missing permission instead of starting.
 * Client callbacks go to the one registered StartFailedListener, and a client failure clears
 * mSinchClient so the next start builds a new client.
 */
package com.drarorix.privatecallingapp.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.sinch.android.rtc.AudioController;
import com.sinch.android.rtc.ClientRegistration;
import com.sinch.android.rtc.MissingPermissionException;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;

public class CallService extends Service {
    /**
     * Value put in Message.what when checkManifest reports a missing permission; the permission
     * name travels in the bundle under REQUIRED_PERMISSION.
     */
    public static final int MESSAGE_PERMISSIONS_NEEDED = 1;
    public static final String REQUIRED_PERMISSION = "REQUIRED_PESMISSION";
    /**
     * Intent extra key that onBind reads to get the Messenger used for permission requests.
     */
    public static final String MESSENGER = "MESSENGER";
    public static final String CALL_ID = "CALL_ID";
    static final String TAG = CallService.class.getSimpleName();
    private Messenger messenger;
    private static final String APP_KEY = "YOUR_SINCH_APP_KEY";
    private static final String APP_SECRET = "YOUR_SINCH_APP_SECRET";
    private static final String ENVIRONMENT = "clientapi.sinch.com";
    /**
     * One binder instance, returned to every bind.
     */
    private SinchServiceInterface mSinchServiceInterface = new SinchServiceInterface();
    /**
     * Null until start builds it, and null again after stop or onClientFailed.
     */
    private SinchClient mSinchClient;

    /**
     * Set only when start creates a client, and stop does not clear it.
     */
    private String mUserId;

    /**
     * Only one listener is held; each setStartListener call replaces the previous one, and
     * callbacks are skipped while it is null.
     */
    private StartFailedListener mListener;

    private PersistedSettings mSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before attemptAutoStart, which reads the stored name through it.
        mSettings = new PersistedSettings(getApplicationContext());
        attemptAutoStart();
    }

    // Starts the client with the stored user name, but only once a messenger has been bound.
    private void attemptAutoStart() {
        String username = mSettings.getUsername();
        // getUsername returns "" when nothing is stored, so a first launch never auto-starts.
        if (!username.isEmpty() && messenger != null){
            start(username);
        }
    }


    @Override
    public void onDestroy() {
        // Only a started client is terminated here; a built but unstarted client is left as is.
        if(mSinchClient != null && mSinchClient.isStarted()) {
            mSinchClient.terminateGracefully();
        }
        super.onDestroy();
    }


    // Creates the client on first use; if a permission is missing, the bound messenger is told
    // which one instead of starting the client.
    private void start(String userName) {
        // Once a client exists, userName is ignored: start("bob") after a client was built for
        // "alice" keeps alice's client and does not save "bob".
        if (mSinchClient == null) {
            mSettings.setUsername(userName);

            mUserId = userName;
            createClient(userName);
        }

        boolean permissionsGranted = true;
        try {
            // checkManifest throws MissingPermissionException naming the first permission it finds
            // missing.
            mSinchClient.checkManifest();
        } catch (MissingPermissionException e) {
            if (messenger != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(REQUIRED_PERMISSION, e.getRequiredPermission());
                message.setData(bundle);
                message.what = MESSAGE_PERMISSIONS_NEEDED;
                try {
                    messenger.send(message);
                } catch (RemoteException e1) {
                    // A failed send is only printed; permissionsGranted is still false, so the
                    // client stays unstarted.
                    e1.printStackTrace();
                }
            }
            permissionsGranted = false;
        }
        if (permissionsGranted) {
            Log.d(TAG, "Starting SinchClient");
            // The result arrives later through MySinchClientListener, as onClientStarted or
            // onClientFailed.
            mSinchClient.start();
        }
    }

private void createClient(String userName){
    mSinchClient = Sinch.getSinchClientBuilder().context(getApplicationContext()).userId(userName)
            .applicationKey(APP_KEY)
            .applicationSecret(APP_SECRET)
            .environmentHost(ENVIRONMENT).build();

    mSinchClient.setSupportCalling(true);


    // The listener is attached before any start call so that the started and failed callbacks
    // reach mListener.
    mSinchClient.addSinchClientListener(new MySinchClientListener());
}

private void stop(){
    if(mSinchClient != null){
        mSinchClient.terminateGracefully();
        // Clearing the field makes the next start build a new client and save the user name again.
        mSinchClient = null;
    }
}

private boolean isStarted(){
    return (mSinchClient != null && mSinchClient.isStarted());
}

// Binder handed to bound activities so they can use the calling API through the service.
    public class SinchServiceInterface extends Binder{

        /**
         * Needs a client built by startClient; while mSinchClient is null, this and the other call
         * methods throw NullPointerException.
         */
        public Call callPhoneNumber(String phoneNumber) {
            return mSinchClient.getCallClient().callPhoneNumber(phoneNumber);
        }

        public Call callUser(String userId) {
            return mSinchClient.getCallClient().callUser(userId);
        }

        public String getUserName() {
            return mUserId;
        }
        /**
         * Starts again with the stored name, not with one passed in, and only does so if a
         * messenger has been bound.
         */
        public void retryStartAfterPermissionGranted () {
            attemptAutoStart();
        }

        public boolean isStarted() {
            return CallService.this.isStarted();
        }

        public void startClient(String userName) {
            start(userName);
        }

        public void stopClient() {
            stop();
        }

        public void setStartListener(StartFailedListener listener) {
            mListener = listener;
        }

        public Call getCall(String callId) {
            return mSinchClient.getCallClient().getCall(callId);
        }

        public AudioController getAudioController() {
            // Unlike the call methods, this checks first and returns null while no client is
            // started.
            if (!isStarted()) {
                return null;
            }
            return mSinchClient.getAudioController();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind overwrites the field; it becomes null if the intent has no MESSENGER extra.
        messenger = intent.getParcelableExtra(MESSENGER);
        return mSinchServiceInterface;
    }

        private class PersistedSettings {
        private static final String PREF_KEY = "Sinch";
        private SharedPreferences mStore;
        public PersistedSettings(Context context) {
            // MODE_PRIVATE limits the "Sinch" preferences file to this app.
            mStore = context.getSharedPreferences(PREF_KEY, MODE_PRIVATE);
        }

        public String getUsername() {
            return mStore.getString("Username", "");
        }
        public void setUsername(String username) {
            SharedPreferences.Editor editor = mStore.edit();
            editor.putString("Username", username);
            // commit writes synchronously, so the name is stored before start goes on to build the
            // client.
            editor.commit();
        }
    }

    private class MySinchClientListener implements SinchClientListener {
        @Override
        public void onRegistrationCredentialsRequired(SinchClient sinchClient, ClientRegistration clientRegistration) {

        }

        @Override
        public void onClientStarted(SinchClient sinchClient) {
            Log.d(TAG, "SinchClient started");
            if (mListener != null) {
                mListener.onStarted();
            }
        }

        @Override
        public void onClientStopped(SinchClient sinchClient) {
            Log.d(TAG, "SinchClient stopped");

        }

        @Override
        public void onClientFailed(SinchClient sinchClient, SinchError error) {
            if (mListener != null) {
                mListener.onStartFailed(error);
            }
            // Tears the client down at once and clears the field, so a retry through startClient
            // builds a new one.
            mSinchClient.terminate();
            mSinchClient = null;
        }

        @Override
        public void onLogMessage(int level, String area, String message) {
            // Levels outside these five Log constants fall through and are dropped.
            switch (level) {
                case Log.DEBUG:
                    Log.d(area, message);
                    break;
                case Log.ERROR:
                    Log.e(area, message);
                    break;
                case Log.INFO:
                    Log.i(area, message);
                    break;
                case Log.VERBOSE:
                    Log.v(area, message);
                    break;
                case Log.WARN:
                    Log.w(area, message);
                    break;
            }
        }
    }

 /**
  * onStarted fires on onClientStarted, and onStartFailed fires on onClientFailed before the client
  * is terminated.
  */
 public interface StartFailedListener {

        void onStarted();

        void onStartFailed(SinchError error);
 }
}
