/*
 * Client-side Binder proxy for the sign-in button creator interface. createSignInButton packs an
 * object wrapper and the button settings into a request parcel, sends transaction 2, and turns the
 * strong binder in the reply into an IObjectWrapper.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignInButtonCreatorProxy extends BaseBinderProxy implements IInterface {
    SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper iObjectWrapper, SignInButtonSettings signInButtonSettings) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, iObjectWrapper);
        ParcelHelper.writeParcelable(newRequestParcel, signInButtonSettings);
        Parcel transactForReply = transactForReply(2, newRequestParcel);
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
