package o

import com.calmevan.navigation.common.NavigationSource

/**
 * What the More screen is asked to open when it shows (a deep link's or a campaign's request,
 * handed to its view model); MoreScreen opens it and then calls onEventHandled.
 */
sealed class MoreEvent {
    class OpenGuestPass(
        val source: NavigationSource? = null,
        val campaignId: String? = null,
        val campaignExtras: Map<String, String>? = null,
    ) : MoreEvent()

    object OpenHealthConnect : MoreEvent()

    object OpenWearOs : MoreEvent()

    object OpenWearOsSetup : MoreEvent()

    class OpenMemberships(val target: String? = null, val showDetails: Boolean = false) : MoreEvent()
}
