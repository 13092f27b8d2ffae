/*
 * A Binder stub for the sign-in callbacks interface, registered under the ISignInCallbacks
 * descriptor. dispatchTransact decodes each incoming transaction by its code. Codes 3, 4, 6, 7, 8
 * and 9 each read their typed Parcelable arguments and then check that no unread data is left.
 * Code 8 passes its SignInResponseData to onSignInResponse. Each handled code writes a
 * no-exception reply and returns true, while other codes return false.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class SignInCallbacksStub extends BaseBinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor must match the interface name the remote caller writes, or its
        // transactions will not be matched to this stub.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 3: {
                // Reads must follow the order the sender wrote the fields, connection data first
                // and then auth data.
                SignInConnectionData connection = (SignInConnectionData) ParcelReader.readTypedObject(data, SignInConnectionData.CREATOR);
                SignInAuthData auth = (SignInAuthData) ParcelReader.readTypedObject(data, SignInAuthData.CREATOR);
                // Called only after the last field is read, so the check covers the whole payload.
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) ParcelReader.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) ParcelReader.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                com.google.android.gms.common.api.Status status = (com.google.android.gms.common.api.Status) ParcelReader.readTypedObject(data, com.google.android.gms.common.api.Status.CREATOR);
                // The status comes before the account, matching the order in which the caller
                // parcels the two.
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTypedObject(data, GoogleSignInAccount.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                SignInResponseData response = (SignInResponseData) ParcelReader.readTypedObject(data, SignInResponseData.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                // The callback runs only after the parcel has been fully read and checked.
                onSignInResponse(response);
                break;
            }
            case 9: {
                SignInRecordData record = (SignInRecordData) ParcelReader.readTypedObject(data, SignInRecordData.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            // An unknown code writes no reply and returns false, leaving it unhandled by this
            // stub.
            default:
                return false;
        }
        // Reached only through a break from a handled case, so every handled code gets an empty,
        // exception-free reply.
        reply.writeNoException();
        return true;
    }
}
