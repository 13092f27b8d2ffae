/*
 * Lets callers open the screen's distance units menu through a suspending call, handing the menu
 * data over as received.
 */
package preferences

/**
 * Suspending adapter for [DigitalPreferencesScreen.showDistanceUnitsMenu].
 */
internal class ShowDistanceUnitsMenuProxy(private val receiver: DigitalPreferencesScreen) {
    suspend operator fun invoke(distanceUnitsMenuData: DistanceUnitsMenuData) {
        receiver.showDistanceUnitsMenu(distanceUnitsMenuData)
    }
}
