/*
 * Recognises schedule deep links by matching a URI path segment, and opens the schedule with an
 * invite navigation source when an invite link is handled.
 */
package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource

/** Handles the "yourschedule" deep link. */
class DeepLinkHandler @InjectConstructor constructor(private val navigator: AppNavigator) : DeepLinkRoute {

    override suspend fun isYourScheduleLink(uri: Uri): Boolean = DeepLinkUris.matchesPathSegment(uri, "yourschedule", 0)

    override fun handleInviteLink(uri: Uri) {
        navigator.openSchedule(NavigationSource.InviteDeepLink)
    }
}
