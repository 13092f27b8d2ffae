package com.calmevan.social.teams.homepage

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.callisto.R
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.challenges.creation.TeamChallengeCreationViewModel
import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsViewModel
import common.PostDetailsOrigin
import com.calmevan.social.team.invites.InviteToTeamFragment
import com.calmevan.social.team.invites.InviteToTeamViewModel
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardViewModel
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.calmevan.social.teams.settings.TeamSettingsViewModel
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListViewModel
import common.withParameter
import java.time.DayOfWeek
import java.time.LocalDate
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import java.io.Serializable
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsViewModel
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsViewModel
import shared.TeamHomepageStore
import com.calmevan.social.team.details.TeamDetailsFragment
import com.calmevan.social.team.details.TeamDetailsViewModel
import com.calmevan.social.team.teammates.TeammatesFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminViewModel
import shared.ViewState
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.flagging.FlagCollector
import com.calmevan.social.flagging.FlagContentFragment

/**
 * Where the team homepage leads: its modals are shown in [fragmentManager] (the homepage's child
 * manager), and so are its sub-pages, over the homepage's content, so that they are injected under
 * the homepage's team. Of the homepage's sub-pages the fullscreen leaderboard and the team settings
 * open, and of the settings' own pages those that build (see [navigate]); the tab requests only
 * choose the tab (the view model does that); the invite page, a challenge's details, the challenge creation and a post's
 * page (over the posts tab) open too; the challenge settings don't build yet, so asking for them opens nothing. The team details open the teammates.
 */
