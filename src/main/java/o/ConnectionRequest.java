/*
 * Holds a connection request, made up of a version, a binder, account info and two flags, that can
 * be written to an Android Parcel. writeToParcel emits the five fields under ids 1 to 5, between
 * beginHeader and endHeader. getService wraps the stored binder in a RemoteService proxy. equals
 * compares requests by account info and service only.
 */
package o;

import app.ParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zaw;

public final class ConnectionRequest extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new zaw();
    private final AccountInfo accountInfo;
    private final boolean firstFlag;
    private final boolean secondFlag;
    final IBinder binder;
    final int version;

    public ConnectionRequest(int version, IBinder binder, AccountInfo accountInfo, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.accountInfo = accountInfo;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final RemoteService getService() {
        IBinder binder = this.binder;
        // A request built without a binder has no service, and equals then compares the null
        // results through Equality.equal.
        if (binder == null) {
            return null;
        }
        return RemoteService.Stub.asInterface(binder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionRequest)) {
            return false;
        }
        ConnectionRequest connectionRequest = (ConnectionRequest) obj;
        // The version and both flags play no part in equality. This request's accountInfo is
        // dereferenced, so it must not be null.
        return this.accountInfo.equals(connectionRequest.accountInfo) && Equality.equal(getService(), connectionRequest.getService());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is passed to endHeader to close the block around the
        // five fields.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeStrongBinder(parcel, 2, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 3, this.accountInfo, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, this.firstFlag);
        ParcelWriter.writeBoolean(parcel, 5, this.secondFlag);
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    public final AccountInfo getAccountInfo() {
        return this.accountInfo;
    }
}
