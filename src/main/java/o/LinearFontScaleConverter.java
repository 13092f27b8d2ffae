/*
 * Converts between sp and dp with one fixed factor: it multiplies to go to dp and divides to go
 * back to sp.
 */
package o;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
final class LinearFontScaleConverter implements FontScaleConverter {
    private final float fontScale;

    public LinearFontScaleConverter(float fontScale2) {
        this.fontScale = fontScale2;
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }

    @Override
    public int hashCode() {
        // equals and hashCode both go by the raw float bits, so equal instances share a hash, and
        // 0.0 and -0.0 count as different.
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) o).fontScale) == 0;
    }

    @Override
    public float convertSpToDp(float sp) {
        // With fontScale 1.5, 10 sp becomes 15 dp, and convertDpToSp turns 15 dp back into 10 sp.
        return this.fontScale * sp;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / this.fontScale;
    }
}
