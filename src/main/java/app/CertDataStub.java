/*
 * Server side of a Binder interface under the ICertData descriptor. asInterface returns the local
 * object when queryLocalInterface finds one of type CertData and otherwise wraps the binder in a
 * CertDataProxy. onTransactInternal maps transaction code 1 to the subclass's getDataWrapper and
 * code 2 to getDataCode, writing the no-exception marker to the reply before each result.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseBinderStub implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (iInterface instanceof CertData) {
            return (CertData) iInterface;
        }
        return new CertDataProxy(iBinder);
    }

    @Override
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 or 2 returns false, reporting that the transaction was not handled
        // here.
        switch(code) {
            case 1: {
                IObjectWrapper wrapper = this.getDataWrapper();
                reply.writeNoException();
                BinderParcels.writeInterface(reply, wrapper);
                break;
            }
            case 2: {
                int value = this.getDataCode();
                reply.writeNoException();
                reply.writeInt(value);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }
}
