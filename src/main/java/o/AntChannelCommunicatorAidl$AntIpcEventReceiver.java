package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder interface for location updates: availability changes and location results. Either call
 * can throw RemoteException across the process boundary.
 */
public interface AntChannelCommunicatorAidl$AntIpcEventReceiver extends IInterface {
    void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;

    void onLocationResult(LocationResult locationResult) throws RemoteException;
}
