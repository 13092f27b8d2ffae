/*
 * Declares a remote binder interface of four calls, each of which may throw RemoteException: two
 * return a CacheControl for an adapter argument, one applies a transition with a wrapped object,
 * and one reports an enabled flag.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClosingFutureCombinerCombiningCallable extends IInterface {
    CacheControl getCacheControl(KotshiForgotPasswordRequestJsonAdapter adapter) throws RemoteException;

    boolean applyTransition(locationTransition transition, IObjectWrapper iObjectWrapper) throws RemoteException;

    CacheControl getCacheControlById(KotshiForgotPasswordRequestJsonAdapter adapter) throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
