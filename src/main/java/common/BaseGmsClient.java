/*
 * Manages a binding to a remote service and tracks its progress through a small integer state
 * machine. connect() checks the available Google Play services version. connect(callbacks) then
 * moves to state 2, where updateConnectionState builds a ConnectionSpec and a ConnectionHandler
 * and binds through the ConnectionSupervisor. Results, failures and disconnects are posted as
 * messages to a handler on the given Looper. On success, ProgressCallbacks calls requestService,
 * which sends a ServiceRequest to the service broker. state and service are guarded by stateLock
 * and serviceBroker by brokerLock, and the generation counter stamps each message so resetState
 * and rebinding can tell old work from new.
 */
package common;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base client that binds to a Google Play services component and obtains its service
 * interface through a service broker.
 *
 * @param <T> The type of {@linkplain android.os.IInterface service interface}.
 */
public abstract class BaseGmsClient<T extends IInterface> {
    public static final String[] SERVICE_NAMES =
                new String[] {"service_esmobile", "service_googleme"};

    /**
     * Invoked synchronously by notifyStateListener on the caller's thread.
     */
    public interface ConnectionStateListener {
        void onStateChanged();
    }
    private static final Feature[] EMPTY_FEATURES = new Feature[0];
    /**
     * A CallbackHandler bound to the constructor's Looper; every asynchronous result here is
     * posted to it, with a generation or request id as arg1.
     */
    final Handler handler;
    private final ApiAvailability availability;
    /**
     * Non-null while a bind is outstanding; moving to state 1 unbinds it and clears it, and
     * entering state 2 or 3 replaces it.
     */
    private ConnectionHandler connectionListener;
    private final int clientVersion;
    private final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private final Looper looper;
    /**
     * Performs the bind and unbind; unbind gets the same name, package, flags, listener and client
     * name as the bind, so connectionSpec and getClientName must not change in between.
     */
    private final ConnectionSupervisor serviceSupervisor;
    private final String overrideName;
    /**
     * Guards state and service; updateConnectionState, isConnected, isConnecting and getService
     * all read or write them under this monitor.
     */
    final Object stateLock = new Object();
    /**
     * Guards serviceBroker; requestService calls the broker while holding it, and resetState nulls
     * the broker under it.
     */
    private final Object brokerLock = new Object();
    // 1 = disconnected, 2 and 3 = connecting (3 binds the local service action), 4 = connected, 5 = dead
    int state;
    private IInterface service;
    /**
     * Describes the current binding and is reused to unbind it, so it is replaced only after the
     * old binding is released.
     */
    ConnectionSpec connectionSpec;
    private ServiceBroker serviceBroker;

    /**
     * Becomes true when a disconnect arrives in state 3, after which isLocalServiceAvailable
     * returns false.
     */
    boolean skipClassCheck;

    public interface ConnectionCallbacks {
        void onConnected2(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ConnectionProgressCallbacks {
        void onConnectionResult(ConnectionResult result);
    }

    /**
     * Default progress callbacks installed by both connect() overloads.
     */
    protected class ProgressCallbacks implements ConnectionProgressCallbacks {
        @Override
        public final void onConnectionResult(ConnectionResult result) {
            // A successful result requests the service with no account accessor and the subclass's
            // required scopes; a failure goes to the failure listener only when one is set.
            if (result.isSuccess()) {
                BaseGmsClient.this.requestService(null, BaseGmsClient.this.getRequiredScopes());
            } else if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(result);
            }
        }

        public ProgressCallbacks() {
        }
    }

    /**
     * Raised by resetState and by rebinding over a live connection, so messages stamped with an
     * older value belong to a replaced attempt.
     */
    protected AtomicInteger generation = new AtomicInteger(0);
    private long lastConnectedTime;
    private int lastErrorCode;
    private long lastFailTime;
    private long lastSuspendedTime;
    private final ConnectionFailedListener connectionFailedListener;
    private int suspendedCause;
    /**
     * Raw list of PendingRequest objects, locked on itself when cancelled and cleared in
     * resetState.
     */
    private final ArrayList pendingRequests;
    protected ConnectionProgressCallbacks connectionProgressCallbacks;
    private ConnectionResult connectionResult;
    private volatile String accountName;
    volatile ConnectionInfo connectionInfo;
    private volatile String hostName;

