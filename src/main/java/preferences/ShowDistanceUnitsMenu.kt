/*
 * Suspending callable that passes the menu data straight to scope.showDistanceUnitsMenu.
 */
package preferences

internal class ShowDistanceUnitsMenu(private val scope: PreferencesController) {
    suspend operator fun invoke(distanceUnitsMenuData: DistanceUnitsMenuData) {
        scope.showDistanceUnitsMenu(distanceUnitsMenuData)
    }
}
