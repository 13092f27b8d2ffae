package o

import app.DeepLinkHandler
import android.net.Uri
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType
import timber.log.Timber

/**
 * Handles scheduled class invite deep links
 */
class ScheduledClassDeepLinkHandler @InjectedConstructor constructor(
    private val navigator: ScheduledClassNavigator
) : DeepLinkHandler {

    override fun isEnabled(): Boolean = super<DeepLinkHandler>.isEnabled()

    override fun needsUnlock(): Boolean {
        return super<DeepLinkHandler>.needsUnlock()
    }

    /**
     * Matches uris with "scheduled" at path index 0 and "class" at path index 1
     */
    override suspend fun canHandle(uri: Uri): Boolean {
        // Only path positions 0 and 1 are checked. A uri without join_token still matches here and
        // is dealt with in handle.
        return uri.matchesPathSegment("scheduled", 0) && uri.matchesPathSegment("class", 1)
    }

    /**
     * Opens the scheduled class for the join_token query parameter
     */
    override fun handle(uri: Uri) {
        try {
            // A missing join_token makes the !! throw a NullPointerException, caught below.
            // Navigation is then skipped and only a debug log is written.
            val joinToken = uri.getQueryParameter("join_token")!!
            navigator.openScheduledClass(
                joinToken,
                null,
                ScheduleType.YourSchedule,
                NavigationTracker(NavigationSource.InviteDeepLink)
            )
        } catch (e: NullPointerException) {
            Timber.d(e, "Invalid scheduled class deeplink, missing join token query parameter.")
        }
    }
}
