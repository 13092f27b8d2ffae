package app

import javax.inject.Inject

/**
 * Opens the connect-equipment screen for ConnectEquipmentDeepLinkHandler. That screen stands out
 * of this build, so there is nothing to show yet.
 */
class UriRouter @Inject constructor() {
    fun navigate() {
    }
}
