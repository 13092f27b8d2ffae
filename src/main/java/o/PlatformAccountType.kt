/*
 * Analytics event for account creation: the name follows the platform, any unlisted platform falls
 * back to the Android name, and the creation method is stored as a property.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder
import com.raltabex.dto.Platform

internal class PlatformAccountType(val platform: Platform, creationMethod: String?) : PropertyHolder() {

    override fun getName() = when(platform) {
        Platform.FIRE_TV -> "Fire TV Account Created"
        Platform.ANDROID_TV -> "Android TV Account Created"
        else -> "Android Account Created"
    }

    init {
        putProperty("Creation Method", creationMethod)
    }

}
