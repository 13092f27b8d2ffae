/*
 * Declares the contract for building an InviteScreen from a coroutine scope, an invite-sent
 * callback, navigation tracking, an optional schedule item, leaderboard figures and a dev-mode
 * flag.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope

interface InviteScreenFactory {
    fun create(
        scope: CoroutineScope,
        onInviteSent: (String, InviteId) -> Unit,
        nameCoreConstClass: CoreExerciseName,
        navigationTracker: NavigationTracker,
        scheduleItem: ScheduleItem?,
        leaderboardRank: Int,
        totalMembers: Int,
        isDevMode: Boolean
    ): InviteScreen
}
