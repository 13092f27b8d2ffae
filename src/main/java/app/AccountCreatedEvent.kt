/*
 * Builds an analytics event whose name depends on the platform and which records the given
 * creation method as a property.
 */
package app

import com.raltabex.dto.Platform

class AccountCreatedEvent(
    @JvmField val platform: Platform,
    creationMethod: String?
) : AnalyticsEvent() {

    /**
     * Any platform besides Fire TV and Android TV gets the generic Android name.
     */
    override fun getName(): String
        = when (platform) {
            Platform.FIRE_TV -> "Fire TV Account Created"
            Platform.ANDROID_TV -> "Android TV Account Created"
            else -> "Android Account Created"
        }

    init {
        putProperty("Creation Method", creationMethod)
    }
}
