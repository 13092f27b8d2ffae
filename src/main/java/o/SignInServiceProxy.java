/*
 * Client-side binder proxy for the sign-in service. signIn writes the callback and then the
 * request into a new request parcel and sends it with transactVoid as transaction code 12.
 */
package o;

import app.ParcelWriter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BinderProxyBase implements IInterface {
	SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}

	public final void signIn(SignInResultCallback callback, SignInParams request) throws RemoteException {
		Parcel data = newRequestParcel();
		ParcelWriter.writeCallback(data, callback);
		ParcelWriter.writeRequest(data, request);

		transactVoid(12, data);
	}

}
