/*
 * Pairs a name with a byte array and carries the pair across Android Parcels. writeToParcel writes
 * the name and then the bytes, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Equality and hashing use the array contents, not its identity.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedBytes extends NamedParcelable {
    public static final Parcelable.Creator<NamedBytes> CREATOR = new Parcelable.Creator<NamedBytes>() {
        public NamedBytes createFromParcel(Parcel parcel) {
            return new NamedBytes(parcel);
        }

        public NamedBytes[] newArray(int i) {
            return new NamedBytes[i];
        }
    };
    public final byte[] data;

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeByteArray(this.data);
    }

    public NamedBytes(String str, byte[] bArr) {
        super(str);
        // The array is kept by reference, so later changes to the caller's array show up in data.
        this.data = bArr;
    }

    public NamedBytes(Parcel parcel) {
        super((String) NullUtil.castNonNull((Object) parcel.readString()));
        this.data = (byte[]) NullUtil.castNonNull((Object) parcel.createByteArray());
    }

    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NamedBytes namedBytes = (NamedBytes) obj;
        if (!this.name.equals(namedBytes.name) || !Arrays.equals(this.data, namedBytes.data)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        // For example, name "a" (hash 97) and an empty array (hash 1) give (97 + 527) * 31 + 1 =
        // 19345.
        return ((this.name.hashCode() + 527) * 31) + Arrays.hashCode(this.data);
    }
}
