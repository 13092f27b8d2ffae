/*
 * Returns ExtrasMarker's shared instance from marker() and keeps a VisibilityHolder as its
 * TypeHolder.
 */
package o;

public final class PriorityInt {
    private static final TypeHolder<PriorityInt> TYPE_HOLDER = new VisibilityHolder();

    public static Marker marker() {
        return ExtrasMarker.INSTANCE;
    }
}
