/*
 * Runs one API client's connection on the manager's handler thread: calls wait in a queue until
 * the client connects, then run in order, or are failed when connecting fails. Callbacks from the
 * client may arrive on other threads and are posted to that handler, and most methods assert they
 * are on it. After a suspension the resuming flag and the delayed messages 9 and 11 drive
 * reconnecting or giving up. Message 12 is a heartbeat that disconnects an idle client. Messages
 * 15 and 16 track calls waiting for a client feature. The queue, registrations, feature records
 * and resuming flag are shared by all these paths.
 */
package o;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class PeriodFormatterBuilderSeparator implements ApiConnection.ConnectionCallbacks, OnConnectionFailedListener {
    /**
     * Passed to every dispatched call. Marked on suspension, reset on disconnect, and its waiting
     * state keeps an idle client from being disconnected.
     */
    private final ConnectionLock connectionLock;
    final ApiSpec.ApiClient client;
    private final ApiKey apiKey;
    private final int retryFlags;
    /**
     * Set by a suspension or by a failure with code 18, and cleared only by cancelTimeouts. While
     * set, onResumeConnection reconnects and failConnection reschedules message 9 instead of
     * failing the queue.
     */
    boolean resuming;
    /**
     * Present only when the client needs sign-in; it is released at the start of every
     * failConnection.
     */
    private final Releasable releasable;
    /**
     * Only incremented and read here; nothing in this class resets it.
     */
    private int retryCount = 0;
    /**
     * FIFO queue of calls waiting for a connection or for a feature resolution. Entries leave only
     * by running, by failing, or by being dropped after a DeadObjectException.
     */
    final Queue pendingCalls;
    /**
     * One-shot listeners: each is told the next connection outcome and the set is then cleared.
     */
    private final Set statusListeners = new HashSet();
    /**
     * Holds at most one record per equal ListenerRecord, because runCall checks indexOf before
     * adding.
     */
    final java.util.List listenerRecords = new ArrayList();
    private ConnectionResult lastConnectionResult = null;
    /**
     * Listener registrations, unregistered on suspension but kept in the map so onResume can
     * register them again.
     */
    private final Map registrations = new HashMap();
    final ApiManager manager;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // No exception is passed, so failConnection takes its status-based path.
        this.failConnection(connectionResult, null);
    }

    public PeriodFormatterBuilderSeparator(ApiManager apiManager, ClientFactory clientFactory) {
        this.manager = apiManager;
        this.pendingCalls = new LinkedList();
        // The client is built on the handler's looper, so its callbacks can arrive on that thread
        // and be handled inline.
        this.client = clientFactory.createClient(ApiManager.getHandler(apiManager).getLooper(), this);
        this.apiKey = clientFactory.createApiKey();
        this.connectionLock = new ConnectionLock();
        this.retryFlags = clientFactory.getClientFlags();
        this.releasable = this.client.needsSignIn() ? clientFactory.createHelper(ApiManager.getContext(apiManager), ApiManager.getHandler(apiManager)) : null;
    }

    /**
     * Asks the manager's client to resolve the error, but only when that client exists and lists
     * this key among its connected keys. Returns false otherwise so the caller can fall back to
     * manager.resolveError. The lock keeps the client and key set consistent for the check and the
     * call.
     */
    private final boolean sendResolution(ConnectionResult connectionResult) {
        Object object = ApiManager.getLock();
        synchronized (object) {
            if (ApiManager.getClient(this.manager) == null || !ApiManager.getConnectedKeys(this.manager).contains(this.apiKey)) return false;
            ApiManager.getClient(this.manager).startResolution(connectionResult, this.retryFlags);
            return true;
        }
    }

    private final void scheduleHeartbeat() {
        // Removing first leaves at most one heartbeat per key, so each successful call pushes the
        // idle check a full ping delay further out.
        ApiManager.getHandler(this.manager).removeMessages(12, this.apiKey);
        ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(12, this.apiKey), ApiManager.getPingDelay(this.manager));
    }

    @Override
    public final void onConnectionSuspended(int n) {
        // Handled inline when already on the handler thread; otherwise posted, so connection state
        // only changes on that thread.
        if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
            this.suspendConnection(n);
            return;
        }
        ApiManager.getHandler(this.manager).post(new SuspendTask(this, n));
    }

    final void incrementRetryCount() {
        ++this.retryCount;
    }

    private final void suspendConnection(int n) {
        // Schedules message 9 after the reconnect delay and message 11 after the timeout delay;
        // cancelTimeouts removes both once the connection resumes or times out.
        this.clearLastResult();
        this.resuming = true;
        this.connectionLock.markState(n, this.client.getDisconnectInfo());
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey), ApiManager.getReconnectDelay(this.manager));
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 11, this.apiKey), ApiManager.getTimeoutDelay(this.manager));
        ApiManager.getStatusManager(this.manager).reset();
        Iterator iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            RegistrationHolder registrationHolder = (RegistrationHolder)iterator.next();
            // Only the unregister action runs; the holder stays in the map for re-registration.
            registrationHolder.unregister.run();
        }
    }

    public final ConnectionResult getLastConnectionResult() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        return this.lastConnectionResult;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        if (Looper.myLooper() == ApiManager.getHandler(this.manager).getLooper()) {
            this.onResume();
            return;
        }
        ApiManager.getHandler(this.manager).post(new OnConnectedTask(this));
    }

    public final void disconnect() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        // Queued calls fail first, so the unregister requests below are the only calls left in the
        // queue.
        this.failAll(ApiManager.DISCONNECT_STATUS);
        this.connectionLock.reset();
        ListenerHolder.ListenerKey[] listenerKeyArray = (ListenerHolder.ListenerKey[])this.registrations.keySet().toArray(new ListenerHolder.ListenerKey[0]);
        int n = listenerKeyArray.length;
        for (int i = 0; i < n; ++i) {
            ListenerHolder.ListenerKey listenerKey = listenerKeyArray[i];
            // Each request goes through enqueueCall, so it runs at once if the client is still
            // connected and is queued otherwise.
            this.enqueueCall(new UnregisterRequest(listenerKey, new TaskSource<>()));
        }
        // Listeners see code 4, the same code failConnection answers by failing all calls with the
        // sign-out status.
        this.notifyStatusListeners(new ConnectionResult(4));
        if (this.client.isConnected()) {
            this.client.checkAvailability(new ClientCallbackTask(this));
        }
    }

    final int getRetryCount() {
        return this.retryCount;
    }

    public final void connect() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        // A connect already done or in progress is left alone, so repeated calls from enqueueCall
        // are harmless.
        if (this.client.isConnected()) return;
        if (this.client.isConnecting()) {
            return;
        }
        try {
            ApiManager apiManager = this.manager;
            int n = ApiManager.getStatusManager(apiManager).isAvailable(ApiManager.getContext(apiManager), this.client);
            // A nonzero availability result is turned into a failed connection without touching
            // the client.
            if (n != 0) {
                ConnectionResult connectionResult = new ConnectionResult(n, null);
                String string = this.client.getClass().getName();
                String string2 = connectionResult.toString();
                // The 35 is the length of the two literal parts, 16 for "The service for " plus 19
                // for " is not available: ".
                StringBuilder stringBuilder = new StringBuilder(35 + string.length() + string2.length());
                stringBuilder.append("The service for ");
                stringBuilder.append(string);
                stringBuilder.append(" is not available: ");
                stringBuilder.append(string2);
                Log.w((String)"GoogleApiManager", (String)stringBuilder.toString());
                this.failConnection(connectionResult, null);
                return;
            }
        }
        catch (IllegalStateException illegalStateException) {
            // The availability check throwing IllegalStateException is reported as code 10.
            this.failConnection(new ConnectionResult(10), illegalStateException);
            return;
        }
        ApiManager apiManager = this.manager;
        ApiSpec.ApiClient apiClient = this.client;
        ConnectionTask connectionTask = new ConnectionTask(apiManager, apiClient, this.apiKey);
        if (apiClient.needsSignIn()) {
            // Sign-in clients also hand the task to the helper before the client starts
            // connecting.
            ThreadUtils.track(this.releasable).submit(connectionTask);
        }
        try {
            this.client.connect(connectionTask);
            return;
        }
        catch (SecurityException securityException) {
            // A SecurityException from the client's connect is also reported as code 10.
            this.failConnection(new ConnectionResult(10), securityException);
            return;
        }
    }

    /**
     * Decides the fate of the queue after a failed connection. Code 4 fails everything. An empty
     * queue only remembers the result. An exception fails every call with it. If the manager is
     * not started, every call fails. Otherwise only type-2 calls fail, and the rest wait on an
     * error resolution or a delayed reconnect; if neither is possible they fail too.
     */
    public final void failConnection(ConnectionResult connectionResult, Exception exception) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        Releasable releasable = this.releasable;
        if (releasable != null) {
            releasable.release();
        }
        this.clearLastResult();
        ApiManager.getStatusManager(this.manager).reset();
        this.notifyStatusListeners(connectionResult);
        // For ConnectableClient, any code other than 24 sets the manager's delayed-stop flag and
        // posts message 19 after 300000 ms, five minutes.
        if (this.client instanceof ConnectableClient && connectionResult.getErrorCode() != 24) {
            ApiManager.setDelayedStop(this.manager, true);
            ApiManager.getHandler(this.manager).sendMessageDelayed(ApiManager.getHandler(this.manager).obtainMessage(19), 300000L);
        }
        if (connectionResult.getErrorCode() == 4) {
            this.failAll(ApiManager.getStatusForSignOut());
            return;
        }
        if (this.pendingCalls.isEmpty()) {
            // Kept so the next enqueueCall can retry the resolution instead of connecting blindly.
            this.lastConnectionResult = connectionResult;
            return;
        }
        if (exception != null) {
            ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
            this.failCalls(null, exception, false);
            return;
        }
        if (!ApiManager.isStarted(this.manager)) {
            this.failAll(ApiManager.createStatus(this.apiKey, connectionResult));
            return;
        }
        // Passing true fails only calls whose callType is 2, leaving the others for resolution or
        // retry.
        this.failCalls(ApiManager.createStatus(this.apiKey, connectionResult), null, true);
        if (this.pendingCalls.isEmpty()) {
            return;
        }
        if (this.sendResolution(connectionResult)) {
            return;
        }
        // The manager's own resolveError is tried only when the connected client could not take
        // the resolution.
        if (this.manager.resolveError(connectionResult, this.retryFlags)) return;
        if (connectionResult.getErrorCode() == 18) {
            this.resuming = true;
        }
        if (this.resuming) {
            // Reconnect is retried after the reconnect delay instead of failing the remaining
            // calls.
            ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 9, this.apiKey), ApiManager.getReconnectDelay(this.manager));
            return;
        }
        this.failAll(ApiManager.createStatus(this.apiKey, connectionResult));
    }

    private final void failCalls(Status status, Exception exception, boolean bl) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        boolean bl2 = status == null;
        boolean bl3 = exception == null;
        // Exactly one of status and exception must be given. For example, both null makes bl2 and
        // bl3 both true and throws.
        if (bl2 == bl3) throw new java.lang.IllegalArgumentException("Status XOR exception should be null");
        Iterator iterator = this.pendingCalls.iterator();
        while (iterator.hasNext()) {
            PendingCall pendingCall = (PendingCall)iterator.next();
            // With the flag set, only calls of type 2 are failed.
            if (bl && pendingCall.callType != 2) {
                continue;
            }
            if (status != null) {
                pendingCall.failWithStatus(status);
            } else {
                pendingCall.fail(exception);
            }
            // Removing through the iterator keeps the queue valid during the loop.
            iterator.remove();
        }
    }

    public final boolean isReady() {
        // Returns whether the client needs sign-in, which dispatchCall passes to each call's
        // prepare.
        return this.client.needsSignIn();
    }

    public final boolean isTimedOut() {
        return this.checkTimeout(true);
    }

    private final void failAll(Status status) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        this.failCalls(status, null, false);
    }

    public final void enqueueCall(PendingCall pendingCall) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        // When connected, a call runs at once unless runCall returns false; such a call waits for
        // its feature resolution.
        if (this.client.isConnected()) {
            if (this.runCall(pendingCall)) {
                this.scheduleHeartbeat();
                return;
            }
            this.pendingCalls.add(pendingCall);
            return;
        }
        this.pendingCalls.add(pendingCall);
        ConnectionResult connectionResult = this.lastConnectionResult;
        // A remembered failure with a resolution is replayed through failConnection, so the
        // resolution is offered again rather than reconnecting.
        if (connectionResult != null && connectionResult.hasResolution()) {
            this.failConnection(this.lastConnectionResult, null);
            return;
        }
        this.connect();
    }

    public final void clearLastResult() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        this.lastConnectionResult = null;
    }

    public final void onResumeConnection() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        // The condition equals resuming, so a reconnect happens only during a resume.
        if (!(this.resuming ^ true)) {
            this.connect();
        }
    }

    public final void onResumeTimedOut() {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        if (this.resuming) {
            this.cancelTimeouts();
            ApiManager apiManager = this.manager;
            // Code 18 from the availability check picks status 21; any other value picks status
            // 22.
            this.failAll(ApiManager.getApiAvailability(apiManager).isGooglePlayServicesAvailable(ApiManager.getContext(apiManager)) == 18
                    ? new Status(21, "Connection timed out waiting for Google Play services update to complete.")
                    : new Status(22, "API failed to connect while resuming due to an unknown error."));
            this.client.disconnect("Timing out connection while resuming.");
        }
    }

    public final Map getRegistrations() {
        return this.registrations;
    }

    public final ApiSpec.ApiClient getClient() {
        return this.client;
    }

    private final boolean checkTimeout(boolean bl) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        // Only a connected client with no registrations can time out. If the lock is waiting, no
        // disconnect happens, and a heartbeat is rescheduled only when bl is true. Returns true
        // only when it disconnected.
        if (this.client.isConnected() && this.registrations.size() == 0) {
            if (this.connectionLock.isWaiting()) {
                if (!bl) return false;
                this.scheduleHeartbeat();
                return false;
            }
            this.client.disconnect("Timing out service connection.");
            return true;
        }
        return false;
    }

    public final int getRetryFlags() {
        return this.retryFlags;
    }

    final boolean isClientConnected() {
        return this.client.isConnected();
    }

    public final void onSignInFailed(ConnectionResult connectionResult) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        ApiSpec.ApiClient apiClient = this.client;
        String string = apiClient.getClass().getName();
        String string2 = String.valueOf(connectionResult);
        StringBuilder stringBuilder = new StringBuilder(45 + string.length());
        stringBuilder.append("onSignInFailed for ");
        stringBuilder.append(string);
        stringBuilder.append(" with ");
        stringBuilder.append(string2);
        apiClient.disconnect(stringBuilder.toString());
        this.failConnection(connectionResult, null);
    }

    private final void cancelTimeouts() {
        // Without the resuming flag there are no resume messages to cancel; clearing it also stops
        // later reconnect attempts.
        if (this.resuming) {
            ApiManager.getHandler(this.manager).removeMessages(11, this.apiKey);
            ApiManager.getHandler(this.manager).removeMessages(9, this.apiKey);
            this.resuming = false;
        }
    }

    final void drainPendingCalls() {
        // Iterates a snapshot so calls can be removed from the live queue during the loop. Stops
        // once the client disconnects, leaving later calls queued in their order.
        java.util.List list = new ArrayList(this.pendingCalls);
        int n = list.size();
        for (int i = 0; i < n; ++i) {
            PendingCall pendingCall = (PendingCall)list.get(i);
            if (!this.client.isConnected()) {
                break;
            }
            if (this.runCall(pendingCall)) {
                this.pendingCalls.remove(pendingCall);
            }
        }
    }

    /**
     * Returns true when the call is consumed, either dispatched or failed, and false when it must
     * stay queued for a feature resolution.
     */
    private final boolean runCall(PendingCall pendingCall) {
        if (!(pendingCall instanceof FeatureCall)) {
            this.dispatchCall(pendingCall);
            return true;
        }
        FeatureCall featureCall = (FeatureCall)pendingCall;
        Feature feature = this.findMissingFeature(featureCall.getRequiredFeatures(this));
        if (feature == null) {
            this.dispatchCall(pendingCall);
            return true;
        }
        Log.w("GoogleApiManager", this.client.getClass().getName() + " could not execute call because it requires feature ("
                + feature.getName() + ", " + feature.getVersion() + ").");
        // When the manager is not started or the call declines auto-resolution, it fails at once
        // with the missing feature.
        if (!ApiManager.isStarted(this.manager) || !featureCall.shouldAutoResolve(this)) {
            featureCall.fail(new UnsupportedApiCallException(feature));
            return true;
        }
        ListenerRecord listenerRecord = new ListenerRecord(this.apiKey, feature, null);
        // indexOf uses equals to find a record already held for this call's feature.
        int n = this.listenerRecords.indexOf(listenerRecord);
        if (n >= 0) {
            ListenerRecord existingRecord = (ListenerRecord)this.listenerRecords.get(n);
            ApiManager.getHandler(this.manager).removeMessages(15, existingRecord);
            // A repeat request only restarts the message 15 delay; message 16 stays on its
            // original schedule.
            ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, existingRecord), ApiManager.getReconnectDelay(this.manager));
            return false;
        }
        this.listenerRecords.add(listenerRecord);
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 15, listenerRecord), ApiManager.getReconnectDelay(this.manager));
        ApiManager.getHandler(this.manager).sendMessageDelayed(Message.obtain(ApiManager.getHandler(this.manager), 16, listenerRecord), ApiManager.getTimeoutDelay(this.manager));
        // Code 2 is what is sent for resolution, through the connected client if possible, else
        // through the manager.
        ConnectionResult connectionResult = new ConnectionResult(2, null);
        if (this.sendResolution(connectionResult)) return false;
        this.manager.resolveError(connectionResult, this.retryFlags);
        return false;
    }

    private final void notifyStatusListeners(ConnectionResult connectionResult) {
        for (ConnectionStatusListener connectionStatusListener : (Set<ConnectionStatusListener>) this.statusListeners) {
            // Listeners get the client's session id only on success, and null otherwise.
            String string = ResultUtils.isSuccess(connectionResult, ConnectionResult.SUCCESS) ? this.client.getSessionId() : null;
            connectionStatusListener.onComplete(this.apiKey, connectionResult, string);
        }
        this.statusListeners.clear();
    }

    private final void dispatchCall(PendingCall pendingCall) {
        // prepare runs before every run, with the shared lock and the sign-in flag.
        pendingCall.prepare(this.connectionLock, this.isReady());
        try {
            pendingCall.run(this);
            return;
        }
        catch (DeadObjectException deadObjectException) {
            // Treated as suspension cause 1. runCall still returns true afterwards, so the caller
            // drops this call from the queue.
            this.onConnectionSuspended(1);
            this.client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
            return;
        }
    }

    public final void addStatusListener(ConnectionStatusListener connectionStatusListener) {
        ThreadUtils.checkHandlerThread(ApiManager.getHandler(this.manager));
        this.statusListeners.add(connectionStatusListener);
    }

    final void onResume() {
        // Runs after a connection succeeds: it clears the remembered failure, notifies listeners
        // with SUCCESS and ends any resume.
        this.clearLastResult();
        this.notifyStatusListeners(ConnectionResult.SUCCESS);
        this.cancelTimeouts();
        Iterator iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            RegistrationHolder registrationHolder = (RegistrationHolder)iterator.next();
            // A registration needing a feature the client lacks is dropped rather than registered.
            if (this.findMissingFeature(registrationHolder.registration.getRequiredFeatures()) != null) {
                iterator.remove();
                continue;
            }
            try {
                registrationHolder.registration.register(this.client, new TaskSource<Void>());
            }
            catch (DeadObjectException deadObjectException) {
                // Cause 3 suspends and stops re-registering. drainPendingCalls then finds the
                // client disconnected and runs nothing.
                this.onConnectionSuspended(3);
                this.client.disconnect("DeadObjectException thrown while calling register listener method.");
                break;
            }
            catch (RemoteException remoteException) {
                // Any other RemoteException drops just that registration.
                iterator.remove();
            }
        }
        this.drainPendingCalls();
        this.scheduleHeartbeat();
    }

    // Returns the first required feature the client lacks or has in an older version.
    private final Feature findMissingFeature(Feature[] featureArray) {
        // Null or empty requirements give null. Example: the client offers ("x", 3) and the call
        // requires ("x", 4); 3 < 4, so that feature is returned. A name the client does not list
        // at all is also returned.
        if (featureArray != null && featureArray.length != 0) {
            Feature[] availableFeatures = this.client.getAvailableFeatures();
            if (availableFeatures == null) {
                availableFeatures = new Feature[0];
            }
            int length = availableFeatures.length;
            Map map = new ArrayMap<>(length);
            for (int i = 0; i < length; ++i) {
                Feature feature = availableFeatures[i];
                map.put(feature.getName(), feature.getVersion());
            }
            for (Feature feature : featureArray) {
                Long version = (Long) map.get(feature.getName());
                if (version == null || version < feature.getVersion()) {
                    return feature;
                }
            }
        }
        return null;
    }

    static void resumeForListenerRecord(PeriodFormatterBuilderSeparator separator, ListenerRecord listenerRecord) {
        // Acts only if the record is still tracked and no resume is in progress: it reconnects a
        // disconnected client, or else retries the queue.
        if (separator.listenerRecords.contains(listenerRecord) && !separator.resuming) {
            if (!separator.client.isConnected()) {
                separator.connect();
                return;
            }
            separator.drainPendingCalls();
        }
    }

    // Fails every pending call that needs the record's feature.
    static void removeListenerRecord(PeriodFormatterBuilderSeparator separator, ListenerRecord listenerRecord) {
        if (separator.listenerRecords.remove(listenerRecord)) {
            ApiManager.getHandler(separator.manager).removeMessages(15, listenerRecord);
            ApiManager.getHandler(separator.manager).removeMessages(16, listenerRecord);
            Feature feature = ListenerRecord.getFeature(listenerRecord);
            // Matches are collected first and then removed, so the queue is not changed while it
            // is being iterated.
            ArrayList unsupportedCalls = new ArrayList(separator.pendingCalls.size());
            for (PendingCall pendingCall : (Queue<PendingCall>) separator.pendingCalls) {
                if (pendingCall instanceof FeatureCall) {
                    Feature[] requiredFeatures = ((FeatureCall) pendingCall).getRequiredFeatures(separator);
                    if (requiredFeatures != null && ArrayUtils.contains(requiredFeatures, feature)) {
                        unsupportedCalls.add(pendingCall);
                    }
                }
            }
            int size = unsupportedCalls.size();
            for (int i = 0; i < size; i++) {
                PendingCall pendingCall = (PendingCall) unsupportedCalls.get(i);
                separator.pendingCalls.remove(pendingCall);
                // Removal from the record list above gates this, so a repeat call with the same
                // record fails nothing more.
                pendingCall.fail(new UnsupportedApiCallException(feature));
            }
        }
    }

    static boolean checkTimeoutWithoutHeartbeat(PeriodFormatterBuilderSeparator separator, boolean bl) {
        // The flag is ignored and false is always passed, so this check never reschedules the
        // heartbeat.
        return separator.checkTimeout(false);
    }

    static void suspendOnHandler(PeriodFormatterBuilderSeparator separator, int n) {
        // Static access to suspendConnection for callers that are already on the handler thread.
        separator.suspendConnection(n);
    }

    static void failAllCalls(PeriodFormatterBuilderSeparator separator, Status status) {
        // Runs failAll, which asserts the handler thread.
        separator.failAll(status);
    }

    static ApiKey apiKeyOf(PeriodFormatterBuilderSeparator separator) {
        // Static accessor for the key that all of this instance's handler messages and resolutions
        // use.
        return separator.apiKey;
    }

    static ApiSpec.ApiClient clientOf(PeriodFormatterBuilderSeparator separator) {
        // Static accessor for the client, the same object getClient returns.
        return separator.client;
    }
}
