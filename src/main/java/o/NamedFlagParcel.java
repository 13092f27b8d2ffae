/*
 * A Parcelable holding an enabled flag, a name and two integer codes. The constructor maps each
 * int through PrimaryCodes or SecondaryCodes.toCode and subtracts one before storing it. The
 * getters apply toCode again to the stored values. writeToParcel emits the four fields under ids 1
 * to 4.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;

public final class NamedFlagParcel extends BaseParcelable {
    public static final Parcelable.Creator<NamedFlagParcel> CREATOR = new zzr();
    private final boolean enabled;
    private final String name;

    // stored shifted down by one
    private final int primaryCode;

    // stored shifted down by one
    private final int secondaryCode;

    public NamedFlagParcel(boolean enabled, String name, int primaryValue, int secondaryValue) {
        this.enabled = enabled;
        this.name = name;
        this.primaryCode = PrimaryCodes.toCode(primaryValue) - 1;
        this.secondaryCode = SecondaryCodes.toCode(secondaryValue) - 1;
    }

    public final int getSecondaryCode() {
        return SecondaryCodes.toCode(this.secondaryCode);
    }

    /**
     * Applies PrimaryCodes.toCode to the stored value, which already had one subtracted at
     * construction.
     */
    public final int getCurrentTime() {
        return PrimaryCodes.toCode(this.primaryCode);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.primaryCode);
        ParcelWriter.writeInt(parcel, 4, this.secondaryCode);
        ParcelWriter.endHeader(parcel, beginHeader);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }
}
