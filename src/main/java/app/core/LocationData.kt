package app.core

import o.UserProfileCacheDiskCache1
import org.json.JSONObject

/**
 * An interface for providing latitude/longitude data.
 */
interface LocationData : UserProfileCacheDiskCache1<JSONObject> {
    /**
     * Coordinates are plain Doubles. This interface checks no range.
     */
    fun getLatitude(): Double
    fun getLongitude(): Double
}
