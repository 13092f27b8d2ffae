/*
 * freeze only delegates to the home screen navigator's show call.
 */
package app

import javax.inject.Inject

class StatsRowViewModule @Inject constructor(
    private val homeScreenNavigator: HomeScreenNavigator
) : AccessorBase() {

    fun freeze() {
        homeScreenNavigator.show()
    }
}
