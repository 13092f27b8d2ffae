/*
 * Client-side proxy for the IGoogleLocationManagerService interface. Each method starts a data
 * parcel with obtainData, writes its arguments in a fixed order, and sends them under its own
 * transaction code. The three query methods (codes 7, 80 and 34) use callForReply, read one
 * Parcelable from the reply and then recycle that reply. The other methods use callNoReply and
 * return nothing. The order in which arguments are written is part of the wire format, so
 * reordering them breaks the call even when the types still match.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

public final class LocationManagerProxy extends RemoteServiceProxy implements LocationManagerService {
    LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final Location getLastKnownLocation() throws RemoteException {
        // Code 7 carries only the interface token; the Location is read into a new object before
        // the reply is recycled, so the returned value stays usable.
        Parcel reply = callForReply(7, obtainData());
        Location location = ParcelUtil.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void setMockLocation(Location location) throws RemoteException {
        Parcel data = obtainData();
        // The location is written as a Parcelable and sent under code 13; setMockMode below uses
        // code 12 and writes only a boolean.
        ParcelUtil.writeParcelable(data, location);
        callNoReply(13, data);
    }

    @Override
    public final void addGeofences(GeofencingRequestParcel geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) throws RemoteException {
        Parcel data = obtainData();
        // Wire order for code 57 is request, then PendingIntent, then the callback interface; the
        // service reads them back in that same sequence.
        ParcelUtil.writeParcelable(data, geofencingRequest);
        ParcelUtil.writeParcelable(data, pendingIntent);
        ParcelUtil.writeInterface(data, geofencerCallbacks);
        callNoReply(57, data);
    }

    @Override
    public final void setMockMode(boolean z) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBoolean(data, z);
        callNoReply(12, data);
    }

    @Override
    public final Location getLastLocation(String str) throws RemoteException {
        Parcel data = obtainData();
        // Unlike getLastKnownLocation, this query sends one String after the token and uses code
        // 80.
        data.writeString(str);
        Parcel reply = callForReply(80, data);
        Location location = ParcelUtil.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void removeGeofencesById(String[] strArr, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException {
        Parcel data = obtainData();
        // Example: with ids {"a","b"}, a callback and a String, the parcel holds the token, a
        // two-element string array, the callback binder and the String, and is sent as code 3.
        // removeGeofences uses the same shape with a PendingIntent in place of the array, under
        // code 2.
        data.writeStringArray(strArr);
        ParcelUtil.writeInterface(data, geofencerCallbacks);
        data.writeString(str);
        callNoReply(3, data);
    }

    @Override
    public final void removeGeofences(PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks, String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, pendingIntent);
        ParcelUtil.writeInterface(data, geofencerCallbacks);
        data.writeString(str);
        callNoReply(2, data);
    }

    @Override
    public final void checkSettings(LocationSettingsRequestParcel settingsRequest) throws RemoteException {
        Parcel data = obtainData();
        // The settings request goes out as a single Parcelable under code 75.
        ParcelUtil.writeParcelable(data, settingsRequest);
        callNoReply(75, data);
    }

    @Override
    public final void flushLocations(FusedLocationCallback fusedLocationCallback) throws RemoteException {
        Parcel data = obtainData();
        // Only the callback interface is written; any result comes back through that callback
        // rather than through a reply parcel.
        ParcelUtil.writeInterface(data, fusedLocationCallback);
        callNoReply(67, data);
    }

    @Override
    public final void updateLocationRequest(LocationRequestUpdate requestUpdate) throws RemoteException {
        Parcel data = obtainData();
        // The update is sent as one Parcelable under code 59.
        ParcelUtil.writeParcelable(data, requestUpdate);
        callNoReply(59, data);
    }

    @Override
    public final LocationAvailability getLocationAvailability(String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        Parcel reply = callForReply(34, data);
        // The availability is read with LocationAvailability.CREATOR before the reply is recycled.
        LocationAvailability locationAvailability = ParcelUtil.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationAvailability;
    }
}
