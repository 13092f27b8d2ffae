/*
 * Callback taking a client, listener, boolean flag and ResultSink; may throw RemoteException.
 */
package o;

import android.os.RemoteException;

interface WindowCompatApi28Impl {
    void invoke(AnnotationManagerImplonDestroy1 client, RemoteHost.Listener listener, boolean flag, ResultSink result) throws RemoteException;
}
