package common

import javax.inject.Inject

/**
 * The navigator handed to HealthConnectFragmentViewModel. The view model calls none of its members
 * yet (its screen's delegate does the navigating), so it has none.
 */
class HealthConnectNavigator @Inject constructor()
