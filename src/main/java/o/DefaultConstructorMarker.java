/*
 * Holds an immutable record of a SmoothRateLimiterSmoothWarmingUp, two flags, a count and two int
 * arrays, and writes them to a Parcel as numbered fields. The getters feed writeToParcel, so the
 * written values are exactly what the constructor stored. The zzl CREATOR is the
 * Parcelable.Creator that Android uses to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzl;

public class DefaultConstructorMarker extends KPropertyImplKt {

    public static final Parcelable.Creator<DefaultConstructorMarker> CREATOR = new zzl();
    private final SmoothRateLimiterSmoothWarmingUp config;
    private final int count;
    private final boolean flagOne;
    private final boolean flagTwo;
    /**
     * Both arrays are kept by reference, so later changes by the caller show up in the getters and
     * in the parcel.
     */
    private final int[] intsOne;
    private final int[] intsTwo;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by bBT_ is handed to bBU_ at the end, bracketing all six field writes
        // between the two calls.
        int beginHeader = CircleLayerDsl.bBT_(dest);
        // Ids 1 to 6 follow constructor order, so count (5) comes after intsOne (4); changing an
        // id changes the written layout.
        CircleLayerDsl.bCl_(dest, 1, getConfig(), flags, false);
        CircleLayerDsl.bBV_(dest, 2, isFlagOne());
        CircleLayerDsl.bBV_(dest, 3, isFlagTwo());
        CircleLayerDsl.bCg_(dest, 4, getIntsOne(), false);
        CircleLayerDsl.bCf_(dest, 5, getCount());
        CircleLayerDsl.bCg_(dest, 6, getIntsTwo(), false);
        CircleLayerDsl.bBU_(dest, beginHeader);
    }

    public final SmoothRateLimiterSmoothWarmingUp getConfig() {
        return this.config;
    }

    public boolean isFlagTwo() {
        return this.flagTwo;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public int[] getIntsTwo() {
        return this.intsTwo;
    }

    public int[] getIntsOne() {
        return this.intsOne;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Parameter order differs from field order: intsOne comes before count.
     */
    public DefaultConstructorMarker(SmoothRateLimiterSmoothWarmingUp config, boolean flagOne, boolean flagTwo, int[] intsOne, int count, int[] intsTwo) {
        this.config = config;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.intsOne = intsOne;
        this.count = count;
        this.intsTwo = intsTwo;
    }
}
