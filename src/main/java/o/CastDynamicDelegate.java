/*
 * Remote Binder interface, as extending IInterface implies, whose calls may fail with
 * RemoteException. Apart from getVersion, each method builds a Cast framework object on the far
 * side and returns it as another interface. Callers pass plain values such as CastOptions, strings
 * and numbers, along with IObjectWrapper handles and listener or callback interfaces for the new
 * object. The two media methods take the same trailing number and flag arguments, and
 * createMediaController takes one more wrapped object than createMediaRouter.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.internal.zzi;
import com.google.android.gms.cast.framework.media.internal.zzk;
import com.google.android.gms.cast.framework.zzag;
import com.google.android.gms.cast.framework.zzaj;
import com.google.android.gms.cast.framework.zzam;
import com.google.android.gms.cast.framework.zzat;
import com.google.android.gms.cast.framework.zzaw;
import com.google.android.gms.cast.framework.zzbe;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface CastDynamicDelegate extends IInterface {
    int getVersion() throws RemoteException;

    zzam createCastContext(CastOptions castOptions, IObjectWrapper iObjectWrapper, zzag listener) throws RemoteException;

    zzaw createSessionManager(String str, String str2, zzbe provider) throws RemoteException;

    zzi createMediaController(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, zzk callback, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException;

    zzi createMediaRouter(IObjectWrapper iObjectWrapper, zzk callback, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException;

    zzat createDiscoveryManager(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;

    zzaj createCastSession(IObjectWrapper iObjectWrapper, CastOptions castOptions, findContainingViewHolder findcontainingviewholder, Map map) throws RemoteException;
}
