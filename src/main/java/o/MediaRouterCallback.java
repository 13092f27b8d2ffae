/*
 * Binder callback interface for route events; each method gets a route id String and a Bundle, and
 * onRouteUnselected also gets an int.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaRouterCallback extends IInterface {
    void onRouteSelected(String str, Bundle bundle) throws RemoteException;

    void onRouteUnselected(String str, Bundle bundle, int i) throws RemoteException;

    void onRouteRemoved(String str, Bundle bundle) throws RemoteException;

    void onRouteAdded(String str, Bundle bundle) throws RemoteException;

    void onRouteChanged(String str, Bundle bundle) throws RemoteException;
}
