/*
 * Holds an int code, a ResultPayload and a ResultExtra. writeToParcel writes them as fields 1, 2
 * and 3 between a begin and an end object header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zal;

public final class ParcelableResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new zal();
    /**
     * code has no getter and stays package-private, while payload and extra are exposed through
     * getters.
     */
    final int code;
    private final ResultPayload payload;
    private final ResultExtra extra;

    public ParcelableResult(int code, ResultPayload payload, ResultExtra extra) {
        this.code = code;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to endObjectHeader after the last field, so
        // every field write has to fall between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags, false);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }

    public final ResultExtra getExtra() {
        return this.extra;
    }

    public final ResultPayload getPayload() {
        return this.payload;
    }
}
