/*
 * Package-private SplashFragment implementation with no state; the one-argument constructor
 * ignores its argument.
 */
package o;

final class ActionBarOverlayLayout implements SplashFragment {
    private ActionBarOverlayLayout() {
    }

    ActionBarOverlayLayout(buildPossiblyInnerType ignored) {
    }
}
