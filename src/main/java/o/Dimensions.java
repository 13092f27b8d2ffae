/*
 * An immutable width-and-height pair in which -1 marks an unspecified side, with value equality, a
 * rotating hash and a "WxH" string form.
 */
package o;

public final class Dimensions {
    public Dimensions(int i, int i2) {
        // Each side must be at least -1; for example (-2, 5) fails the check, while (-1, 0)
        // passes.
        boolean z = (i == -1 || i >= 0) && (i2 == -1 || i2 >= 0);
        CountingMemoryCacheEntry.checkArgument(z);
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other != null) && ((this == other) || (((other instanceof Dimensions)) && (this.width == ((Dimensions) other).width && this.height == ((Dimensions) other).height)));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    @Override
    public final int hashCode() {
        // Width is rotated by 16 bits and XORed with height; for example, 3x2 gives 196608 ^ 2 =
        // 196610.
        return this.height ^ (this.width << 16 | this.width >>> 16);
    }

    private final int width;
    private final int height;
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);
    public static final Dimensions ZERO = new Dimensions(0, 0);

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
