/*
 * Client-side binder proxy for the remote interface whose descriptor is passed to RemoteProxy.
 * Each method takes the request parcel from zza(), writes its arguments in a fixed order, and
 * sends it through zzb with a method code. It then reads the answer from the reply and recycles
 * the reply before returning. Each factory method gets back a strong binder and wraps it through
 * the zzb method of a matching helper class, so callers receive an interface object whose calls
 * also cross the binder.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.internal.zzh;
import com.google.android.gms.cast.framework.media.internal.zzi;
import com.google.android.gms.cast.framework.media.internal.zzk;
import com.google.android.gms.cast.framework.zzag;
import com.google.android.gms.cast.framework.zzai;
import com.google.android.gms.cast.framework.zzaj;
import com.google.android.gms.cast.framework.zzal;
import com.google.android.gms.cast.framework.zzam;
import com.google.android.gms.cast.framework.zzas;
import com.google.android.gms.cast.framework.zzat;
import com.google.android.gms.cast.framework.zzav;
import com.google.android.gms.cast.framework.zzaw;
import com.google.android.gms.cast.framework.zzbe;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public final class CastDynamiteModuleProxy extends RemoteProxy
        implements CastDynamiteModuleApi {
    CastDynamiteModuleProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // getVersion writes nothing beyond what zza() already put in the parcel.
        Parcel reply = zzb(8, zza());
        // The value is read before recycle, because a recycled Parcel goes back to the pool and
        // must not be read again.
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final zzam createCastContext(CastOptions application, IObjectWrapper context,
            zzag sessionProvider) throws RemoteException {
        Parcel args = zza();
        // The write order here (options, context wrapper, session provider) is the wire layout, so
        // reordering these writes changes what the remote side reads.
        ParcelHelper.writeParcelable(args, application);
        ParcelHelper.writeStrongInterface(args, context);
        ParcelHelper.writeStrongInterface(args, sessionProvider);
        Parcel reply = zzb(3, args);
        zzam serverApi = zzal.zzb(reply.readStrongBinder());
        reply.recycle();
        return serverApi;
    }

    @Override
    public final zzaw createSession(String a, String b, zzbe callback) throws RemoteException {
        Parcel args = zza();
        // Either string may be null, since Parcel.writeString encodes null distinctly from an
        // empty string.
        args.writeString(a);
        args.writeString(b);
        ParcelHelper.writeStrongInterface(args, callback);
        Parcel reply = zzb(2, args);
        zzaw serverSession = zzav.zzb(reply.readStrongBinder());
        reply.recycle();
        return serverSession;
    }

    @Override
    public final zzi createMediaController(IObjectWrapper castSession, IObjectWrapper uiMediaController, zzk messageSender, int smallIconDrawableResId, int stopLiveStreamDrawableResId, boolean showPausePlayButtons, long notificationImagePickerImageSizeInPixels, int skipStepMs, int releaseSessionOnExit, int notificationImageSizeInPixels) throws RemoteException {
        Parcel args = zza();
        ParcelHelper.writeStrongInterface(args, castSession);
        ParcelHelper.writeStrongInterface(args, uiMediaController);
        ParcelHelper.writeStrongInterface(args, messageSender);
        // The two drawable IDs go right after the three interfaces and before the tail fields.
        args.writeInt(smallIconDrawableResId);
        args.writeInt(stopLiveStreamDrawableResId);
        // The last five parameters are written in the order the remote side reads them.
        args.writeInt(showPausePlayButtons ? 1 : 0);
        // This is the only long in the layout and it takes eight bytes, so swapping it with an int
        // write would shift every later field.
        args.writeLong(notificationImagePickerImageSizeInPixels);
        args.writeInt(skipStepMs);
        args.writeInt(releaseSessionOnExit);
        args.writeInt(notificationImageSizeInPixels);
        Parcel reply = zzb(7, args);
        zzi serverController = zzh.zzb(reply.readStrongBinder());
        reply.recycle();
        return serverController;
    }

    @Override
    public final zzi createMediaChannel(IObjectWrapper castSession, zzk remoteMediaClient, int smallIconDrawableResId, int stopLiveStreamDrawableResId, boolean showPausePlayButtons, long notificationImagePickerImageSizeInPixels, int skipStepMs, int releaseSessionOnExit, int notificationImageSizeInPixels) throws RemoteException {
        Parcel args = zza();
        // Unlike createMediaController, there is no second wrapper here, so every field after the
        // first interface sits one slot earlier. The reply is still decoded by zzh into zzi.
        ParcelHelper.writeStrongInterface(args, castSession);
        ParcelHelper.writeStrongInterface(args, remoteMediaClient);
        args.writeInt(smallIconDrawableResId);
        args.writeInt(stopLiveStreamDrawableResId);
        // Same tail layout as createMediaController, written from the caller's values.
        args.writeInt(showPausePlayButtons ? 1 : 0);
        args.writeLong(notificationImagePickerImageSizeInPixels);
        args.writeInt(skipStepMs);
        args.writeInt(releaseSessionOnExit);
        args.writeInt(notificationImageSizeInPixels);
        // The codes used across this class are 1, 2, 3, 5, 6, 7 and 8, and each must stay paired
        // with the argument layout its method writes.
        Parcel reply = zzb(6, args);
        zzi serverController = zzh.zzb(reply.readStrongBinder());
        reply.recycle();
        return serverController;
    }

    @Override
    public final zzat createUiHelper(IObjectWrapper context, IObjectWrapper onStartConnectToDeviceAction, IObjectWrapper onQueryDiscoveryState) throws RemoteException {
        Parcel args = zza();
        ParcelHelper.writeStrongInterface(args, context);
        ParcelHelper.writeStrongInterface(args, onStartConnectToDeviceAction);
        ParcelHelper.writeStrongInterface(args, onQueryDiscoveryState);
        Parcel reply = zzb(5, args);
        zzat helper = zzas.zzb(reply.readStrongBinder());
        reply.recycle();
        return helper;
    }

    @Override
    public final zzaj createDiscoveryManager(IObjectWrapper context, CastOptions application, MediaRouterDelegate mediaRouterWrapper, Map discoveryModuleConfiguration) throws RemoteException {
        Parcel args = zza();
        ParcelHelper.writeStrongInterface(args, context);
        ParcelHelper.writeParcelable(args, application);
        ParcelHelper.writeStrongInterface(args, mediaRouterWrapper);
        // writeMap writes each key and value with Parcel.writeValue, so entries must be types
        // Parcel can marshal, or the write throws a RuntimeException.
        args.writeMap(discoveryModuleConfiguration);
        Parcel reply = zzb(1, args);
        zzaj serverManager = zzai.zzb(reply.readStrongBinder());
        reply.recycle();
        return serverManager;
    }
}
