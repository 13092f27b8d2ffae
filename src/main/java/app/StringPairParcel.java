/*
 * Pair of strings that can be sent through an Android Parcel, with value equality over both
 * strings.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzas;

public class StringPairParcel extends ParcelableBase {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new zzas();
    private final String first;
    private final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairParcel)) {
            return false;
        }
        StringPairParcel pair = (StringPairParcel) obj;
        // equals and hashCode both use first and second, so equal pairs hash alike; a new field
        // must be added to both.
        return EqualityUtils.equal(this.first, pair.first) && EqualityUtils.equal(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return EqualityUtils.hash(this.first, this.second);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a start offset that endHeader needs, so every field write must sit
        // between the two; the strings go out under ids 1 and 2.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getFirst(), false);
        ParcelWriter.writeString(parcel, 2, getSecond(), false);
        ParcelWriter.endHeader(parcel, headerStart);
    }

    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }
}
