/*
 * Converts a float to action-menu layout params via ValueConverters.
 */
package app;

final class LayoutParamsProvider {
    public static final ActionMenuView$LayoutParams createLayoutParams(float f) {
        return ValueConverters.toLayoutParams(f);
    }
}
