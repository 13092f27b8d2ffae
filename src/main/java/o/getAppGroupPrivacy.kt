package o

/**
 * Told by the lifecycle observer of SavedCloudBridgeCredentials whether the app host is resumed:
 * values(true) on resume, values(false) on pause.
 */
interface getAppGroupPrivacy {
    fun values(resumed: Boolean)
}
