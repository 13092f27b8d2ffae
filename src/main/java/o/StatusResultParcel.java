/*
 * Parcelable wrapper around a single Status, used as a result value such as the one
 * FusedLocationCallbackStub reads for onResult. EMPTY wraps Status.valueOf, and CREATOR is the
 * zzab instance that rebuilds the object from a parcel.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzab;

public final class StatusResultParcel extends ParcelableBase implements StatusHolder {
    public static final StatusResultParcel EMPTY = new StatusResultParcel(Status.valueOf);
    public static final Parcelable.Creator<StatusResultParcel> CREATOR = new zzab();
    private final Status status;

    public StatusResultParcel(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset from beginHeader must be handed to finishHeader, which closes the header
        // around the fields written between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The status is written as field 1, with the caller's parcelable flags passed through.
        ParcelWriter.writeParcelable(parcel, 1, this.status, i, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
