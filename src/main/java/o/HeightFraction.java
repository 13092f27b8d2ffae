/*
 * Area measure equal to a stored scale times a rectangle's height. equals and hashCode depend only
 * on that scale.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Measures a rectangle as a fixed fraction of its height.
 */
public final class HeightFraction implements AreaMeasure {
    private final float scale;

    public HeightFraction(float f) {
        this.scale = f;
    }

    @Override // o.AreaMeasure
    public float measureArea(RectF rectF) {
        // The width is ignored: with scale 0.5, a 10 by 40 rectangle gives 0.5 × 40 = 20.
        return this.scale * rectF.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightFraction)) {
            return false;
        }
        HeightFraction other = (HeightFraction) obj;
        // Compares the scales with float ==. Two separate instances holding NaN therefore never
        // compare equal, although the identity check above still matches one instance with itself.
        return this.scale == other.scale;
    }

    @Override
    public int hashCode() {
        Object[] values = {Float.valueOf(this.scale)};
        return Arrays.hashCode(values);
    }
}
