/*
 * Static shortcut turning a long into a DrawableValue via ValueConverters.
 */
package app;

final class DrawableFactory {
    public static final DrawableValue drawableValueOf(long j) {
        return ValueConverters.toDrawableValue(j);
    }
}
