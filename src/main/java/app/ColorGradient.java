/*
 * Keeps a color gradient as two parallel arrays, stop positions and packed int colors, which the
 * constructor keeps by reference rather than copying. The lerp method writes a blend of two
 * gradients into this instance's arrays in place. The fromPositions method resamples this gradient
 * at new positions through colorAt, which finds the neighboring stops by binary search. The
 * getters hand out the same live arrays, so any change through them alters the gradient.
 */
package app;

import java.util.Arrays;

public class ColorGradient
{
    private final float[] positions;
    private final int[] colors;
    
    public ColorGradient(final float[] positions, final int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
    
    public int size() {
        return this.colors.length;
    }
    
    /**
     * Every early return goes through copyFrom, which writes only start's or end's length of
     * entries, so this gradient must be at least that long. Mismatched lengths are only rejected
     * when fraction lies strictly between 0 and 1.
     */
    public void lerp(final ColorGradient start, final ColorGradient end, final float fraction) {
        if (start.equals(end)) {
            this.copyFrom(start);
            return;
        }
        if (fraction <= 0.0f) {
            this.copyFrom(start);
            return;
        }
        if (fraction >= 1.0f) {
            this.copyFrom(end);
            return;
        }
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + start.colors.length + " vs " + end.colors.length + ")");
        }
        int index = 0;
        while (index < start.colors.length) {
            this.positions[index] = Interpolation.interpolate(start.positions[index], end.positions[index], fraction);
            this.colors[index] = ColorBlender.blend(fraction, start.colors[index], end.colors[index]);
            ++index;
        }
        // Pads any remaining stops with the last interpolated stop.
        for (int i = start.colors.length; i < this.positions.length; ++i) {
            // For example, with start of length 3 and this of length 5, indexes 3 and 4 both get
            // stop 2's position and color.
            this.positions[i] = this.positions[start.colors.length - 1];
            this.colors[i] = this.colors[start.colors.length - 1];
        }
    }
    
    public ColorGradient fromPositions(final float[] newPositions) {
        final int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; ++i) {
            newColors[i] = this.colorAt(newPositions[i]);
        }
        return new ColorGradient(newPositions, newColors);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() == o.getClass()) {
                final ColorGradient colorGradient = (ColorGradient)o;
                if (!Arrays.equals(this.positions, colorGradient.positions)) {
                    return false;
                }
                if (!Arrays.equals(this.colors, colorGradient.colors)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Combines both arrays in the same way equals compares them, so equal gradients hash
        // alike.
        return 31 * Arrays.hashCode(this.positions) + Arrays.hashCode(this.colors);
    }
    
    /**
     * Arrays.binarySearch needs positions sorted ascending. For example, with positions [0, 0.5,
     * 1] and position 0.75, the search returns -3 and index becomes 2. The fraction (0.75 - 0.5) /
     * (1 - 0.5) = 0.5 then blends colors[1] and colors[2] halfway.
     */
    private int colorAt(final float position) {
        final int binarySearch = Arrays.binarySearch(this.positions, position);
        if (binarySearch >= 0) {
            return this.colors[binarySearch];
        }
        final int index = -(binarySearch + 1);
        // A position before the first stop takes the first color, and one past the last stop takes
        // the last color, with no blending.
        if (index == 0) {
            return this.colors[0];
        }
        if (index >= this.colors.length) {
            return this.colors[this.colors.length - 1];
        }
        return ColorBlender.blend((position - this.positions[index - 1]) / (this.positions[index] - this.positions[index - 1]), this.colors[index - 1], this.colors[index]);
    }
    
    private void copyFrom(final ColorGradient other) {
        for (int i = 0; i < other.colors.length; ++i) {
            this.positions[i] = other.positions[i];
            this.colors[i] = other.colors[i];
        }
    }
    
    public float[] getPositions() {
        return this.positions;
    }
    
    public int[] getColors() {
        return this.colors;
    }
}
