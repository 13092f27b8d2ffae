package app

import javax.inject.Inject as hexToULong

class StatsRowViewModule @hexToULong constructor(
    private val homeScreenNavigator: HomeScreenNavigator
) : AccessorBase() {

    /**
     * Only asks the navigator to show; it keeps no state.
     */
    fun freeze() {
        homeScreenNavigator.show()
    }
}
