/*
 * Turns invite deep links into schedule navigation. handle takes the invite id from the URI's
 * second path segment and looks it up through inviteRepository in a coroutine on the injected
 * scope. When a schedule is found, it opens that schedule as YourSchedule, tagged with the
 * invite-deep-link source.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.inviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteDeepLinkHandler @InjectConstructor constructor(
    private val navigator: ScheduleNavigator,
    private val inviteRepository: InviteRepository,
    private val scope: Scope,
    private val dispatchers: Dispatchers
) : DeepLinkHandler {
    /**
     * Both of these overrides return the DeepLinkHandler defaults unchanged.
     */
    override fun isEnabled(): Boolean = super.isEnabled()

    override fun needsUnlock(): Boolean = super.needsUnlock()

    override suspend fun canHandle(uri: Uri): Boolean = uri.matchesPathSegment("invite", 0)

    override fun handle(uri: Uri) {
        try {
            // The invite id is the second path segment; a missing one ends up in the catch below
            val id = uri.pathSegments.getOrNull(1)!!
            val inviteId = InviteId(id)
            // Only the id extraction runs inside the try; errors raised later within the launched
            // coroutine are not caught by this handler.
            scope.launch(dispatchers.coroutineContext()) {
                // A null schedule from the lookup ends quietly, with no navigation and no log, and
                // the second onResult value is ignored.
                inviteRepository.findInvite(inviteId)
                    .onResult { schedule, _ ->
                        if (schedule != null) {
                            navigator.openSchedule(
                                schedule.scheduledClassDomainModel.id,
                                schedule.inviteId,
                                ScheduleType.YourSchedule,
                                NavigationTracker(NavigationSource.InviteDeepLink)
                            )
                        }
                    }
            }
        } catch (npe: NullPointerException) {
            Timber.d(npe, "Invalid deeplink, missing invite id.")
        }
    }
}
