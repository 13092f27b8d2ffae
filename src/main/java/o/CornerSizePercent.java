/*
 * Represents a corner size as a percentage of the shape's smaller side. The percentage is checked
 * to lie in [0, 100], and instances are compared by that exact float value.
 */
package o;

final class CornerSizePercent implements CornerSizeSpec, CornerSizeMarker {
    private final float percent;

    public CornerSizePercent(float percent) {
        this.percent = percent;
        // The field is assigned before the check, but the throw keeps any out-of-range instance
        // from escaping the constructor. NaN is not rejected, since both comparisons are false for
        // it.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long size, ScreenDensity density) {
        // Example: 25 percent of a size whose smaller dimension is 200 px gives 0.25 * 200 = 50
        // px. The density argument is not used.
        return (this.percent / 100.0f) * PackedSize.minDimension(size);
    }

    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    public int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CornerSizePercent)) {
                return false;
            }
            CornerSizePercent cornerSizePercent = (CornerSizePercent) obj;
            // Float.compare agrees with floatToIntBits in hashCode, so 0.0 and -0.0 are unequal
            // and NaN equals itself, which keeps equals and hashCode consistent.
            if (Float.compare(this.percent, cornerSizePercent.percent) != 0) {
                return false;
            }
        }
        return true;
    }
}
