/*
 * Holds one connection type as a parcelable value, with equality and hashing based only on that
 * number.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbv;

public final class JoinOptions extends BaseParcelable {
    public static final Parcelable.Creator<JoinOptions> CREATOR = new zzbv();
    private final int connectionType;

    /**
     * Defaults to type 0, which toString shows as STRONG.
     */
    public JoinOptions() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinOptions)) {
            return false;
        }
        return this.connectionType == ((JoinOptions) obj).connectionType;
    }

    public final int hashCode() {
        return HashHelper.hash(Integer.valueOf(this.connectionType));
    }

    /**
     * Maps 0 to STRONG and 2 to INVISIBLE, and any other number, such as 1, prints as UNKNOWN.
     */
    public final String toString() {
        String str;
        int i = this.connectionType;
        if (i != 0) {
            str = i != 2 ? "UNKNOWN" : "INVISIBLE";
        } else {
            str = "STRONG";
        }
        return String.format("joinOptions(connectionType=%s)", str);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the connection type as field number 2, between a header opened and closed with
        // the same start position.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.connectionType);
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    public JoinOptions(int i) {
        this.connectionType = i;
    }
}
