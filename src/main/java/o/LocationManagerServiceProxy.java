/*
 * Client-side Binder proxy for the location manager interface named in the constructor. Each
 * method takes a data parcel from obtainData and writes its arguments in a fixed order that the
 * remote side must read in the same order. It then sends the parcel with a fixed transaction code
 * that must match the remote side. Three methods, createClient, getLastKnownLocation and
 * getLocationAvailability, use transactForReply, read one result from the reply and recycle it.
 * The others use transactNoResult. Failures surface as RemoteException.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

// Binder proxy: each call writes its arguments into a parcel and transacts with a fixed code.
public final class LocationManagerServiceProxy extends setStartClassClickedListener implements accessserializeToBatch {

    LocationManagerServiceProxy(IBinder iBinder) {
        // Hands the binder and the interface descriptor string to the base class.
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void removeLocationUpdates(DrawableUtils locationListener, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // The typed listener is written before the callback binder. Swapping them would misalign
        // what the remote side reads.
        FakeAppStoreFragment.writeTypedObject(Metadata, locationListener);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(89, Metadata);
    }

    @Override
    public final KotshiCreateWorkoutBodyJsonAdapter createClient(MetricsServiceGrpcMetricsServiceBlockingStub clientSettings, outputStream metadataProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        FakeAppStoreFragment.writeTypedObject(Metadata, clientSettings);
        FakeAppStoreFragment.writeStrongInterface(Metadata, metadataProxy);
        // transactForReply returns the reply parcel, and this method must recycle it after
        // reading.
        Parcel Metadata2 = transactForReply(87, Metadata);
        // The result is built from a binder read off the reply, so it stays usable after the reply
        // is recycled below.
        KotshiCreateWorkoutBodyJsonAdapter client = KotshiCreateWorkoutBodyJsonAdapter.ProtoBufTypeBuilder.asInterface(Metadata2.readStrongBinder());
        Metadata2.recycle();
        return client;
    }

    @Override
    public final void registerListener(ClassDifficultyViewDigital ClassDifficultyViewDigital) throws RemoteException {
        Parcel Metadata = obtainData();
        // Sends only a binder, with no typed object in front of it.
        FakeAppStoreFragment.writeStrongInterface(Metadata, ClassDifficultyViewDigital);
        transactNoResult(67, Metadata);
    }

    @Override
    public final void requestLocationUpdates(DrawableUtils locationListener, com.google.android.gms.location.LocationRequest locationRequest, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // Three values are written in fixed order: listener, request, then callback binder.
        FakeAppStoreFragment.writeTypedObject(Metadata, locationListener);
        FakeAppStoreFragment.writeTypedObject(Metadata, locationRequest);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(88, Metadata);
    }

    @Override
    public final void setMockMode(boolean isMock) throws RemoteException {
        Parcel Metadata = obtainData();
        // The flag is the only argument.
        FakeAppStoreFragment.writeBoolean(Metadata, isMock);
        transactNoResult(12, Metadata);
    }

    @Override
    public final void setMockLocation(symmetricDifference location) throws RemoteException {
        Parcel Metadata = obtainData();
        FakeAppStoreFragment.writeTypedObject(Metadata, location);
        transactNoResult(59, Metadata);
    }

    @Override
    public final android.location.Location getLastKnownLocation() throws RemoteException {
        // Takes no arguments, so an empty data parcel goes out unchanged.
        Parcel Metadata = transactForReply(7, obtainData());
        // Location.CREATOR is how the helper rebuilds a Location from the reply. The cast assumes
        // the helper returns that type.
        android.location.Location location = (android.location.Location) FakeAppStoreFragment.readTypedObject(Metadata, android.location.Location.CREATOR);
        Metadata.recycle();
        return location;
    }

    @Override
    public final void requestLocationUpdatesIntent(bufferPos locationRequestIntent, PendingIntent pendingIntent, LegalContractDocumentsResponse callback) throws RemoteException {
        Parcel Metadata = obtainData();
        // Same shape as requestLocationUpdates, but the request comes first, followed by a
        // PendingIntent and a callback of another interface type.
        FakeAppStoreFragment.writeTypedObject(Metadata, locationRequestIntent);
        FakeAppStoreFragment.writeTypedObject(Metadata, pendingIntent);
        FakeAppStoreFragment.writeStrongInterface(Metadata, callback);
        transactNoResult(57, Metadata);
    }

    @Override
    public final void removeLocationUpdatesIntent(PendingIntent onFailureProxy, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // A PendingIntent, not a listener, comes first here. The callback binder still follows.
        FakeAppStoreFragment.writeTypedObject(Metadata, onFailureProxy);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(73, Metadata);
    }

    @Override
    public final void flushLocations(PendingIntent locationCallbackParcelable) throws RemoteException {
        Parcel Metadata = obtainData();
        // The single PendingIntent is the only payload.
        FakeAppStoreFragment.writeTypedObject(Metadata, locationCallbackParcelable);
        transactNoResult(6, Metadata);
    }

    @Override
    public final void requestActivityUpdates(PendingIntent activityUpdatesMetadataProxy, LegalContractDocumentsResponse ActivityTransitionProxy, String str) throws RemoteException {
        Parcel Metadata = obtainData();
        FakeAppStoreFragment.writeTypedObject(Metadata, activityUpdatesMetadataProxy);
        FakeAppStoreFragment.writeStrongInterface(Metadata, ActivityTransitionProxy);
        // The string goes last, written straight through Parcel.writeString after the two
        // helper-written values.
        Metadata.writeString(str);
        transactNoResult(2, Metadata);
    }

    @Override
    public final void removeActivityUpdates(PendingIntent activityUpdatesPendingIntent, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // Mirrors removeLocationUpdatesIntent in layout, but uses its own transaction code.
        FakeAppStoreFragment.writeTypedObject(Metadata, activityUpdatesPendingIntent);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(69, Metadata);
    }

    @Override
    public final void requestGeofences(onClaimsJws Metadata2, PendingIntent cgpPendingIntent, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // The geofence request comes first, then the PendingIntent, then the callback binder.
        FakeAppStoreFragment.writeTypedObject(Metadata, Metadata2);
        FakeAppStoreFragment.writeTypedObject(Metadata, cgpPendingIntent);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(72, Metadata);
    }

    @Override
    public final void removeGeofences(PlaylistFooterDelegateExternalSyntheticLambda0 pendingIntentProxy, PendingIntent geofencesPendingIntentProxy, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // Same three-part layout as requestGeofences, with a different first type and code.
        FakeAppStoreFragment.writeTypedObject(Metadata, pendingIntentProxy);
        FakeAppStoreFragment.writeTypedObject(Metadata, geofencesPendingIntentProxy);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(70, Metadata);
    }

    @Override
    public final void requestLocationSettings(PendingIntent pendingIntentProxy, parseLocationComponentSettingsdefault locationSettingsRequest, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // The PendingIntent goes first here, ahead of the settings request.
        FakeAppStoreFragment.writeTypedObject(Metadata, pendingIntentProxy);
        FakeAppStoreFragment.writeTypedObject(Metadata, locationSettingsRequest);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(79, Metadata);
    }

    @Override
    public final void injectLocation(android.location.Location location) throws RemoteException {
        Parcel Metadata = obtainData();
        // The location is the whole payload. injectLocationWithCallback adds a callback binder
        // after it.
        FakeAppStoreFragment.writeTypedObject(Metadata, location);
        transactNoResult(13, Metadata);
    }

    @Override
    public final void injectLocationWithCallback(android.location.Location location, commonTimeout locationCallbackProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        FakeAppStoreFragment.writeTypedObject(Metadata, location);
        FakeAppStoreFragment.writeStrongInterface(Metadata, locationCallbackProxy);
        transactNoResult(85, Metadata);
    }

    @Override
    public final LocationAvailability getLocationAvailability(String packageName) throws RemoteException {
        Parcel Metadata = obtainData();
        // The package name is the only argument. The reply is expected to carry a
        // LocationAvailability parcelable.
        Metadata.writeString(packageName);
        Parcel Metadata2 = transactForReply(34, Metadata);
        LocationAvailability locationAvailability = (LocationAvailability) FakeAppStoreFragment.readTypedObject(Metadata2, LocationAvailability.CREATOR);
        Metadata2.recycle();
        return locationAvailability;
    }

    @Override
    public final void registerCallbacks(getInMicroseconds_impl listenerRegistrationRequest, outputStream metadataProxy) throws RemoteException {
        Parcel Metadata = obtainData();
        // Registration request first, then the same callback type that createClient sends.
        FakeAppStoreFragment.writeTypedObject(Metadata, listenerRegistrationRequest);
        FakeAppStoreFragment.writeStrongInterface(Metadata, metadataProxy);
        transactNoResult(82, Metadata);
    }

    @Override
    public final void setMockModeTimed(boolean isMockTimed, commonTimeout mockModeCallback) throws RemoteException {
        Parcel Metadata = obtainData();
        // The boolean first, then the callback binder.
        FakeAppStoreFragment.writeBoolean(Metadata, isMockTimed);
        FakeAppStoreFragment.writeStrongInterface(Metadata, mockModeCallback);
        transactNoResult(84, Metadata);
    }

    @Override
    public final void addGeofenceTags(String[] tags, LegalContractDocumentsResponse geofenceStatusCallback, String packageName) throws RemoteException {
        Parcel Metadata = obtainData();
        // writeStringArray stores the length before the elements so the remote side can rebuild
        // the array. packageName is written after the callback binder.
        Metadata.writeStringArray(tags);
        FakeAppStoreFragment.writeStrongInterface(Metadata, geofenceStatusCallback);
        Metadata.writeString(packageName);
        transactNoResult(3, Metadata);
    }
}
