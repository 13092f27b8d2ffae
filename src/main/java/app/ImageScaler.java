/*
 * Maps a pixel size onto a grid of units and pads the width up to a multiple of 64. From that it
 * derives the matching height and the ratio of pixels to padded units. The density given at
 * construction divides every pixel length. computeSize returns the result as an immutable
 * ScaledSize, and isEmpty tells whether either side shrinks to zero units.
 */
package app;

public class ImageScaler {
    /**
     * Pixels per unit. toUnits divides every length by it before rounding up.
     */
    private final float density;

    static class ScaledSize {
        final int height;
        final float scaleFactor;
        final int width;

        ScaledSize(int width, int height, float scaleFactor) {
            this.width = width;
            this.height = height;
            this.scaleFactor = scaleFactor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ScaledSize scaledSize = (ScaledSize) o;
            if (this.width != scaledSize.width) {
                return false;
            }
            if (this.height != scaledSize.height) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which ==
            // would not do.
            if (Float.compare(scaledSize.scaleFactor, this.scaleFactor) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // -0.0f also hashes to 0 here. That is allowed, because it only makes two unequal
            // sizes share a hash.
            return (((this.width * 31) + this.height) * 31) + (this.scaleFactor != 0.0f ? Float.floatToIntBits(this.scaleFactor) : 0);
        }

        @Override
        public String toString() {
            return "Size{width=" + this.width + ", height=" + this.height + ", scaleFactor=" + this.scaleFactor + '}';
        }
    }

    public ImageScaler(float density) {
        this.density = density;
    }

    /**
     * Example with density 2, width 300 and height 200: there are 150 units, which pad to 192. The
     * scale factor is 300/192 = 1.5625, and the height becomes ceil(200/1.5625) = 128.
     */
    ScaledSize computeSize(int width, int height) {
        float f = (float) width;
        int scaledWidth = roundUp(toUnits(f));
        // When the width is zero units, scaledWidth is 0 and this division gives NaN. isEmpty
        // reports that case.
        float scaleFactor = f / ((float) scaledWidth);
        return new ScaledSize(scaledWidth, (int) Math.ceil((double) (((float) height) / scaleFactor)), scaleFactor);
    }

    boolean isEmpty(int width, int height) {
        return toUnits((float) height) == 0 || toUnits((float) width) == 0;
    }

    // Rounds up to the next multiple of 64.
    private int roundUp(int i) {
        // An exact multiple is returned unchanged: 128 stays 128, while 129 becomes 192.
        return i % 64 != 0 ? (i - (i % 64)) + 64 : i;
    }

    private int toUnits(float f) {
        // Any fraction counts as a whole unit: 3 pixels at density 2 give 2 units.
        return (int) Math.ceil((double) (f / this.density));
    }
}
