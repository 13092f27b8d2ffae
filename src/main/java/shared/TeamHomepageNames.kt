package shared

import androidx.lifecycle.ViewModel
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.teams.homepage.TeamHomepageUiState
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import common.withParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber
import com.calmevan.callisto.R

// The team homepage's parts (com.calmevan.social.teams.homepage.TeamHomepageViewModel and its
// fragment), under the package they import them from.

/** A team moderation request's answer, as the team homepage reads it. */
sealed class ModerationResult<out T> {
    data class Success<out T>(val value: T) : ModerationResult<T>()
    data class Failure(val error: Throwable) : ModerationResult<Nothing>()
}

/** The team homepage's tabs, in the order its pager shows them. */
enum class TeamHomepageTab { Overview, Feed, Challenges, Stats, Members }

/**
 * The team homepage's team: loads the team of [teamId] through the teams' repository and holds the
 * answer as the screen's state (loading, loaded or failed).
 */
class TeamHomepageStore(
    val teamId: String,
    val userId: String,
    val hasUserJustCreatedTheTeam: Boolean,
    private val teamsRepository: common.TeamsRepository,
) : o.TeamStoreBinding {
    /** The team's challenges that a join or leave changed, which its challenges page reads again. */
    val challengeUpdates = kotlinx.coroutines.flow.MutableSharedFlow<o.ChallengeRequest?>(extraBufferCapacity = 1)

    override fun updateTriggers(): Flow<o.ChallengeRequest?> = challengeUpdates

    private val mutableState = MutableStateFlow<ViewState<TeamInfo>>(ViewState.Loading)
    val state: StateFlow<ViewState<TeamInfo>> = mutableState.asStateFlow()

    /** The team's colour: no team answer carries one, so the default. */
    val teamColor: com.calmevan.social.dto.colors.TeamColor = com.calmevan.social.dto.colors.TeamColor.DEFAULT_YELLOW

    /** Whether the signed-in member belongs to the loaded team (false until it loads). */
    val isMyTeam: Flow<Boolean> = state.map { (it as? ViewState.Loaded)?.content?.authorTeamUserRole in MEMBER_ROLES }

    suspend fun load(teamId: String) {
        mutableState.value = when (val result = teamsRepository.getTeam(teamId)) {
            is common.ModerationResult.Success -> ViewState.Loaded(result.value)
            is common.ModerationResult.Failure -> ViewState.Error(result.throwable)
        }
    }

    private companion object {
        val MEMBER_ROLES = setOf(TeamInfo.AuthorsRole.OWNER, TeamInfo.AuthorsRole.ADMIN, TeamInfo.AuthorsRole.ACTIVE_MEMBER)
    }

    /** The team's name once loaded, else empty. */
    val teamName: String get() = (state.value as? ViewState.Loaded)?.content?.teamName.orEmpty()

    val teamHomepageState: StateFlow<ViewState<TeamInfo>> get() = state

    /** Loads the team again and answers as the request did. */
    suspend fun fetchTeamDetails(): ModerationResult<TeamInfo> {
        load(teamId)
        return when (val current = state.value) {
            is ViewState.Loaded -> ModerationResult.Success(current.content)
            is ViewState.Error -> ModerationResult.Failure(current.throwable)
            ViewState.Loading -> ModerationResult.Failure(IllegalStateException("the team is loading"))
        }
    }

    /** Loads the team again, showing the loading state meanwhile. */
    suspend fun refresh() {
        mutableState.value = ViewState.Loading
        load(teamId)
    }
}

/** Which tab's content the pager shows, and whether the team's state lets it show. */
sealed class TabContentState {
    data class Loading(val tab: TeamHomepageTab?) : TabContentState()
    data class Shown(val tab: TeamHomepageTab) : TabContentState()
    object Failed : TabContentState()
}

/** Follows the tab that the homepage's UI state last showed. */
class HomepageTabStateHelper @Inject constructor() {
    private val mutableTabsState = MutableStateFlow(HomepageTabsState(null))
    val tabsState: StateFlow<HomepageTabsState> = mutableTabsState.asStateFlow()