class TeamHomepageNavigator(
    val fragmentManager: FragmentManager,
    val parentFragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val store: TeamHomepageStore,
) : common.HomepageNavigationHandler {
    val fragmentResults = FragmentResults(lifecycleOwner)

    fun openInvite(navigationSource: NavigationSource, teamId: String) {
        openPage(
            InviteToTeamFragment().withParameter(InviteToTeamViewModel.Parameter(navigationSource, store.teamName)),
            InviteToTeamFragment.TAG,
        )
    }

    fun openSubPage(request: TeamSubPageNavRequest) {
        when (request) {
            TeamSubPageNavRequest.FullscreenLeaderboard -> openPage(
                FullscreenTeamLeaderboardFragment().withParameter(
                    FullscreenTeamLeaderboardViewModel.Parameter(LeaderboardWeekTimestamp(currentWeek()))
                ),
                FullscreenTeamLeaderboardFragment.TAG,
            )
            is TeamSubPageNavRequest.TeamSettings -> openPage(
                TeamSettingsFragment().withParameter(TeamSettingsViewModel.Parameter(request.subPageNavigationRequest)),
                TeamSettingsFragment.TAG,
            )
            is TeamSubPageNavRequest.Challenge -> openPage(
                TeamChallengeDetailFragment.newInstance(request.challengeId, request.event, request.shouldPopTeamHomepageParentOnBackPress),
                TeamChallengeDetailFragment.TAG,
            )
            is TeamSubPageNavRequest.PostInPostsTab -> openPage(
                TeamPostDetailsFragment().withParameter(
                    TeamPostDetailsViewModel.Parameter(request.postId, request.subPage, PostDetailsOrigin.Teams, false)
                ),
                TeamPostDetailsFragment.TAG,
            )
            else -> Timber.d("TeamHomepageNavigator: the homepage sub-page of $request is not in this build")
        }
    }

    /**
     * A team settings page: the requested-to-join list, the team details, the privacy settings, the permissions, the members admin and the
     * weekly stats settings open over the homepage, and the deletion modal in its child manager, for the homepage's team; the
     * challenge settings don't build yet, so they open nothing. The team's answer here holds none of its
     * settings, so the permissions start at TeamSettings' default (all active members) and the weekly stats at the
     * settings' own default metrics.
     */
    fun navigate(request: TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest) {
        when (request) {
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForPrivacySettings ->
                openPage(TeamPrivacySettingsFragment(), TeamPrivacySettingsFragment.TAG)
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForRequestedToJoinList -> openPage(
                RequestedToJoinListFragment().withParameter(RequestedToJoinListViewModel.Parameter(TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForRequestedToJoinList)),
                RequestedToJoinListFragment.TAG,
            )
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForTeamPermissions -> openPage(
                TeamPermissionsFragment().withParameter(
                    TeamPermissionsViewModel.Parameter(store.teamId, ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS)
                ),
                TeamPermissionsFragment.TAG,
            )
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForWeeklyStatSettings -> openPage(
                WeeklyStatsSettingsFragment().withParameter(WeeklyStatsSettingsViewModel.Parameter(store.teamId, null)),
                WeeklyStatsSettingsFragment.TAG,
            )
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForTeamDetails -> openPage(
                TeamDetailsFragment().withParameter(TeamDetailsViewModel.Parameter(myRole() != TeamRole.UNKNOWN)),
                TeamDetailsFragment.TAG,
            )
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForManageMembers -> openPage(
                TeamMembersAdminFragment().withParameter(TeamMembersAdminViewModel.Parameter(false, store.teamColor)),
                TeamMembersAdminFragment.TAG,
            )
            TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForDeleteOrLeaveTeam ->
                TeamDeletionModalFragment.create(myRole(), store.teamName, store.teamId, store.userId)
                    .show(fragmentManager, TeamDeletionModalFragment.tag)
            else -> Timber.d("TeamHomepageNavigator: the team settings page of $request is not in this build")
        }
    }

    /** Leaves a challenge's details; with [popHomepage] the homepage under them goes too. */
    fun closeChallenge(popHomepage: Boolean) {
        fragmentManager.popBackStack()
        if (popHomepage) parentFragmentManager.popBackStack()
    }

    /** The team challenge creation for the homepage's team, from the preset it starts from (if any). */
    fun openChallengeCreation(preset: ChallengePreset?) = openPage(
        TeamChallengeCreationFragment().withParameter(TeamChallengeCreationViewModel.Parameter(store.teamId, preset)),
        TeamChallengeCreationFragment.logTag,
    )

    /** The team's members, which the team details open. */
    fun openTeammates() = openPage(TeammatesFragment(), TeammatesFragment.TAG)

    /** The signed-in member's role in the loaded team: an owner deletes the team as an admin does. */
    private fun myRole(): TeamRole = when ((store.state.value as? ViewState.Loaded)?.content?.authorTeamUserRole) {
        TeamInfo.AuthorsRole.OWNER, TeamInfo.AuthorsRole.ADMIN -> TeamRole.ADMIN
        TeamInfo.AuthorsRole.ACTIVE_MEMBER -> TeamRole.ACTIVE_MEMBER
        TeamInfo.AuthorsRole.OTHER_NON_ACTIVE_MEMBER, null -> TeamRole.UNKNOWN
    }

    /**
     * The flag-content sheet for [whatToFlag] by [userInfo], flagged as the member [userId] in the team [teamId], shown
     * in the homepage's child manager; waits for its answer (NotFlagged when it closes without one).
     */
    suspend fun flagContent(
        userId: String,
        teamId: String,
        whatToFlag: WhatToFlag,
        userInfo: FlagContentUserInfo,
        hasBlockedUser: Boolean,
    ): FlagContentFragment.Result {
        FlagContentFragment.create(userId, teamId, whatToFlag, userInfo, hasBlockedUser).show(fragmentManager, FlagContentFragment.logTag)
        return fragmentResults.await(
            fragmentManager, FlagCollector.FLAG_CONTENT_RESULT_KEY, FlagContentFragment.Result::class.java,
            FlagContentFragment.Result.NotFlagged,
        )
    }

    /** A confirmation modal in the homepage's child manager; true once it was confirmed. */
    suspend fun confirm(request: ConfirmationModalFragment.Request): Boolean {
        ConfirmationModalFragment.newInstance(request).show(fragmentManager, ConfirmationModalFragment.TAG)
        val canceled = ConfirmationModalFragment.ConfirmationResult.CANCELED
        return fragmentResults.await(
            fragmentManager, ConfirmationModalFragment.RESULT_KEY, ConfirmationModalFragment.ConfirmationResult::class.java, canceled,
        ) == ConfirmationModalFragment.ConfirmationResult.CONFIRMED
    }

    /** The first day (Monday) of this week, as the leaderboard's week is named. */
    private fun currentWeek(): String = LocalDate.now().with(DayOfWeek.MONDAY).toString()

    private fun openPage(fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .add(R.id.team_homepage_pages, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Waits for a modal's answer under a request key. */
    class FragmentResults(private val lifecycleOwner: LifecycleOwner) {
        suspend fun <T : Any> await(fragmentManager: FragmentManager, requestKey: String, type: Class<T>, default: T): T =
            suspendCancellableCoroutine { continuation ->
                fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
                    fragmentManager.clearFragmentResultListener(key)
                    continuation.resumeWith(Result.success(read(bundle, key, type) ?: default))
                }
                continuation.invokeOnCancellation { fragmentManager.clearFragmentResultListener(requestKey) }
            }

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        private fun <T : Any> read(bundle: Bundle, key: String, type: Class<T>): T? =
            (bundle.get(key) as? Serializable ?: bundle.get(key))?.takeIf { type.isInstance(it) } as T?
    }
}

/** The team homepage's state as its header shows it. */
sealed class TeamHomepageUiState {
    object Loading : TeamHomepageUiState()
    data class Failed(val message: String) : TeamHomepageUiState()
    data class Loaded(val teamName: String, val selectedTab: shared.TeamHomepageTab) : TeamHomepageUiState()
}
