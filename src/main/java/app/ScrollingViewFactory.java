/*
 * Builds a ScrollingModel from a load state and a pointer style.
 */
package app;

public final class ScrollingViewFactory {
    public static final ScrollingModel create(LoadState loadState, PointerStyle pointerStyle) {
        return new ScrollingModel(loadState, pointerStyle);
    }
}
