/*
 * Subclass of dispatchOnStart fixed to KotshiSplitsMetricsJsonAdapter.INSTANCE; the package
 * constructor ignores its argument.
 */
package o;

public final class GravityStartSnapCarousel extends dispatchOnStart {
    private GravityStartSnapCarousel() {
        super(KotshiSplitsMetricsJsonAdapter.INSTANCE);
    }

    GravityStartSnapCarousel(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }
}
