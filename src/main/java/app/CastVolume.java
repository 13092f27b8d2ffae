/*
 * Holds a snapshot of a Cast device's volume as a parcelable value: level, mute flag, state, mode,
 * step size, and optional metadata and settings objects. The full constructor sets all seven
 * fields, and the no-argument one marks unset numbers with NaN or -1 and leaves both objects null.
 * equals and hashCode cover all seven fields, while toString shows only the volume. writeToParcel
 * writes each field under a numbered id from 2 to 8 inside one header, and CREATOR holds the zzac
 * Parcelable.Creator.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzac;

import java.util.Locale;

public final class CastVolume extends SafeParcelableBase {
    public static final Parcelable.Creator<CastVolume> CREATOR;
    private double volume;
    private boolean muted;
    private DeviceSettings settings;
    private DeviceMetadata metadata;
    private int mode;
    private double step;
    private int state;

    static {
        CREATOR = new zzac();
    }

    public CastVolume(double volume, boolean muted, int state, DeviceMetadata metadata, int mode, DeviceSettings settings, double step) {
        this.volume = volume;
        this.muted = muted;
        this.state = state;
        this.metadata = metadata;
        this.mode = mode;
        this.settings = settings;
        this.step = step;
    }

    public CastVolume() {
        // The doubles are compared with ==, and NaN never equals NaN, so two separate default
        // instances compare unequal; only the identity check makes one match itself.
        this(Double.NaN, false, -1, null, -1, null, Double.NaN);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof CastVolume)) {
            return false;
        }
        return this.volume == ((CastVolume)other).volume && this.muted == ((CastVolume)other).muted && this.state == ((CastVolume)other).state && ObjectEquality.equal(this.metadata, ((CastVolume)other).metadata) && this.mode == ((CastVolume)other).mode && ObjectEquality.equal(this.settings, ((CastVolume)other).settings) && this.step == ((CastVolume)other).step;
    }

    @Override
    public final int hashCode() {
        return ObjectHashes.hash(this.volume, this.muted, this.state, this.metadata, this.mode, this.settings, this.step);
    }

    public final DeviceSettings getSettings() {
        return this.settings;
    }

    @Override
    public final String toString() {
        // Locale.ROOT keeps the decimal point a dot whatever the device locale, and %f prints six
        // decimals, so a volume of 0.5 shows as volume=0.500000.
        return String.format(Locale.ROOT, "volume=%f", this.volume);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to endHeader to close the block; the ids 2
        // through 8 identify each field within it.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeDouble(parcel, 2, this.volume);
        ParcelWriter.writeBoolean(parcel, 3, this.muted);
        ParcelWriter.writeInt(parcel, 4, this.state);
        ParcelWriter.writeParcelable(parcel, 5, this.metadata, flags, false);
        ParcelWriter.writeInt(parcel, 6, this.mode);
        ParcelWriter.writeParcelable(parcel, 7, this.settings, flags, false);
        ParcelWriter.writeDouble(parcel, 8, this.step);
        ParcelWriter.endHeader(parcel, header);
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final DeviceMetadata getMetadata() {
        return this.metadata;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getState() {
        return this.state;
    }

    public final double getVolume() {
        return this.volume;
    }

    public final double getStep() {
        return this.step;
    }
}
