/*
 * Caches a long computed once when the class loads; getValue returns it unchanged.
 */
package o;

public final class setParentLayoutDirection {
    private static final long VALUE;

    static {
        VALUE = setOnModifierChanged$ui_release.values.INotificationSideChannel();
    }

    public static final long getValue() {
        return VALUE;
    }
}