    fun onUiStateChanged(state: TeamHomepageUiState) {
        if (state is TeamHomepageUiState.Loaded) mutableTabsState.value = HomepageTabsState(state.selectedTab)
    }
}

/** The tab last shown, if any: while the team loads again, its tab stays. */
data class HomepageTabsState(val lastShown: TeamHomepageTab?) {
    fun toContentState(state: TeamHomepageUiState): TabContentState = when (state) {
        TeamHomepageUiState.Loading -> TabContentState.Loading(lastShown)
        is TeamHomepageUiState.Failed -> TabContentState.Failed
        is TeamHomepageUiState.Loaded -> TabContentState.Shown(state.selectedTab)
    }
}

/** Makes the homepage's UI state from the team's state and the selected tab. */
class TeamHomepageUiStateFactory(private val viewModel: TeamHomepageViewModel) {
    fun create(state: ViewState<TeamInfo>, tab: TeamHomepageTab): TeamHomepageUiState = when (state) {
        ViewState.Loading -> TeamHomepageUiState.Loading
        is ViewState.Error -> TeamHomepageUiState.Failed(viewModel.systemResources.getString(R.string.teams_general_error_msg))
        is ViewState.Loaded -> TeamHomepageUiState.Loaded(state.content.teamName, tab)
    }
}

/** The homepage's navigation host, registered with [NavHelper] while its view model lives. */
class TeamHomepageNavigation {
    val navigator = Navigator()

    class Navigator
}

/** Holds the team homepage's navigation that is current. */
class NavHelper @Inject constructor() {
    val current = MutableStateFlow<TeamHomepageNavigation?>(null)
}

/** Picks the homepage's first tab (the view model reads it off the sub-page request). */
class InitiallySelectedTabHelper @Inject constructor()

/** Whether the overlay over the homepage shows. */
data class OverlayState(val visibility: Int)

class OverlayStateFlow(private val visible: Flow<Boolean>) {
    fun toStateFlow(scope: CoroutineScope, started: SharingStarted, initial: OverlayState): StateFlow<OverlayState> =
        visible.map { OverlayState(if (it) android.view.View.VISIBLE else android.view.View.GONE) }.stateIn(scope, started, initial)
}

fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
    stateIn(scope, started, initial)

fun <T> Flow<T>.toDefaultStateFlow(scope: CoroutineScope, initial: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initial)

/** The kind of a message that the homepage shows. */
enum class MessageType { Success, Error }

/** A message the homepage shows as a toast. */
data class SnackbarMessage(val message: String, val type: MessageType, val persistent: Boolean, val maxLines: Int)

/** The screen the social diagnostics name. */
enum class SocialScreen { TeamHomepage, TeamSettings }

object DebugLog {
    fun error(message: String) = Timber.e(message)
}

/** How a member is banned from a team. */
enum class BanAction { RemoveAndBan }

/** The texts of a member's ban. */
class BanTeamMemberTexts @Inject constructor(private val systemResources: SystemResources) {
    fun bannedMessage(username: String): String = "$username was removed and banned from the team."

    fun removeAndBanAdvisory(username: String): String = bannedMessage(username)

    /** The confirmation modal's texts before [username] is removed and banned. */
    fun banConfirmation(username: String): com.calmevan.social.confirmationmodal.ConfirmationModalFragment.Request =
        com.calmevan.social.confirmationmodal.ConfirmationModalFragment.Request(
            "Remove and ban $username?", null,
            systemResources.getString(com.calmevan.social.R.string.flag_content_remove_and_ban), systemResources.getString(R.string.cancel),
        )
}

/**
 * Bans a member from a team, after the admin confirms it in a confirmation modal over the team homepage;
 * a ban request goes to the teams' repository.
 */
