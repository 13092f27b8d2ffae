/*
 * Holds one event's name, parameter message, origin and timestamp in final fields. Writing to a
 * Parcel is handed to zzax.values, and a zzax instance is also the CREATOR that rebuilds records.
 * The copy constructor reuses another record's name, params and origin under a new timestamp.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzax;

public final class AntEventRecord extends ParcelableBase {
    public static final Parcelable.Creator<AntEventRecord> CREATOR = new zzax();
    public final String name;
    public final AntMessage params;
    public final String origin;
    public final long timestamp;

    /**
     * Copies name, params and origin by reference from other and replaces only the timestamp;
     * Checks.checkNotNull(other) runs before any field of other is read.
     */
    AntEventRecord(AntEventRecord other, long timestamp) {
        Checks.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String originText = this.origin;
        String nameText = this.name;
        // String.valueOf gives the text "null" for a missing params, so a record with origin
        // "app", name "open" and no params prints origin=app,name=open,params=null.
        String paramsText = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder("origin=");
        sb.append(originText);
        sb.append(",name=");
        sb.append(nameText);
        sb.append(",params=");
        sb.append(paramsText);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        zzax.values(this, parcel, flags);
    }

    public AntEventRecord(String name, AntMessage params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
