/*
 * Binder interface for a media-route service, covering callback registration and removal, route
 * selection and unselection, availability checks and route extras. Route filters are passed as
 * Bundles, and routes are named by String ids.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaRouterService extends IInterface {
    void clearCallbacks() throws RemoteException;

    boolean isRouteAvailable(Bundle bundle, int i) throws RemoteException;

    String getSelectedRouteId() throws RemoteException;

    void registerCallback(Bundle bundle, MediaRouterCallback callback) throws RemoteException;

    void selectDefaultRoute() throws RemoteException;

    void selectRoute(String str) throws RemoteException;

    void unselectRoute(int i) throws RemoteException;

    void addCallback(Bundle bundle, int i) throws RemoteException;

    boolean isDefaultRouteSelected() throws RemoteException;

    Bundle getRouteExtras(String str) throws RemoteException;

    void removeCallback(Bundle bundle) throws RemoteException;

    boolean isAvailable() throws RemoteException;
}