class TeamMemberBanHelper @Inject constructor(
    private val teamsRepository: common.TeamsRepository,
    private val navigator: TeamHomepageNavigator,
    private val texts: BanTeamMemberTexts,
) {
    suspend fun confirmBan(username: String, action: BanAction): Boolean = navigator.confirm(texts.banConfirmation(username))

    suspend fun banMember(teamId: String, userId: String): ModerationResult<Unit> =
        when (val result = teamsRepository.deleteUser(teamId, userId)) {
            is common.ModerationResult.Success -> ModerationResult.Success(result.value)
            is common.ModerationResult.Failure -> ModerationResult.Failure(result.throwable)
        }
}

/** The teams onboarding of the homepage: the onboarding modal, shown over the homepage. */
class TeamOnboardingHelper @Inject constructor(private val navigator: TeamHomepageNavigator, private val store: TeamHomepageStore) {
    fun start() {
        val teamName = (store.state.value as? ViewState.Loaded)?.content?.teamName.orEmpty()
        TeamsOnboardingFragment.show(navigator.fragmentManager, null, false, teamName)
    }

    /** The team's preview (its details page) was shown to the member, for the team's onboarding. */
    fun onPreviewShown(teamId: String, teamTenancyType: String?) {
        Timber.d("TeamOnboardingHelper: the preview of team %s (tenancy %s) was shown", teamId, teamTenancyType)
    }
}

/** The homepage's callbacks, each for a part of its UI; bound to the homepage's view model. */
class OverviewActions(val viewModel: TeamHomepageViewModel)
class DefaultActions
/** The feed tab's callbacks: a flagged post goes on to the homepage's deletion confirmation and ban. */
class FeedActions(val viewModel: TeamHomepageViewModel) : com.calmevan.social.team.posts.TeamPostsFragment.Callbacks {
    override suspend fun onContentFlagged(
        whatToFlag: com.calmevan.social.dto.flagging.WhatToFlag,
        userInfo: com.calmevan.social.dto.flagging.FlagContentUserInfo,
    ) {
        viewModel.handleFlaggedContent(whatToFlag, userInfo)
    }
}
class ChallengesActions(val viewModel: TeamHomepageViewModel)
class StatsActions(val viewModel: TeamHomepageViewModel)
/** The members tab's callbacks: a chosen member opens their full-screen profile. */
class MembersActions(val viewModel: TeamHomepageViewModel) : com.calmevan.social.teams.homepage.members.TeamMembersFragment.Contract {
    override fun onMemberSelected(userId: String) = viewModel.openUserProfile(userId)
}
class PostActions(val viewModel: TeamHomepageViewModel)
class InviteActions(val viewModel: TeamHomepageViewModel)
class SettingsActions(val viewModel: TeamHomepageViewModel)
class OverlayActions(val viewModel: TeamHomepageViewModel)
class LeaderboardActions(val viewModel: TeamHomepageViewModel)

/** The header's actions: back, and loading the team again after a failure. */
class HeaderActions(val viewModel: TeamHomepageViewModel) {
    fun onRetry() = viewModel.refresh()
}


/** The workouts' deep links that the homepage's posts and challenges lead to (none builds yet). */
class WorkoutsDeepLinkNavigator @Inject constructor()

/** The team invite's analytics (the invite page doesn't build yet). */
class TeamInviteFriendsToTeamAnalyticsHelper @Inject constructor()

/**
 * Opens a member's profile: the full-screen profile (FullscreenProfileFragment) for [userId], pushed onto
 * the activity's screens; with no source given, its source is None.
 */
class OpenProfileHelper @Inject constructor(private val activity: FragmentActivity) {
    fun openProfile(source: NavigationSource?, userId: String) {
        val parameter = FullscreenProfileFragmentViewModel.Parameter(userId, source ?: NavigationSource.None, true, null, null)
        app.FragmentNavigator(activity).show(FullscreenProfileFragment().withParameter(parameter))
    }

    /** Opens the profile of [userId] in [activity]. */
    fun openProfile(activity: FragmentActivity, userId: String) = OpenProfileHelper(activity).openProfile(null, userId)
}
