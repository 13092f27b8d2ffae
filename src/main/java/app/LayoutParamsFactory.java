/*
 * Public entry that delegates float-to-layout-params creation to LayoutParamsProvider.
 */
package app;

public final class LayoutParamsFactory {
    public static final ActionMenuView$LayoutParams layoutParamsOf(float f) {
        return LayoutParamsProvider.createLayoutParams(f);
    }
}
