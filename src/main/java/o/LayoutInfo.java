/*
 * Holds one layout id as an immutable value, with equality, hashing and text form all derived from
 * that id alone.
 */
package o;

public final class LayoutInfo {
    private final int layoutId;

    public LayoutInfo(int layout) {
        this.layoutId = layout;
    }

    @Override
    public String toString() {
        int i = this.layoutId;
        return "LayoutInfo(layoutId=" + i + ")";
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals; for example, two
        // instances with id 7 are equal and both hash to 7.
        return this.layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LayoutInfo)) {
            return false;
        }

        LayoutInfo layoutInfo = (LayoutInfo) other;
        return this.layoutId == layoutInfo.layoutId;
    }
}
