/*
 * Static conversions between px, dp and sp on a Density. The scalar forms multiply or divide by
 * getDensity, while the packed long forms go through the Density's own conversions and recompose
 * the unit value.
 */
package o;

import kotlin.math.MathKt;

public final class DensityHelper {
    public static final float toPx(Density density, float f) {
        // Example: a density of 2.0 and an input of 10 give 20.
        return f * density.getDensity();
    }

    public static final int roundToPx(Density density, float f) {
        float pxFromDp = density.toPxFromDp(f);
        // An infinite result, positive or negative, returns Integer.MAX_VALUE before roundToInt is
        // reached.
        if (Float.isInfinite(pxFromDp)) {
            return Integer.MAX_VALUE;
        }
        return MathKt.roundToInt(pxFromDp);
    }

    public static final float toPx(Density density, long j) {
        // Only a value whose packed unit is sp is accepted; any other unit throws
        // IllegalStateException.
        if (UnitCheck.isSameUnit(UnitOf.unitOf(j), UnitCheck.INSTANCE.getSpUnit())) {
            return density.toPxFromDp(density.toDp(j));
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static final int roundToPx(Density density, long j) {
        return MathKt.roundToInt(density.toPxFromSp(j));
    }

    public static final float toDp(Density density, int i) {
        return FloatRounding.toDp(i / density.getDensity());
    }

    public static final float toDp(Density density, float f) {
        return FloatRounding.toDp(f / density.getDensity());
    }

    public static final long toUnit(Density density, float f) {
        return density.toSpFromDp(density.toDpFromPx(f));
    }

    public static final long toDpUnit(Density density, long j) {
        // The Unspecified sentinel maps straight to the other type's Unspecified. Any other value
        // has both of its components converted and then recomposed.
        if (j != TextUnit.Unspecified.getValue()) {
            return TextUnitComposer.compose(density.toPxFromDp(TextUnit.getType(j)), density.toPxFromDp(TextUnit.getValue(j)));
        }
        return TextUnitOptions.Unspecified.getUnspecified();
    }

    public static final long toPxUnit(Density density, long j) {
        if (j != TextUnitOptions.Unspecified.getUnspecified()) {
            return TextUnitFactory.compose(density.toDpFromPx(TextUnitOptions.getType(j)), density.toDpFromPx(TextUnitOptions.getValue(j)));
        }
        return TextUnit.Unspecified.getValue();
    }
}
