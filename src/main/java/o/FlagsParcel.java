/*
 * Immutable parcelable value holding a version number and two flags, compared field by field and
 * written to a parcel through ParcelWriter, with the CREATOR building instances back from a
 * parcel.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzaa;

public final class FlagsParcel extends ParcelableBase {
        public static final Parcelable.Creator<FlagsParcel> CREATOR = new zzaa();
        private final int version;
        private final boolean enabled;
        private final boolean secure;

        public FlagsParcel(int version, boolean enabled, boolean secure) {
            this.version = version;
            this.enabled = enabled;
            this.secure = secure;
        }

        @Override
        public final boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof FlagsParcel)) {
                return false;
            }
            FlagsParcel other = (FlagsParcel)obj;
            // Exact match on all three fields; a subclass cannot appear because the class is
            // final.
            return this.version == other.version && this.enabled == other.enabled && this.secure == other.secure;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal parcels hash equally.
            return HashUtil.hash(new Object[]{this.version, this.enabled, this.secure});
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // start is the position finishObjectHeader needs to close the header; field ids 2, 3
            // and 4 must match what the CREATOR reads.
            int start = ParcelWriter.beginObjectHeader(parcel);
            ParcelWriter.writeInt(parcel, 2, this.version);
            ParcelWriter.writeBoolean(parcel, 3, this.enabled);
            ParcelWriter.writeBoolean(parcel, 4, this.secure);
            ParcelWriter.finishObjectHeader(parcel, start);
        }
    }
