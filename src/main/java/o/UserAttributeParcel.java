/*
 * Parcelable record of a named user attribute with a timestamp, an origin and a value kept in
 * three typed slots. The public constructor stores fields as given, while the package-private
 * constructors validate the name, fix type at 2 and sort a raw value into at most one slot.
 * getValue reads the slots back in a fixed order, and writing to a Parcel is handed to zzkx, which
 * is also the CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzkx;

public final class UserAttributeParcel
        extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR
            = new zzkx();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int i, String str, long j, Long l, Float f, String str2, String str3, Double d) {
        this.type = i;
        this.name = str;
        this.timestamp = j;
        this.longValue = l;
        // When type is 1 the value arrives as a Float and is widened into doubleValue, ignoring d,
        // so 1.5f becomes 1.5 and a null Float stays null; for any other type d is stored as is.
        if (i == 1) {
            this.doubleValue = f != null ? Double.valueOf(f.doubleValue()) : null;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = str2;
        this.origin = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writing is handed to the static zzkx.bJK_ with this object, the parcel and the flags
        // unchanged.
        zzkx.bJK_(this, parcel, i);
    }

    UserAttributeParcel(RawUserAttribute rawUserAttribute) {
        // Copies name, timestamp, value and origin from the raw attribute, so the value goes
        // through the type sorting below.
        this(rawUserAttribute.name, rawUserAttribute.timestamp, rawUserAttribute.value, rawUserAttribute.origin);
    }

    UserAttributeParcel(String str, long j, Object obj, String str2) {
        // Validation runs first, before any field is set.
        Validator.validateName(str);
        this.type = 2;
        this.name = str;
        this.timestamp = j;
        this.origin = str2;
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else {
            // The Long case returns early; the other branches also set all three slots, so each
            // final field is assigned once on every path.
            if (obj instanceof Long) {
                this.longValue = (Long) obj;
                this.doubleValue = null;
                this.stringValue = null;
                return;
            }
            if (obj instanceof String) {
                this.longValue = null;
                this.doubleValue = null;
                this.stringValue = (String) obj;
            } else {
                // Any other type, such as an Integer 5, is rejected with IllegalArgumentException.
                if (!(obj instanceof Double)) {
                    throw new IllegalArgumentException("User attribute given of un-supported type");
                }
                this.longValue = null;
                this.doubleValue = (Double) obj;
                this.stringValue = null;
            }
        }
    }

    /**
     * Checks Long, then Double, then String and returns the first non-null one, so it returns null
     * only when all three are null.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }
}
