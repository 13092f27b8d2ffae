/*
 * Immutable parcelable record of a flag, a name and two coded integers. The constructor turns each
 * integer into a stored index by running it through its resolver and subtracting one. The getters
 * pass the stored index back through the same resolver. writeToParcel serializes the four fields
 * under ids 1 to 4 inside a ParcelWriter header.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzr;

public final class ParcelableConfig extends ParcelableBase {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new zzr();

    private final boolean enabled;
    private final String name;
    private final int firstIndex;
    private final int secondIndex;

    public ParcelableConfig(boolean z, String name, int firstValue, int secondValue) {
        this.enabled = z;
        this.name = name;
        // The stored index is the resolver's result minus one, so a resolver result of 3 is kept
        // as 2.
        this.firstIndex = FirstValueCode.resolve(firstValue) - 1;
        this.secondIndex = SecondValueCode.resolve(secondValue) - 1;
    }

    public final int getFirstValue() {
        // The resolver receives the stored index, not the value originally passed to the
        // constructor.
        return FirstValueCode.resolve(firstIndex);
    }

    public final int getSecondValue() {
        return SecondValueCode.resolve(secondIndex);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to endHeader once all four fields are written.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, enabled);
        ParcelWriter.writeString(parcel, 2, name, false);
        // The stored indices, not the constructor's original arguments, are what goes into the
        // parcel.
        ParcelWriter.writeInt(parcel, 3, firstIndex);
        ParcelWriter.writeInt(parcel, 4, secondIndex);
        ParcelWriter.endHeader(parcel, header);
    }
}
