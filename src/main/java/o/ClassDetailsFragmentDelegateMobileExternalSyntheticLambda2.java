/*
 * Binder stub for the IChannelStreamCallbacks descriptor that turns incoming transactions into
 * onChannelStreamEvent calls.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ClassDetailsFragmentDelegateMobileExternalSyntheticLambda2 extends StateFlowImplcollect1 implements AntPlusGenericControllableDevicePccIpcDefines {
    public ClassDetailsFragmentDelegateMobileExternalSyntheticLambda2() {
        super("com.google.android.gms.wearable.internal.IChannelStreamCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled, and any other code returns false. The two ints are read in
        // order, first and then second. Leftover data is checked before dispatch, and an empty
        // exception is written to the reply after the callback returns.
        if (code != 2) {
            return false;
        }
        int first = data.readInt();
        int second = data.readInt();
        getAveragePower.enforceNoDataAvail(data);
        onChannelStreamEvent(first, second);
        reply.writeNoException();
        return true;
    }
}
