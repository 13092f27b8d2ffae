/*
 * Holds a frame's width, height, scale and delay, all fixed at construction. Builder collects the
 * values, and build passes them to the private constructor, which rejects a width or height that
 * is not positive.
 */
package o;

public class Frame {
    public final long delay;
    public final int height;
    public final float scale;
    public final int width;

    public static final class Builder {

        public Builder(int width, int height) {
            this.width = width;
            this.height = height;
            // Scale defaults to 1.0. No builder method sets delay, so it stays at the long default
            // of zero.
            this.scale = 1.0f;
        }

        private int height;
        private int width;
        private float scale;
        private long delay;

        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Frame build() {
            return new Frame(this.width, this.height, this.scale, this.delay);
        }
    }

    private Frame(int width, int height, float scale, long delay) {
        // The checks run when build is called, so a Builder made with width 0 fails only at build
        // time, not when it is created.
        CountingMemoryCacheEntry.checkArgument(width > 0, "width must be positive, but is: " + width);
        CountingMemoryCacheEntry.checkArgument(height > 0, "height must be positive, but is: " + height);
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.delay = delay;
    }
}
