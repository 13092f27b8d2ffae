/*
 * Carries one record as public fields (an app id, an origin, an attribute, a timestamp, an active
 * flag, a trigger name, three EventParcel references, a time-to-live and a creation time) and
 * writes them into an Android Parcel. Under the Parcelable convention, CREATOR rebuilds records
 * from a parcel. Both constructors assign every field. writeToParcel emits the fields inside a
 * single object that opens with beginObject and closes with finishObject.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzad;

public final class EventRecord extends ParcelableBase {
    public static final Parcelable.Creator<EventRecord> CREATOR = new zzad();
    /**
     * The three final fields are fixed once constructed, while the remaining public fields can be
     * reassigned by any holder of the record.
     */
    public final EventParcel appContext;
    public final long creationTime;
    public String appId;
    public String origin;
    public EventParcel expiredEvent;
    public boolean active;
    public String triggerEventName;
    public long timeToLive;
    public AttributeParcel event;
    public long timestamp;
    public final EventParcel triggerEvent;

    /**
     * Makes a shallow copy: the attribute and the parcels are the same objects as in other, not
     * clones. other is checked before any of its fields is read.
     */
    EventRecord(EventRecord other) {
        Checks.requireNotNull(other);
        this.appId = other.appId;
        this.origin = other.origin;
        this.event = other.event;
        this.timestamp = other.timestamp;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.triggerEvent = other.triggerEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
        this.creationTime = other.creationTime;
        this.appContext = other.appContext;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObject must be passed to finishObject after the last field.
        // Each field goes under its own id, 2 through 12, in the same order as the full
        // constructor's parameters.
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.appId, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        // The flags i received by writeToParcel are passed on to every nested parcelable write.
        ParcelWriter.writeParcelable(parcel, 4, this.event, i, false);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, i, false);
        ParcelWriter.writeLong(parcel, 9, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 10, this.expiredEvent, i, false);
        ParcelWriter.writeLong(parcel, 11, this.creationTime);
        ParcelWriter.writeParcelable(parcel, 12, this.appContext, i, false);
        ParcelWriter.finishObject(parcel, header);
    }

    public EventRecord(String appId, String origin, AttributeParcel event, long timestamp, boolean active, String triggerEventName, EventParcel triggerEvent, long timeToLive, EventParcel expiredEvent, long creationTime, EventParcel appContext) {
        this.appId = appId;
        this.origin = origin;
        this.event = event;
        this.timestamp = timestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
        this.creationTime = creationTime;
        this.appContext = appContext;
    }
}
