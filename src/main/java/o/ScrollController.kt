/*
 * Builds a width calculator and a scroll tracker at construction, both around the host taken from
 * the view pool. The tracker also receives the settings snapshot, host bounds, listener, holder
 * info and layout properties.
 */
package o

internal class ScrollController(recycledViews: ViewPool,
                         viewSettings: ViewSettings,
                         viewCacheExtension: HolderInfo,
                         scrollPositionOwner: LayoutProperties,
                         animationListener: AnimationListener):  ScrollListener() {

    private val host = recycledViews.host();
    val widthCalculator = WidthCalculator(host)
    val scrollTracker = ScrollTracker(host, animationListener,viewCacheExtension, viewSettings.snapshot(), host.bounds, scrollPositionOwner)


}
