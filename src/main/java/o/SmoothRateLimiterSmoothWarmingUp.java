/*
 * Parcelable holding a version, two flags and two ints, all fixed at construction. writeToParcel
 * writes all five values as numbered fields between a header start and a header end. CREATOR is
 * the Parcelable hook Android uses to build instances back from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzai;

public class SmoothRateLimiterSmoothWarmingUp extends KPropertyImplKt {
    /**
     * Android looks up this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<SmoothRateLimiterSmoothWarmingUp> CREATOR = new zzai();
    private final boolean primaryFlag;
    private final int secondaryValue;
    private final int version;
    private final boolean secondaryFlag;
    private final int primaryValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to endHeader after the last field, so every
        // field write has to sit between these two calls.
        int headerPosition = CircleLayerDsl.beginHeader(parcel);
        // Field ids 1 to 5 tag each value; changing an id or a value type changes the layout a
        // reader must match.
        CircleLayerDsl.writeInt(parcel, 1, getVersion());
        CircleLayerDsl.writeBoolean(parcel, 2, getPrimaryFlag());
        CircleLayerDsl.writeBoolean(parcel, 3, getSecondaryFlag());
        CircleLayerDsl.writeInt(parcel, 4, getPrimaryValue());
        CircleLayerDsl.writeInt(parcel, 5, getSecondaryValue());
        CircleLayerDsl.endHeader(parcel, headerPosition);
    }

    public int getVersion() {
        return this.version;
    }

    public boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }

    public boolean getPrimaryFlag() {
        return this.primaryFlag;
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    public int getPrimaryValue() {
        return this.primaryValue;
    }

    /**
     * Argument order is version, primaryFlag, secondaryFlag, primaryValue, secondaryValue, which
     * is the same order writeToParcel uses for ids 1 to 5.
     */
    public SmoothRateLimiterSmoothWarmingUp(int i, boolean z, boolean z2, int i2, int i3) {
        this.version = i;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.primaryValue = i2;
        this.secondaryValue = i3;
    }
}
