/*
 * Holds a fixed pair of screen density and font scale. Every ScreenDensity unit conversion is
 * handed to the static helpers in DensityDefaults or ScaleDefaults, which receive this instance
 * and read both values through the getters. Equality and hashing work on the raw float values of
 * both fields, so two instances match only when density and font scale both match exactly.
 */
package o;

final class DensityImpl implements ScreenDensity {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches the bit-based hashCode below.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final long toLongFromDp(float f) {
        return DensityDefaults.toLongFromDp(this, f);
    }

    @Override
    public final long toLongFromSp(float f) {
        return ScaleDefaults.toLongFromSp(this, f);
    }

    @Override
    public final long clampSizeLong(long j) {
        return DensityDefaults.clampSizeLong(this, j);
    }

    @Override
    public final float toSpFromDp(float f) {
        return DensityDefaults.toSpFromDp(this, f);
    }

    @Override
    public final float longToSizeFloat(long j) {
        return DensityDefaults.longToSizeFloat(this, j);
    }

    @Override
    public final long roundSizeLong(long j) {
        return DensityDefaults.roundSizeLong(this, j);
    }

    @Override
    public final float toSpFromPx(int i) {
        return DensityDefaults.toSpFromPx(this, i);
    }

    @Override
    public final float toPxFloat(float f) {
        return DensityDefaults.toPxFloat(this, f);
    }

    @Override
    public final float toDpFromSpLong(long j) {
        return ScaleDefaults.toDpFromSpLong(this, j);
    }

    @Override
    public final int roundToPx(float f) {
        return DensityDefaults.roundToPx(this, f);
    }

    @Override
    public final int roundSizeLongToInt(long j) {
        return DensityDefaults.roundSizeLongToInt(this, j);
    }

    @Override
    public final int hashCode() {
        // Combines the IEEE bit patterns of both fields; the int multiply and add may overflow and
        // wrap, which does no harm to hashing.
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    private final float fontScale;

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    private final float density;

    @Override
    public final float getDensity() {
        return this.density;
    }

    /**
     * The first argument is the density and the second is the font scale.
     */
    public DensityImpl(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }
}
