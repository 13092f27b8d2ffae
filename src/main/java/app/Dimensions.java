/*
 * Holds a width and height, with value-based equals and hashCode and a "WxH" string form.
 */
package app;

public final class Dimensions {
    private int height;
    private int width;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Dimensions) {
            Dimensions other = (Dimensions) obj;
            if (this.width == other.width && this.height == other.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal sizes produce equal hashes; for example, width 2 and height 3 give 2*32713+3 =
        // 65429.
        return (this.width * 32713) + this.height;
    }
}
