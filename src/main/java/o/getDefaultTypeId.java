/*
 * Client-side binder proxy for the remote interface named by the wearable service descriptor
 * string; each Java call becomes one binder transaction. Every method takes a parcel from the
 * inherited postInitCufApproval, writes the callback object first as a strong binder, then appends
 * its own arguments. It then hands the parcel to transactAndRead with a fixed transaction code.
 * The code selects the remote operation, and the write order must match what the remote side
 * reads, so neither can be changed on one side alone. No method uses what transactAndRead
 * produces, and each method declares RemoteException for transaction failures.
 */
package o;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class getDefaultTypeId extends RestrictedContinuationImpl implements IInterface {
    /**
     * Binds the proxy to the given binder and passes the interface descriptor to the superclass.
     */
    getDefaultTypeId(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableService");
    }

    public final void setIconSize(bufferForValueConversion bufferforvalueconversion, int i) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        // A non-null callback that does not implement IBinder makes this cast throw
        // ClassCastException before any transaction is sent.
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        postInitCufApproval.writeInt(i);
        // Code 43 carries the binder followed by the int, and the remote side reads them in that
        // order.
        transactAndRead(43, postInitCufApproval);
    }

    public final void accessgetALLcp(bufferForValueConversion bufferforvalueconversion) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        // Code 15 carries only the callback binder.
        transactAndRead(15, postInitCufApproval);
    }

    /**
     * Sends two binders and then a string under code 34; the second argument is cast to IBinder
     * just like the first.
     */
    public final void BuiltInFictitiousFunctionClassFactory(bufferForValueConversion bufferforvalueconversion, AntPlusGenericControllableDevicePccIpcDefines antPlusGenericControllableDevicePccIpcDefines, String str) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        postInitCufApproval.writeStrongBinder((IBinder) antPlusGenericControllableDevicePccIpcDefines);
        postInitCufApproval.writeString(str);
        transactAndRead(34, postInitCufApproval);
    }

    public final void BuiltInFictitiousFunctionClassFactory(bufferForValueConversion bufferforvalueconversion, KotshiCollectionsListResponseJsonAdapter kotshiCollectionsListResponseJsonAdapter) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        // These overloads differ only in the parcelable type written through the getAveragePower
        // helper. This one uses code 17 and the next one code 16.
        getAveragePower.writeParcelable(postInitCufApproval, kotshiCollectionsListResponseJsonAdapter);
        transactAndRead(17, postInitCufApproval);
    }

    public final void BuiltInFictitiousFunctionClassFactory(bufferForValueConversion bufferforvalueconversion, withCircleStrokeWidth withcirclestrokewidth) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        getAveragePower.writeParcelable(postInitCufApproval, withcirclestrokewidth);
        transactAndRead(16, postInitCufApproval);
    }

    public final void findIgnoreUnknownProperties(bufferForValueConversion bufferforvalueconversion, toULongOrNull tulongornull) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        // Code 6 sends the callback and one parcelable, the same layout as codes 16 and 17.
        getAveragePower.writeParcelable(postInitCufApproval, tulongornull);
        transactAndRead(6, postInitCufApproval);
    }

    public final void putFileAsset(bufferForValueConversion bufferforvalueconversion, Uri uri, int i) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        getAveragePower.writeParcelable(postInitCufApproval, uri);
        postInitCufApproval.writeInt(i);
        transactAndRead(41, postInitCufApproval);
    }

    /**
     * Uses the same payload layout as putFileAsset (binder, Uri, int); only code 40 instead of 41
     * tells the remote side which operation to run.
     */
    public final void getFileAsset(bufferForValueConversion bufferforvalueconversion, Uri uri, int i) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        getAveragePower.writeParcelable(postInitCufApproval, uri);
        postInitCufApproval.writeInt(i);
        transactAndRead(40, postInitCufApproval);
    }

    /**
     * Writes two strings and a byte array after the callback under code 58. The overload below
     * sends the identical layout under code 12, so swapping the codes would run the other remote
     * operation.
     */
    public final void setIconSize(bufferForValueConversion bufferforvalueconversion, String str, String str2, byte[] bArr) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        postInitCufApproval.writeString(str);
        postInitCufApproval.writeString(str2);
        postInitCufApproval.writeByteArray(bArr);
        transactAndRead(58, postInitCufApproval);
    }

    public final void BuiltInFictitiousFunctionClassFactory(bufferForValueConversion bufferforvalueconversion, String str, String str2, byte[] bArr) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        postInitCufApproval.writeString(str);
        postInitCufApproval.writeString(str2);
        postInitCufApproval.writeByteArray(bArr);
        transactAndRead(12, postInitCufApproval);
    }

    public final void setIconSize(bufferForValueConversion bufferforvalueconversion, String str) throws RemoteException {
        Parcel postInitCufApproval = postInitCufApproval();
        int setIconSize = getAveragePower.setIconSize;
        postInitCufApproval.writeStrongBinder((IBinder) bufferforvalueconversion);
        postInitCufApproval.writeString(str);
        // Code 63 carries the callback and a single string.
        transactAndRead(63, postInitCufApproval);
    }
}
