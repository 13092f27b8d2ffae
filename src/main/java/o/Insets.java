/*
 * Holds four fixed integer edge values and returns them unchanged through the InsetsProvider
 * getters, ignoring every density and direction argument. Equality compares all four fields, and
 * the hash combines them in left, top, right, bottom order.
 */
package o;

final class Insets implements InsetsProvider {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Insets)) {
            return false;
        }
        final Insets insets = (Insets)o;
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        // Example: left=1, top=2, right=3, bottom=4 gives ((1*31+2)*31+3)*31+4 = 31810, and equal
        // instances always produce equal hashes.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public int getTop(final ScreenDensity density) {
        return this.top;
    }

    @Override
    public int getRight(final ScreenDensity density, final WritingDirection direction) {
        return this.right;
    }

    @Override
    public int getLeft(final ScreenDensity density, final WritingDirection direction) {
        return this.left;
    }

    @Override
    public int getBottom(final ScreenDensity density) {
        return this.bottom;
    }
}
