/*
 * Holds nine immutable status values that the constructor sets once. It writes them into a Parcel
 * as one safe-parcelable object with fields numbered one to nine, and CREATOR is the static
 * creator for Parcel reads.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zan;

public class StatusRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusRecord> CREATOR = new zan();
    private final int versionCode;
    private final int statusCode;
    private final int flags;
    private final long timestampMs;
    private final long durationMs;
    private final String name;
    private final String label;
    private final int priority;
    private final int extra;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position goes to finishObjectHeader below, so those two calls must
        // bracket every field write.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeInt(out, 2, this.statusCode);
        ParcelWriter.writeInt(out, 3, this.flags);
        ParcelWriter.writeLong(out, 4, this.timestampMs);
        ParcelWriter.writeLong(out, 5, this.durationMs);
        // Each id from one to nine tags one value, so ids must stay distinct and keep their
        // meaning for anyone reading the parcel.
        ParcelWriter.writeString(out, 6, this.name, false);
        ParcelWriter.writeString(out, 7, this.label, false);
        ParcelWriter.writeInt(out, 8, this.priority);
        ParcelWriter.writeInt(out, 9, this.extra);
        ParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Arguments are stored in order: state goes into flags, startElapsed into durationMs,
     * callingAppPackage into name, filterName into label, accessorType into priority and owner
     * into extra.
     */
    public StatusRecord(int versionCode, int statusCode, int state, long timestampMs, long startElapsed, String callingAppPackage, String filterName, int accessorType, int owner) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.flags = state;
        this.timestampMs = timestampMs;
        this.durationMs = startElapsed;
        this.name = callingAppPackage;
        this.label = filterName;
        this.priority = accessorType;
        this.extra = owner;
    }
}
