/*
 * Holds an immutable xy chromaticity pair, converts it to XYZ and compares by value.
 */
package common;

public final class WhitePoint {
    private final float x;
    private final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float x() {
        return this.x;
    }

    public final float y() {
        return this.y;
    }

    // XYZ values of the chromaticity, with Y normalised to 1
    public final float[] toXyz() {
        float[] fArr = new float[3];
        float f = this.x;
        float f2 = this.y;
        // X = x/y and Z = (1 - x - y)/y; for example, x 0.3127 and y 0.329 give about 0.9505, 1,
        // 1.0891, while y of 0 gives infinity or NaN.
        fArr[0] = f / f2;
        fArr[1] = 1.0f;
        fArr[2] = ((1.0f - f) - f2) / f2;
        return fArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
        // bit-based hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
