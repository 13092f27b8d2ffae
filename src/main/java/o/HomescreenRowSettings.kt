/*
 * Supplies a homescreen row's background color and bottom padding from resources, passing every
 * other dependency straight to the FetchedAppSettings base class.
 */
package o

import javax.inject.Provider

internal class HomescreenRowSettings @Injected constructor(
    private val resources: ResourceReader,
    fetchedAppGateKeepersManager: RowOffsetCalculator,
    callback: FetchedAppGateKeepersManager.Callback,
    contentCache: ContentCache,
    factory: Provider<RowRenderer>,
) : FetchedAppSettings(resources, fetchedAppGateKeepersManager, callback, contentCache, factory) {

    /**
     * Read once at construction, so valueOf returns the same color for this instance's lifetime.
     */
    private val backgroundColor: Int = resources.color(R.color.homescreen_row_background)

    override fun cancelAll():Int =
        resources.dimension(R.dimen.homescreen_row_bottom_padding)

    override fun valueOf() = backgroundColor
}