    /**
     * Returns true if a local service action is set and the service descriptor class can be loaded.
     */
    static boolean isLocalServiceAvailable(BaseGmsClient client) {
        // All three conditions must hold before loading the class: no earlier local disconnect, a
        // descriptor and an action. With the default getServiceAction (null) this returns false
        // without trying Class.forName.
        if (!client.skipClassCheck && !TextUtils.isEmpty(client.getServiceDescriptor())
                && !TextUtils.isEmpty(client.getServiceAction())) {
            try {
                Class.forName(client.getServiceDescriptor());
                return true;
            } catch (ClassNotFoundException e) {
                // the descriptor class is not available, so the local service cannot be used
            }
        }
        return false;
    }

    /**
     * Reads state under the lock, then posts outside it. A disconnect in state 3 also disables the
     * local-service check so a retry uses the default package; arg2 is always 16.
     */
    static void handleServiceDisconnected(BaseGmsClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.state;
        }
        int what;
        if (state == 3) {
            client.skipClassCheck = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
    }

    /**
     * Stores the info before the telemetry update; extras may be null, in which case null is
     * passed to the config manager.
     */
    static void setConnectionInfo(BaseGmsClient client, ConnectionInfo connectionInfo) {
        client.connectionInfo = connectionInfo;
        if (client.needsTelemetry()) {
            ConnectionExtras extras = connectionInfo.extras;
            TelemetryConfigManager.getInstance().update(extras == null ? null : extras.getTelemetryConfiguration());
        }
    }

    /**
     * Moves to {@code newState} only if the client is still in {@code expectedState}.
     */
    static boolean updateStateIfCurrent(BaseGmsClient client, int expectedState, int newState, IInterface service) {
        // A compare-and-set on state under stateLock. updateConnectionState takes the same lock
        // again, which is fine because Java monitors are reentrant.
        synchronized (client.stateLock) {
            if (client.state != expectedState) {
                return false;
            }
            client.updateConnectionState(newState, service);
            return true;
        }
    }

