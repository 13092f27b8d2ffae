package app

import javax.inject.Inject

/**
 * Opens the connect-equipment screen for ConnectEquipmentDeepLinkHandler and, as its
 * ConnectEquipmentNavigator, for ConnectEquipmentLinkHandler. That screen stands out of this
 * build, so there is nothing to show yet.
 */
class UriRouter @Inject constructor() : ConnectEquipmentNavigator {
    override fun navigate() {
    }
}
