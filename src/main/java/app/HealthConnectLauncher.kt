package app

/**
 * Opens Health Connect; HealthConnectUriHandler calls it for the "healthconnect" deep link.
 */
interface HealthConnectLauncher {
    fun launch()
}
