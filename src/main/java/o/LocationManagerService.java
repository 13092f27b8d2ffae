/*
 * Binder interface for the location manager service that LocationManagerProxy implements on the
 * client side. It covers last-location queries, mock location and mock mode, flushing and updating
 * location requests, settings checks, geofence add and remove, and availability queries. Every
 * call can throw RemoteException when the binder transaction fails.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

public interface LocationManagerService extends IInterface {
    /**
     * Deprecated and takes no arguments; getLastLocation takes a String and is sent under a
     * different transaction code.
     */
    @Deprecated
    Location getLastKnownLocation() throws RemoteException;

    void setMockLocation(Location location) throws RemoteException;

    void flushLocations(FusedLocationCallback fusedLocationCallback) throws RemoteException;

    void checkSettings(LocationSettingsRequestParcel settingsRequest) throws RemoteException;

    void updateLocationRequest(LocationRequestUpdate requestUpdate) throws RemoteException;

    void removeGeofences(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException;

    void removeGeofencesById(String[] strArr, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException;

    Location getLastLocation(String str) throws RemoteException;

    void addGeofences(GeofencingRequestParcel geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) throws RemoteException;

    void setMockMode(boolean z) throws RemoteException;

    LocationAvailability getLocationAvailability(String str) throws RemoteException;
}
