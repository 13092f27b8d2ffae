/*
 * Declares a binder interface, as an android.os.IInterface, for a remote location service, and
 * every method may throw RemoteException when the cross-process call fails. Requests for activity
 * updates, geofences and location updates each have a matching remove method that takes the same
 * kind of PendingIntent or listener. Most methods report their outcome through a StatusCallback,
 * PendingResultCallback or RequestCallback. The deprecated getters getCurrentLocation,
 * getLastKnownLocation and getLocationAvailability return their results directly.
 */
package app;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

public interface LocationService extends IInterface {
    void flushLocations(PendingIntent pendingIntent) throws RemoteException;

    @Deprecated
    SessionResult getCurrentLocation(ClientContext clientContext, RequestCallback requestCallback) throws RemoteException;

    @Deprecated
    Location getLastKnownLocation() throws RemoteException;

    @Deprecated
    LocationAvailability getLocationAvailability(String packageName) throws RemoteException;

    @Deprecated
    void getLocationAvailabilityWithCallback(LocationAvailabilityRequest locationAvailabilityRequest, RequestCallback requestCallback) throws RemoteException;

    @Deprecated
    void injectLocation(Location location) throws RemoteException;

    void injectLocationWithCallback(Location location, StatusCallback statusCallback) throws RemoteException;

    void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;

    void removeGeofences(GeofenceRemovalRequest geofenceRemovalRequest, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;

    /**
     * Counterpart of requestLocationUpdates; both identify the registration by a
     * LocationUpdatesListener.
     */
    void removeLocationUpdates(LocationUpdatesListener locationListener, StatusCallback statusCallback) throws RemoteException;

    /**
     * Counterpart of requestLocationUpdatesIntent; both identify the registration by a
     * PendingIntent.
     */
    void removeLocationUpdatesIntent(PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;

    void requestActivityUpdates(PendingIntent pendingIntent, PendingResultCallback pendingResultCallback, String packageName) throws RemoteException;

    void requestGeofences(GeofenceAddRequest geofencingRequest, PendingIntent pendingIntent, StatusCallback statusCallback) throws RemoteException;

    void requestLocationSettings(PendingIntent pendingIntent, LocationSettingsQuery locationSettingsRequest, StatusCallback statusCallback) throws RemoteException;

    void requestLocationUpdates(LocationUpdatesListener locationListener, LocationRequest locationRequest, StatusCallback statusCallback) throws RemoteException;

    void requestLocationUpdatesIntent(LocationRequestInfo locationRequestInfo, PendingIntent pendingIntent, PendingResultCallback pendingResultCallback) throws RemoteException;

    void setLocationEnabled(boolean enabled, StatusCallback statusCallback) throws RemoteException;

    void setLocationResultCallback(LocationResultHandler locationResultHandler) throws RemoteException;

    @Deprecated
    void setMockLocation(MockLocation mockLocation) throws RemoteException;

    @Deprecated
    void setMockMode(boolean enabled) throws RemoteException;

    /**
     * Like requestActivityUpdates, this takes a separate packageName and reports through a
     * PendingResultCallback.
     */
    void setPackageNames(String[] packageNames, PendingResultCallback pendingResultCallback, String packageName) throws RemoteException;
}
