package app

/**
 * Opens the connect-equipment screen; ConnectEquipmentLinkHandler calls it for its links.
 */
interface ConnectEquipmentNavigator {
    fun navigate()
}
