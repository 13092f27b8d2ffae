/*
 * Drives the invite-to-team screen: on activation it reports the navigation source, then turns the
 * search query flow into followed-user searches for the current team and publishes each result as
 * a loaded page in uiState. Queries are debounced, and each new search cancels the previous
 * in-flight job with a dedicated cancellation exception, so a stale result cannot land after a
 * newer query starts. It also creates and caches an invite link, choosing the community or global
 * variant by team type and a digital toggle, and on failure shows a toast and reports diagnostics.
 * Parameter carries the navigation source and team name through a Parcel.
 */
package com.calmevan.social.team.invites

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.R
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.BaseViewModel
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import o.DigitalToggleRepository
import o.ErrorResources
import o.FollowedUsersPagingHelper
import o.InviteLink
import o.InviteUserToTeamOperation
import o.OperationResult
import o.PagingState
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.SubscriptionRepository
import o.TeamImmutables
import o.TeamInviteHelper
import o.TeamMembershipSource
import o.ToastCreator
import o.isDigitalExclusiveToggleEnabled
import o.onEachValue
import o.hasSubscription
import o.showToast
import o.reportError
import androidx.lifecycle.viewModelScope

class InviteToTeamViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val followedUsersPagingHelper: FollowedUsersPagingHelper,
    private val inviteUserToTeamOperation: InviteUserToTeamOperation,
    private val teamOverviewToastCreator: ToastCreator,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val teamInviteHelper: TeamInviteHelper,
    private val teamImmutables: TeamImmutables,
    val actions: InviteToTeamFragment.Actions,
    subscriptionRepository: SubscriptionRepository,
    private val officialTeamStateProvider: TeamMembershipSource,
    digitalToggleRepository: DigitalToggleRepository,
) : BaseViewModel<InviteToTeamViewModel.Parameter>(), Clearable {

    /**
     * Latest search coroutine; kept so the next query can cancel it before launching its own.
     */
    private var searchJob: Job? = null

    /**
     * Set only after a successful creation, so a failed attempt leaves it null and the next call
     * tries again.
     */
    private var inviteLink: InviteLink? = null

    // Managed state with all state change data
    val uiState = MutableStateFlow(InviteToTeamUiState(PagingStatus.Initial))
    /**
     * Read-only view of uiState for observers.
     */
    val state: StateFlow<InviteToTeamUiState> = uiState.asStateFlow()

    // Latest paging result of the followed users list
    private val pagingResultState = MutableStateFlow<PagingResult>(PagingResult.EMPTY)

    // Flow of current search query
    private val searchQuery = MutableStateFlow("")

    /**
     * Computed once at construction. It is true when the digital toggle is on and the team is
     * official, or when the subscription repository reports a subscription. For example, a
     * community team without a subscription gives false.
     */
    private val canInvite: Boolean =
        (digitalToggleRepository.isDigitalExclusiveToggleEnabled() && officialTeamStateProvider.isOfficialTeam()) ||
            subscriptionRepository.hasSubscription()

    /**
     * Reads parameter, so the parameter must have been supplied before activation.
     */
    override fun onActivate() {
        actions.onNavigate(parameter.navigationSource)

        // Map search query to the latest search in-flight
        searchQuery
            // Adds delay to search changes to avoid spamming
            .debounce(SEARCH_DEBOUNCE_MS)
            .onEachValue(::onSearchQueryChanged)
            .flowOn(dispatchers.background())
            .launchIn(viewModelScope)

        // Runs a search for the current query right away, so the list does not wait for the first
        // debounce window.
        viewModelScope.launch {
            onSearchQueryChanged(searchQuery.value)
        }
    }

    /**
     * Cancels the previous search and launches a new one on the background dispatcher in
     * viewModelScope, so clearing the view model also stops it.
     */
    private suspend fun onSearchQueryChanged(query: String) {
        // Cancel the current in-flight load
        searchJob?.cancel(SearchQueryChangedWhileSearchInFlightException())

        searchJob = viewModelScope.launch(dispatchers.background()) {
            val pagingResult = followedUsersPagingHelper.search(
                query = query,
                teamId = teamImmutables.teamId
            )
            // reset = true tells the UI to replace the list instead of appending to it, since this
            // is a fresh query.
            updatePagingResult(pagingResult, reset = true)
        }
    }

    /**
     * Stores the result, then maps it into a Loaded page. canLoadMore is true only when nextPage
     * is non-null, so a result with nextPage null yields canLoadMore = false. reset defaults to
     * false.
     */
    fun updatePagingResult(pagingResult: PagingResult, reset: Boolean = false) {
        do {
            val valueOld = pagingResultState.value
            val valueNew = pagingResult
        } while (!pagingResultState.compareAndSet(valueOld, valueNew))
        // update applies the change atomically to the current state, and copy keeps every other
        // field unchanged.
        uiState.update {
            it.copy(
                pagingStatus = PagingStatus.Loaded(
                    PagingState.Page(
                        items = pagingResult.items,
                        canLoadMore = pagingResult.nextPage != null,
                        reset = reset
                    )
                )
            )
        }
    }

    /**
     * Returns the cached link when one exists. Otherwise it creates a link for
     * teamImmutables.teamId and caches it on success.
     */
    private suspend fun createInviteLink(): InviteLink? {
        // check if invite link was already created
        inviteLink?.let { return it }

        val teamId = teamImmutables.teamId
        val teamType = officialTeamStateProvider.isOfficialTeam()
        // logically either we are creating invite link for community or for global/official teams
        // with isDigitalExclusiveToggleEnabled on
        val result = if (!teamType || !teamInviteHelper.digitalToggleRepository.isDigitalExclusiveToggleEnabled()) {
            teamInviteHelper.createCommunityInviteLink(teamId = teamId)
        } else {
            teamInviteHelper.createGlobalInviteLink(teamId = teamId)
        }
        return when (result) {
            is OperationResult.Success -> {
                inviteLink = result.value
                inviteLink
            }
            is OperationResult.Failure -> {
                // On failure it shows a toast and reports the error for the TeamInviteToTeam
                // screen, then returns null.
                teamOverviewToastCreator.showToast(
                    resId = R.string.teams_invite_to_team_link_generation_failed,
                    errorResources = ErrorResources.Default
                )
                socialDiagnosticsReporter.reportError(
                    methodName = "Teams:InviteToTeam:createInviteLink",
                    cause = result.error,
                    socialScreen = SocialScreen.TeamInviteToTeam
                )
                null
            }
        }
    }

    data class Parameter(
        val navigationSource: NavigationSource,
        val teamName: String
    ) : ViewModelParameter {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = object : Parcelable.Creator<Parameter> {
                // Reads fields in the same order writeToParcel writes them: navigationSource, then
                // teamName. Either one being null throws.
                override fun createFromParcel(parcel: Parcel) = Parameter(
                    navigationSource = parcel.readParcelable(
                        Parameter::class.java.classLoader
                    )!!,
                    teamName = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(navigationSource, flags)
            dest.writeString(teamName)
        }
    }

    private companion object {
        /**
         * Quiet period in milliseconds that the query must hold before a search starts.
         */
        const val SEARCH_DEBOUNCE_MS = 300L
    }
}
