/*
 * Clamps input to the range from center minus radius to center plus radius and ignores the density
 * and other radius arguments. For example, center 100, radius 10 and input 125 give 110. Equality
 * and hash use radius alone.
 */
package o;

import kotlin.ranges.RangesKt;

public final class createTempFile implements SimpleFilterProvider {
    private final int radius;

    @Override
    public int ProtoBufTypeBuilder(int center, int input, float density, int radiusForThreshold, int cornerRadius) {
        return RangesKt.coerceIn(input, center - this.radius, center + this.radius);
    }

    public createTempFile(int radius) {
        this.radius = radius;
    }

    @Override
    public int hashCode() {
        return this.radius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof createTempFile) || this.radius != ((createTempFile) other).radius) {
            return false;
        }
        return true;
    }
}
