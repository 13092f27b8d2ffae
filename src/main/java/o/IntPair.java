/*
 * Holds an immutable pair of ints that Android can pass as a Parcelable, writing both values as
 * numbered fields framed by a header.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhz;

public final class IntPair extends BaseParcelable {
    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IntPair> CREATOR = new zzhz();
    public final int first;
    public final int second;

    public IntPair(int first, int second2) {
        this.first = first;
        this.second = second2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must reach endHeader after both fields.
        int beginningPosition = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 2, this.first);
        ParcelWriter.writeInt(dest, 3, this.second);
        ParcelWriter.endHeader(dest, beginningPosition);
    }
}
