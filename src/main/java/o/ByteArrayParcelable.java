/*
 * Wraps a byte array so it can travel in a Parcel: writeToParcel writes it as field 1 inside a
 * header block, and the zzdu creator assigned to CREATOR rebuilds instances.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdu;

public final class ByteArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new zzdu();
    private final byte[] bytes;

    /**
     * The array reference is kept as is, so later edits by the caller are what gets written.
     */
    public ByteArrayParcelable(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // o.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        byte[] bArr = this.bytes;
        ParcelWriter.writeByteArray(parcel, 1, bArr, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
