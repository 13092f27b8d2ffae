/*
 * Connects to the Google Play services location manager through a bound Binder service and turns
 * each location, geofence and mock-location operation into a remote call whose outcome is
 * delivered through a TaskResultSource. Most operations first ask isFeatureAvailable whether the
 * connected service supports a newer call, and otherwise fall back to the older
 * updateLocationRequest call, which is sent with code 1 when registering and code 2 when removing.
 * Listener and callback registrations are tracked per ListenerHandle.Key in pendingRemovals and
 * listenerRequests, each read and written only while holding a lock on that map, so a later
 * register or remove for the same key finds the transport stored earlier. onConnectionSuspended
 * empties all three maps.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

import java.util.List;

public final class LocationServiceClient extends RemoteServiceClient {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps a listener key to the ListenerTransport used by registerListener and
     * unregisterListener; always accessed while synchronized on this map.
     */
    private final ListenerMap pendingRemovals = new ListenerMap<>();
    /**
     * Maps a key to the CallbackTransport used by requestLocationUpdates and
     * removeLocationUpdates, which is also the path taken by the getCurrentLocation fallback;
     * always accessed while synchronized on this map.
     */
    private final ListenerMap listenerRequests = new ListenerMap<>();
    /**
     * Within this class it is touched only by onConnectionSuspended, which clears it.
     */
    private final ListenerMap pendingCallbacks = new ListenerMap<>();

    public LocationServiceClient(Context context, Looper looper, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, 23, config, connectionCallback, failureListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface, or a
        // same-process service would not be recognised as local.
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        LocationManagerService service;
        // With no binder there is nothing to talk to, so the service stays null; otherwise an
        // in-process implementation is used directly and anything else is wrapped in a proxy that
        // sends calls across the Binder.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            service = queryLocalInterface instanceof LocationManagerService ? (LocationManagerService) queryLocalInterface : new LocationManagerServiceProxy(iBinder);
        }
        return service;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return LocationFeatures.ALL;
    }

    // True when the connected service offers the feature in at least the requested version.
    private final boolean isFeatureAvailable(ApiFeature feature) {
        // Yields null when the service has not reported its features, and in that case every
        // optional call takes its fallback path.
        ApiFeature[] available = getAvailableFeatures();
        if (available == null) {
            return false;
        }
        int length = available.length;
        ApiFeature match = null;
        // Linear scan that stops at the first feature with the same name, so a duplicate name
        // later in the array is never consulted.
        for (int i = 0; i < length; i++) {
            ApiFeature candidate = available[i];
            if (feature.getName().equals(candidate.getName())) {
                match = candidate;
                break;
            }
        }
        // Example: asking for version 2 when the service lists the same name at version 1 gives
        // false, at version 3 gives true, and a name that is absent gives false.
        return match == null ? false : match.getVersion() >= feature.getVersion();
    }

    public final void getCurrentLocation(CurrentLocationQuery locationRequest, CancelToken cancelToken, TaskResultSource resultSource) throws RemoteException {
        getContext();
        // When the service supports it, the query is handled remotely in one call and the returned
        // handle is what a cancellation acts on.
        if (isFeatureAvailable(LocationFeatures.GET_CURRENT_LOCATION)) {
            RemoteCancelHandle cancelHandle = ((LocationManagerService) getService()).getCurrentLocation(locationRequest, new LocationResultCallback(this, resultSource));
            if (cancelToken != null) {
                cancelToken.onCancelRequested(new RemoteCancelListener(cancelHandle));
                return;
            }
            return;
        }
        // Fallback that emulates a one-shot query by registering a normal location-update request
        // whose listener delivers into resultSource.
        ListenerHandle handle = ListenerHandles.create(new CurrentLocationListener(this, resultSource), DirectExecutor.get(), "GetCurrentLocation");
        ListenerHandle.Key key = handle.getKey();
        // Dereferencing the key makes a null key fail here with a NullPointerException before
        // anything is registered.
        key.getClass();
        CurrentLocationCallback callback = new CurrentLocationCallback(this, handle, resultSource);
        TaskResultSource registrationResult = new TaskResultSource<>();
        // The following calls copy the query's duration, maximum update age, granularity, throttle
        // behaviour, bypass flag, module id and work source into the builder; the calls with
        // constant arguments do not take their values from the query.
        com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(locationRequest.getPriority(), 0L);
        builder.BuiltInFictitiousFunctionClassFactory(0L);
        builder.accessgetALLcp(locationRequest.getDurationMillis());
        builder.setIconSize(locationRequest.getMaxUpdateAgeMillis());
        builder.findIgnoreUnknownProperties(locationRequest.getGranularity());
        builder.accessgetALLcp(locationRequest.getThrottleBehavior());
        builder.BuiltInFictitiousFunctionClassFactory(locationRequest.isBypass());
        builder.setIconSize(true);
        builder.ProtoBufTypeBuilder(locationRequest.getModuleId());
        builder.bHQ_(locationRequest.getWorkSource());
        // Going through requestLocationUpdates stores the callback under key in listenerRequests,
        // which is how the cancel listener below can find and remove it.
        requestLocationUpdates(callback, builder.build(), registrationResult);
        // Registration success or failure is handed to a completion listener built on
        // resultSource, so a failed registration also reaches the caller's task.
        registrationResult.getTask().addOnCompleteListener(new ForwardingCompleteListener(resultSource));
        if (cancelToken != null) {
            cancelToken.onCancelRequested(new CurrentLocationCancelListener(this, key));
        }
    }

    public final void registerListener(ListenerRegistration registration, com.google.android.gms.location.LocationRequest locationRequest, TaskResultSource resultSource) throws RemoteException {
        ListenerHandle handle = registration.getHandle();
        ListenerHandle.Key key = handle.getKey();
        key.getClass();
        // Checked before taking the lock; the answer decides both whether an existing transport is
        // reused and which remote call is made.
        boolean registrationSupported = isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION);
        synchronized (this.pendingRemovals) {
            ListenerTransport previous = (ListenerTransport) this.pendingRemovals.get(key);
            ListenerTransport transport;
            // Example: if key K is already mapped and the registration call is unsupported, the
            // old transport receives the new handle and stays in the map; if the call is
            // supported, a fresh transport replaces it and the old one is passed on as previous so
            // the service can swap them.
            if (previous != null && !registrationSupported) {
                previous.update(handle);
                transport = previous;
                previous = null;
            } else {
                transport = new ListenerTransport(registration);
                this.pendingRemovals.put(key, transport);
            }
            getContext();
            String keyId = key.getIdString();
            // The remote call is made while still holding the lock, so a concurrent
            // unregisterListener for the same key cannot run between the map update and the
            // service request.
            if (registrationSupported) {
                ((LocationManagerService) getService()).registerLocationUpdates(LocationRegistration.forListener(previous, transport, null, keyId), locationRequest, new RegistrationResultCallback(this, null, resultSource));
            } else {
                LocationManagerService service = (LocationManagerService) getService();
                com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(locationRequest);
                builder.ProtoBufTypeBuilder(null);
                InternalLocationRequest internalRequest = InternalLocationRequest.of(null, builder.build());
                ListenerRegistrationCallback registrationCallback = new ListenerRegistrationCallback(resultSource, transport);
                // Code 1 registers; the transport goes in the listener slot, the callback and
                // PendingIntent slots stay null, and keyId is sent along to identify the request.
                service.updateLocationRequest(new LocationRequestUpdate(1, internalRequest, transport, null, null, registrationCallback, keyId));
            }
        }
    }

    public final void unregisterListener(ListenerHandle.Key key, boolean z, TaskResultSource resultSource) throws RemoteException {
        synchronized (this.pendingRemovals) {
            // Removing first means a second call for the same key finds nothing and reports false
            // without contacting the service.
            ListenerTransport transport = (ListenerTransport) this.pendingRemovals.remove(key);
            if (transport == null) {
                resultSource.setResult(Boolean.valueOf(false));
                return;
            }
            // The transport is released locally before the service is told, whichever branch
            // follows.
            transport.release();
            // When the flag is false the service is not contacted at all; the entry is dropped
            // locally and the result is true.
            if (z) {
                // Registration-capable services unregister by transport; otherwise code 2 removes
                // it, with the transport in the listener slot.
                if (isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION)) {
                    ((LocationManagerService) getService()).unregisterLocationUpdates(LocationRegistration.forListener(null, transport, null, null), new RegistrationResultCallback(this, Boolean.valueOf(true), resultSource));
                } else {
                    ((LocationManagerService) getService()).updateLocationRequest(new LocationRequestUpdate(2, null, transport, null, null, new SimpleResultCallback(Boolean.valueOf(true), resultSource), null));
                }
            } else {
                resultSource.setResult(Boolean.valueOf(true));
            }
        }
    }

    /**
     * Mirrors registerListener for CallbackTransport, using listenerRequests and its lock instead
     * of pendingRemovals.
     */
    public final void requestLocationUpdates(ListenerRegistration registration, com.google.android.gms.location.LocationRequest locationRequest, TaskResultSource resultSource) throws RemoteException {
        ListenerHandle handle = registration.getHandle();
        ListenerHandle.Key key = handle.getKey();
        key.getClass();
        boolean registrationSupported = isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION);
        synchronized (this.listenerRequests) {
            CallbackTransport previous = (CallbackTransport) this.listenerRequests.get(key);
            CallbackTransport transport;
            if (previous != null && !registrationSupported) {
                previous.update(handle);
                transport = previous;
                previous = null;
            } else {
                transport = new CallbackTransport(registration);
                this.listenerRequests.put(key, transport);
            }
            getContext();
            String keyId = key.getIdString();
            if (registrationSupported) {
                ((LocationManagerService) getService()).registerLocationUpdates(LocationRegistration.forCallback(previous, transport, null, keyId), locationRequest, new RegistrationResultCallback(this, null, resultSource));
            } else {
                LocationManagerService service = (LocationManagerService) getService();
                com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(locationRequest);
                builder.ProtoBufTypeBuilder(null);
                InternalLocationRequest internalRequest = InternalLocationRequest.of(null, builder.build());
                CallbackRegistrationCallback registrationCallback = new CallbackRegistrationCallback(resultSource, transport);
                // Same as the listener case except that the transport goes in the fourth, callback
                // slot rather than the third.
                service.updateLocationRequest(new LocationRequestUpdate(1, internalRequest, null, transport, null, registrationCallback, keyId));
            }
        }
    }

    /**
     * Mirrors unregisterListener for callback registrations: an unknown key gives false, and the
     * service is contacted only when the flag is true.
     */
    public final void removeLocationUpdates(ListenerHandle.Key key, boolean z, TaskResultSource resultSource) throws RemoteException {
        synchronized (this.listenerRequests) {
            CallbackTransport transport = (CallbackTransport) this.listenerRequests.remove(key);
            if (transport == null) {
                resultSource.setResult(Boolean.valueOf(false));
                return;
            }
            transport.release();
            if (z) {
                if (isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION)) {
                    ((LocationManagerService) getService()).unregisterLocationUpdates(LocationRegistration.forCallback(null, transport, null, null), new RegistrationResultCallback(this, Boolean.valueOf(true), resultSource));
                } else {
                    ((LocationManagerService) getService()).updateLocationRequest(new LocationRequestUpdate(2, null, null, transport, null, new SimpleResultCallback(Boolean.valueOf(true), resultSource), null));
                }
            } else {
                resultSource.setResult(Boolean.valueOf(true));
            }
        }
    }

    /**
     * No feature check and no local bookkeeping; the callback's result value is null.
     */
    public final void flushLocations(TaskResultSource resultSource) throws RemoteException {
        ((LocationManagerService) getService()).flushLocations(new SimpleResultCallback(null, resultSource));
    }

    public final void removeGeofencesForIntent(PendingIntent pendingIntent, TaskResultSource resultSource) throws RemoteException {
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        ((LocationManagerService) getService()).removeGeofencesByIntent(pendingIntent, new GeofenceResultCallback(resultSource), getContext().getPackageName());
    }

    public final LocationAvailability getLocationAvailability() throws RemoteException {
        // Unlike most methods here this is synchronous and returns the service's answer directly.
        return ((LocationManagerService) getService()).getLocationAvailability(getContext().getPackageName());
    }

    public final void addGeofences(GeofenceBatch geofenceBatch, PendingIntent pendingIntent, TaskResultSource resultSource) throws RemoteException {
        Checks.checkNotNull(geofenceBatch, "geofencingRequest can't be null.");
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        ((LocationManagerService) getService()).addGeofences(geofenceBatch, pendingIntent, new GeofenceResultCallback(resultSource));
    }

    public final void removeGeofences(List list, TaskResultSource resultSource) throws RemoteException {
        Checks.checkArgument(list != null && !list.isEmpty(), "geofenceRequestIds can't be null nor empty.");
        // Every element must be a String; any other element type makes toArray throw
        // ArrayStoreException.
        String[] strArr = (String[]) list.toArray(new String[0]);
        ((LocationManagerService) getService()).removeGeofences(strArr, new GeofenceResultCallback(resultSource), getContext().getPackageName());
    }

    public final void getLastLocation(LastLocationQuery lastLocationQuery, TaskResultSource resultSource) throws RemoteException {
        getContext();
        // The newer call answers through a callback; the fallback below asks synchronously and
        // sets the result straight away.
        if (isFeatureAvailable(LocationFeatures.GET_LAST_LOCATION_WITH_REQUEST)) {
            ((LocationManagerService) getService()).getLastLocation(lastLocationQuery, new LocationResultCallback(this, resultSource));
            return;
        }
        resultSource.setResult(((LocationManagerService) getService()).getLastLocation());
    }

    /**
     * Requests for a PendingIntent are not stored in any local map, so there is no transport to
     * reuse or release.
     */
    public final void requestLocationUpdatesIntent(PendingIntent pendingIntent, com.google.android.gms.location.LocationRequest locationRequest, TaskResultSource resultSource) throws RemoteException {
        getContext();
        if (isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION)) {
            ((LocationManagerService) getService()).registerLocationUpdates(LocationRegistration.forPendingIntent(pendingIntent, null, null), locationRequest, new RegistrationResultCallback(this, null, resultSource));
            return;
        }
        LocationManagerService service = (LocationManagerService) getService();
        com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(locationRequest);
        builder.ProtoBufTypeBuilder(null);
        InternalLocationRequest internalRequest = InternalLocationRequest.of(null, builder.build());
        SimpleResultCallback callback = new SimpleResultCallback(null, resultSource);
        int hashCode = pendingIntent.hashCode();
        // The tag is built from the intent's hash code; a hash of 42 gives "PendingIntent@42".
        service.updateLocationRequest(new LocationRequestUpdate(1, internalRequest, null, null, pendingIntent, callback, "PendingIntent@" + hashCode));
    }

    public final void requestActivityUpdates(PendingIntent pendingIntent, TaskResultSource resultSource, Object obj) throws RemoteException {
        // Removes location updates bound to pendingIntent: by unregistering when supported,
        // otherwise with code 2 carrying the intent in the PendingIntent slot.
        if (isFeatureAvailable(LocationFeatures.LOCATION_UPDATES_WITH_REGISTRATION)) {
            ((LocationManagerService) getService()).unregisterLocationUpdates(LocationRegistration.forPendingIntent(pendingIntent, null, null), new RegistrationResultCallback(this, null, resultSource));
            return;
        }
        ((LocationManagerService) getService()).updateLocationRequest(new LocationRequestUpdate(2, null, null, null, pendingIntent, new SimpleResultCallback(null, resultSource), null));
    }

    public final void setMockMode(boolean z, TaskResultSource resultSource) throws RemoteException {
        // The older call has no callback, so the fallback sets a null result as soon as the remote
        // call returns without throwing.
        if (isFeatureAvailable(LocationFeatures.SET_MOCK_MODE_WITH_CALLBACK)) {
            ((LocationManagerService) getService()).setMockModeWithCallback(z, new RegistrationResultCallback(this, null, resultSource));
            return;
        }
        ((LocationManagerService) getService()).setMockMode(z);
        resultSource.setResult(null);
    }

    public final void setMockLocation(Location location, TaskResultSource resultSource) throws RemoteException {
        // Same pattern as setMockMode: the callback-based call when supported, otherwise a plain
        // call followed by a null result.
        if (isFeatureAvailable(LocationFeatures.SET_MOCK_LOCATION_WITH_CALLBACK)) {
            ((LocationManagerService) getService()).setMockLocationWithCallback(location, new RegistrationResultCallback(this, null, resultSource));
            return;
        }
        ((LocationManagerService) getService()).setMockLocation(location);
        resultSource.setResult(null);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // The base class handles the suspension first; each map is then cleared under its own
        // lock, taken one at a time and never nested, and the register and remove methods likewise
        // hold only one of these locks at a time.
        super.onConnectionSuspended(i);
        synchronized (this.pendingRemovals) {
            this.pendingRemovals.clear();
        }
        synchronized (this.listenerRequests) {
            this.listenerRequests.clear();
        }
        synchronized (this.pendingCallbacks) {
            this.pendingCallbacks.clear();
        }
    }
}