    final void updateConnectionState(int state, IInterface service) {
        // Invariant: a service is supplied exactly when the new state is 4. Passing state 4 with
        // null, or state 1 with a service, fails the check before anything changes.
        boolean z = (state != 4) == (service == null);
        Preconditions.checkState(z);
        synchronized (stateLock) {
            this.state = state;
            this.service = service;
            // Disconnecting releases the binding described by the current connectionSpec, if one
            // is active.
            if (state == 1) {
                if (connectionListener != null) {
                    String serviceName = connectionSpec.getServiceName();
                    Preconditions.checkNotNull(serviceName);
                    serviceSupervisor.unbindService(
                            serviceName,
                            connectionSpec.getPackageName(),
                            connectionSpec.getFlags(),
                            connectionListener,
                            getClientName(),
                            connectionSpec.isExplicit());
                    connectionListener = null;
                }
            } else if (state == 2 || state == 3) {
                // Connecting again while still bound: the old binding is released first and the
                // generation is raised, so messages from the old ConnectionHandler carry a stale
                // number.
                if (connectionListener != null && connectionSpec != null) {
                    Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + connectionSpec.getServiceName() + " on " + connectionSpec.getPackageName());
                    String serviceName = connectionSpec.getServiceName();
                    Preconditions.checkNotNull(serviceName);
                    serviceSupervisor.unbindService(
                            serviceName,
                            connectionSpec.getPackageName(),
                            connectionSpec.getFlags(),
                            connectionListener,
                            getClientName(),
                            connectionSpec.isExplicit());
                    generation.incrementAndGet();
                }
                // The new listener is stamped with the current generation, which is read after any
                // increment above.
                connectionListener = new ConnectionHandler(this, generation.get());
                // Uses the state just assigned. State 3 with an action binds explicitly to this
                // app's own package; otherwise the default package and start action are used, with
                // dynamic lookup deciding the explicit flag.
                if (this.state == 3 && getServiceAction() != null) {
                    connectionSpec = new ConnectionSpec(getContext().getPackageName(), getServiceAction(), true, ConnectionSupervisor.getBindFlags(), false);
                } else {
                    connectionSpec = new ConnectionSpec(getDefaultPackageName(), getStartServiceAction(), false, ConnectionSupervisor.getBindFlags(), isDynamicLookupSupported());
                }
                // An explicit spec whose minimum APK version is below this threshold is rejected
                // with an exception rather than bound.
                if (connectionSpec.isExplicit() && getMinApkVersion() < 17895000) {
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + String.valueOf(connectionSpec.getServiceName()));
                }
                String serviceName = connectionSpec.getServiceName();
                Preconditions.checkNotNull(serviceName);
                // If the supervisor refuses the bind, a failure with code 16 is posted, stamped
                // with the current generation; the state stays 2 or 3 until the handler reacts.
                if (!serviceSupervisor.bindServiceWithExecutor(new BindRequest(serviceName, connectionSpec.getPackageName(), connectionSpec.getFlags(), connectionSpec.isExplicit()), connectionListener, getClientName(), getExecutor())) {
                    Log.w("GmsClient", "unable to connect to service: " + connectionSpec.getServiceName() + " on " + connectionSpec.getPackageName());
                    dispatchFailure(16, null, generation.get());
                }
            } else if (state == 4) {
                // Entering state 4 calls the onServiceConnected hook while still holding
                // stateLock.
                Preconditions.checkNotNull(service);
                onServiceConnected((T) service);
            }
        }
    }

    /**
     * Connects after checking that a suitable Google Play services version is available.
     */
    public void connect() {
        // A status of 0 means a suitable version is present. Otherwise the client drops to state
        // 1, releasing any binding, and posts a resolution message instead of binding.
        int apkStatus = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if (apkStatus != 0) {
            updateConnectionState(1, null);
            onResolutionRequired(new ProgressCallbacks(), apkStatus, null);
            return;
        }
        connect(new ProgressCallbacks());
    }

    public void connect(ConnectionProgressCallbacks startingCallbacks) {
        // Stores the callbacks before the bind starts, so a result delivered through the handler
        // finds them.
        Preconditions.requireNotNull(startingCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = startingCallbacks;
        updateConnectionState(2, null);
    }

    public void sendRemoteError(int errorCode) {
        // Message 6, carrying the current generation and the error code.
        this.handler.sendMessage(this.handler.obtainMessage(6, this.generation.get(), errorCode));
    }

    /**
     * State 5 raises DeadObjectException before the connected check, so a dead service is reported
     * differently from a plain disconnect.
     */
    public final T getService() throws DeadObjectException {
        T t;
        synchronized (stateLock) {
            if (state == 5) {
                throw new DeadObjectException();
            }
            checkConnected();
            Preconditions.requireNotNull(service, "Client is connected but service is null");
            t = (T) service;
        }
        return t;
    }

    /**
     * Records the connect time; called from updateConnectionState inside stateLock.
     */
    protected void onServiceConnected(T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    protected void onResolutionRequired(ConnectionProgressCallbacks connectionProgressCallbacks, int connectionResultErrorCode, PendingIntent resolution) {
        Preconditions.requireNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionProgressCallbacks;
        // Message 3: arg1 is the generation, arg2 the error code and obj the resolution, which may
        // be null.
        this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), connectionResultErrorCode, resolution));
    }

    protected final void dispatchFailure(int connectResultErrorCode, Bundle extras, int requestId) {
        // Message 7: requestId goes in arg1, arg2 is -1, and the error code travels in the
        // FailureMessage.
        this.handler.sendMessage(this.handler.obtainMessage(7, requestId, -1, new FailureMessage(this, connectResultErrorCode, null)));
    }

    protected Bundle createExtras() {
        return new Bundle();
    }

    /**
     * Creates a service interface based on the retrieved IBinder.
     *
     * @param iBinder IBinder that represents the service.
     * @return An IInterface wrapper around iBinder.
     */
    protected abstract T createServiceInterface(IBinder iBinder);

    protected BaseGmsClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks callbacks, ConnectionFailedListener listener, String overrideName) {
        // Requires non-null callbacks and listener, and uses the default supervisor and
        // availability singletons.
        this(context, looper, ConnectionSupervisor.create(context), ApiAvailability.getInstance(), clientVersion, (ConnectionCallbacks) Preconditions.checkNotNull(callbacks), (ConnectionFailedListener) Preconditions.checkNotNull(listener), overrideName);
    }

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    /**
     * Returning null, the default, rules out the state-3 local binding.
     */
    protected String getServiceAction() {
        return null;
    }

    public boolean requiresPlayServices() {
        return true;
    }

    public boolean requiresAccount() {
        return false;
    }

    public boolean requiresFlow() {
        return false;
    }

    protected boolean isLegacyBroker() {
        return false;
    }

    /**
     * When true, setConnectionInfo pushes telemetry settings and requestService marks the request
     * as needing telemetry.
     */
    public boolean needsTelemetry() {
        return false;
    }

    public int getMinApkVersion() {
        return ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Account getAccount() {
        return null;
    }

    protected void onConnectedService(int statusCode, IBinder iBinder, Bundle bundle, int requestId) {
        // Message 1, carrying a ConnectedMessage; requestId in arg1 lets it be matched against the
        // generation.
        this.handler.sendMessage(this.handler.obtainMessage(1, requestId, -1, new ConnectedMessage(this, statusCode, iBinder, bundle)));
    }

    /**
     * Order matters: the generation is raised first so already-posted messages become stale,
     * pending requests are cancelled, the broker is cleared so requestService stops calling it,
     * and only then does state 1 unbind.
     */
    public void resetState() {
        this.generation.incrementAndGet();
        synchronized (this.pendingRequests) {
            int size = this.pendingRequests.size();
            for (int i = 0; i < size; i++) {
                ((PendingRequest) this.pendingRequests.get(i)).cancel();
            }
            this.pendingRequests.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        updateConnectionState(1, null);
    }

    protected Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    protected void onSuspended(int index) {
        this.suspendedCause = index;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    protected void onConnectionFailure(ConnectionResult result) {
        this.lastErrorCode = result.getErrorCode();
        this.lastFailTime = System.currentTimeMillis();
    }

    public void notifyStateListener(ConnectionStateListener listener) {
        listener.onStateChanged();
    }

    protected final void checkConnected() {
        // Only state 4 counts as connected; states 2, 3 and 5 all throw here.
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    protected boolean isDynamicLookupSupported() {
        // Compares the minimum APK version with a fixed threshold; the result sets the explicit
        // flag of the default-package ConnectionSpec.
        return getMinApkVersion() >= 211700000;
    }

    public boolean isConnected() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.state == 4;
        }
        return z;
    }

    public boolean isConnecting() {
        boolean z;
        synchronized (this.stateLock) {
            z = this.state == 2 || this.state == 3;
        }
        return z;
    }

    /**
     * Used for both bind and unbind, so the two must return the same name.
     */
    protected final String getClientName() {
        if (this.overrideName != null) {
            return this.overrideName;
        }
        return this.context.getClass().getName();
    }

    protected String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    /**
     * Builds a ServiceRequest with defaults, then overrides package, extras, scopes, account and
     * features. The account name is snapshotted from the volatile field. The broker is called
     * under brokerLock, so a concurrent resetState cannot null it mid-call.
     */
    public void requestService(AccountAccessor flow, Set<Scope> scopes) {
        Bundle bundle = createExtras();
        int clientVersion = this.clientVersion;
        String accountName = this.accountName;
        int versionCode = ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        Scope[] defaultScopes = ServiceRequest.defaultScopes;
        Bundle requestExtras = new Bundle();
        Feature[] defaultFeatures = ServiceRequest.defaultFeatures;
        ServiceRequest gmsServiceRequest = new ServiceRequest(6, clientVersion, versionCode, null, null, defaultScopes, requestExtras, null, defaultFeatures, defaultFeatures, true, 0, false, accountName);
        gmsServiceRequest.packageName = this.context.getPackageName();
        gmsServiceRequest.extras = bundle;
        // A null scope set keeps the default scopes; an empty set replaces them with an empty
        // array.
        if (scopes != null) {
            gmsServiceRequest.scopes = scopes.toArray(new Scope[scopes.size()]);
        }
        // requiresFlow takes precedence over requiresAccount and always supplies an account,
        // falling back to a placeholder when getAccount returns null.
        if (requiresFlow()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            gmsServiceRequest.account = account;
            if (flow != null) {
                gmsServiceRequest.binder = flow.asBinder();
            }
        } else if (requiresAccount()) {
            gmsServiceRequest.account = getAccount();
        }
        gmsServiceRequest.clientFeatures = EMPTY_FEATURES;
        gmsServiceRequest.requiredFeatures = getRequiredFeatures();
        if (needsTelemetry()) {
            gmsServiceRequest.needsTelemetry = true;
        }
        try {
            synchronized (this.brokerLock) {
                ServiceBroker serviceBroker = this.serviceBroker;
                if (serviceBroker != null) {
                    serviceBroker.getService(new GetServiceCallback(this, this.generation.get()), gmsServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendRemoteError(3);
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            onConnectedService(8, null, null, this.generation.get());
        } catch (RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            onConnectedService(8, null, null, this.generation.get());
        }
    }

    public String getConnectedPackageName() {
        // Throws unless connected with a spec, so callers cannot get a package for a half-built
        // connection.
        if (isConnected() && this.connectionSpec != null) {
            return this.connectionSpec.getPackageName();
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    protected Executor getExecutor() {
        // A null executor is passed to the supervisor's bind as is.
        return null;
    }

    /**
     * Every client starts in state 1 with no listener, spec or connection info.
     */
    protected BaseGmsClient(Context context, Looper looper, ConnectionSupervisor serviceSupervisor, ApiAvailability availability, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String overrideName) {
        this.hostName = null;
        this.pendingRequests = new ArrayList();
        this.state = 1;
        this.connectionListener = null;
        this.connectionResult = null;
        this.skipClassCheck = false;
        this.connectionInfo = null;
        Preconditions.requireNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.requireNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.requireNotNull(serviceSupervisor, "Supervisor must not be null");
        this.serviceSupervisor = serviceSupervisor;
        Preconditions.requireNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new CallbackHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.overrideName = overrideName;
    }

    public void setHostName(String hostName) {
        // Changing the host resets the client, dropping any connection and pending requests.
        this.hostName = hostName;
        resetState();
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public boolean hasConnectionInfo() {
        return connectionInfo != null;
    }

    public Bundle getConnectionExtras() {
        return null;
    }

    public ConnectionExtras getConnectionExtrasHolder() {
        // Reads the volatile field once so the null check and the dereference see the same object.
        ConnectionInfo connectionInfo = this.connectionInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.extras;
    }

    /**
     * Returns the Looper the callback handler runs on.
     */
    public final Looper getLooper() {
        return this.looper;
    }

    public String getHostName() {
        return this.hostName;
    }

    public int getClientVersion() {
        return this.clientVersion;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Feature[] getConnectionFeatures() {
        ConnectionInfo connectionInfo = this.connectionInfo;
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo.features;
    }

    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    static boolean isClassCheckSkipped(BaseGmsClient client) {
        return client.skipClassCheck;
    }

    static void updateStateWithoutService(BaseGmsClient client, int state, IInterface service) {
        // Always passes null as the service, so updateConnectionState's invariant rejects state 4
        // here.
        client.updateConnectionState(state, null);
    }

    static void setServiceBroker(BaseGmsClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
    }

    static void setConnectionResult(BaseGmsClient client, ConnectionResult result) {
        client.connectionResult = result;
    }

    static ArrayList getPendingRequests(BaseGmsClient client) {
        return client.pendingRequests;
    }

    static Object getBrokerLock(BaseGmsClient client) {
        return client.brokerLock;
    }

    static ConnectionFailedListener getConnectionFailedListener(BaseGmsClient client) {
        return client.connectionFailedListener;
    }

    static ConnectionCallbacks getConnectionCallbacks(BaseGmsClient client) {
        return client.connectionCallbacks;
    }

    static ConnectionResult getConnectionResult(BaseGmsClient client) {
        return client.connectionResult;
    }

}
