package o

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/*
 * The names the invite-to-team page (com.calmevan.social.team.invites) imports from this package.
 * FollowedUsersPagingHelper, InviteUserToTeamOperation and TeamInviteHelper are stand-ins for the
 * social service's clients, which are not in this build: they answer as an unreachable server.
 */

/** The resources an error toast is shown with (a plain toast has one). */
enum class ErrorResources { Default }

/** A member the signed-in member follows, as the invite list shows them. */
data class FollowedUser(val userId: String, val username: String)

/** One page of a list: its items, whether more can load, and whether it replaces the list. */
sealed class PagingState {
    data class Page(val items: List<FollowedUser>, val canLoadMore: Boolean, val reset: Boolean) : PagingState()
}

/** An operation's answer: its value, or the error it failed with. */
sealed class OperationResult<out T> {
    data class Success<T>(val value: T) : OperationResult<T>()
    data class Failure(val error: Throwable) : OperationResult<Nothing>()
}

/** A link that invites to a team. */
data class InviteLink(val url: String)

/** Whether the page's team is an official (global) team. */
interface TeamMembershipSource {
    fun isOfficialTeam(): Boolean
}

/**
 * Stand-in: the social service that lists followed members is unreachable here, so a search finds
 * no one (an empty last page).
 */
class FollowedUsersPagingHelper @Inject constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun search(query: String, teamId: String): com.calmevan.social.team.invites.PagingResult =
        com.calmevan.social.team.invites.PagingResult.EMPTY
}

/** Stand-in: the social service that sends team invites is unreachable here. */
class InviteUserToTeamOperation @Inject constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun invite(teamId: String, userId: String): OperationResult<Unit> = OperationResult.Failure(UNREACHABLE())
}

/** Stand-in: the social service that makes invite links is unreachable here, so each link fails. */
class TeamInviteHelper @Inject constructor(val digitalToggleRepository: DigitalToggleRepository) {
    @Suppress("UNUSED_PARAMETER")
    fun createCommunityInviteLink(teamId: String): OperationResult<InviteLink> = OperationResult.Failure(UNREACHABLE())

    @Suppress("UNUSED_PARAMETER")
    fun createGlobalInviteLink(teamId: String): OperationResult<InviteLink> = OperationResult.Failure(UNREACHABLE())
}

private fun UNREACHABLE() = java.io.IOException("the social service is unreachable in this build")

/** No toggle of this build names the digital-exclusive feature, so it is off. */
@Suppress("UnusedReceiverParameter")
fun DigitalToggleRepository.isDigitalExclusiveToggleEnabled(): Boolean = false

/** Whether the member has an active subscription (billing answers unpaid here). */
fun SubscriptionRepository.hasSubscription(): Boolean = hasActiveSubscription()

fun <T> Flow<T>.onEachValue(action: suspend (T) -> Unit): Flow<T> = onEach(action)

/** An error toast of [resId]. */
@Suppress("UNUSED_PARAMETER")
fun ToastCreator.showToast(@StringRes resId: Int, errorResources: ErrorResources) = showToast(resId, ToastStyle.Default)

fun SocialDiagnosticsReporter.reportError(methodName: String, cause: Throwable?, socialScreen: SocialScreen) =
    reportError(methodName, cause, socialScreen as Any?)

fun androidx.fragment.app.Fragment.handleBackPressed(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)
