/*
 * Drives a share bottom sheet that can send a class or program to one of the user's teams, or send
 * a class link to the system share sheet or the clipboard. onActivate starts three io coroutines.
 * Two of them reload the team list whenever the team-update trigger or the toggles flow emits. The
 * third loads the class or program details once into a state flow that starts as Loading. The
 * share paths read or wait on those flows, then emit to one-slot event flows that the fragment
 * collects. Closing and link sharing report a result through the fragment result helper and then
 * dismiss the sheet.
 */
package com.calmevan.social.externalsharing.v2

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.common.ContentToPostToTeam
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.calmevan.social.common.analytics.team.TeamAnalyticsData
import com.calmevan.social.teams.dto.TeamToShareTo
import com.calmevan.social.teams.dto.TeamsToShareTo
import com.raltabex.dto.ClassDetails
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.parcelize.Parcelize
import analytics.AnalyticsEvent
import shared.AnalyticsTracker
import common.BaseViewModel
import common.StartHooks as Clearable
import shared.ConcurrencyHelper
import o.ConnectivityMonitor
import common.CoroutineDispatchers
import o.DigitalToggleRepository
import app.ErrorLogger
import o.FragmentDismissalHelper
import o.FragmentResultViewModelHelper
import o.GuestPassRepository
import o.ModerationResult
import o.OfficialTeamsHelper
import o.ProgramDetailsResult
import o.getProgramDetails
import o.toggles
import o.ProgramId
import o.ProgramsRepository
import o.ResultHandler
import o.ShareClassEvent
import o.ShareContentToTeamRepository
import o.ShareRideCallback
import o.SnackbarMessage
import o.SnackbarOptions
import o.SocialDiagnosticsReporter
import o.SocialShareAnalyticsHelper
import o.SocialShareStrings
import o.SocialShareUrlGenerator
import o.SocialShareViewState
import o.SystemResources
import o.TeamsUpdateTriggerSource
import shared.ViewState
import o.asTeamsFlow
import o.isError
import o.unwrap
import androidx.lifecycle.viewModelScope

/**
 * The bottom sheet view model to share content to social platforms, including social teams
 */
@Suppress("TooManyFunctions")
class SocialShareBottomSheetWithTeamsViewModel @javax.inject.Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val classDetailsRepository: ClassDetailsRepository,
    private val socialShareUrlGenerator: SocialShareUrlGenerator,
    private val socialShareAnalyticsHelper: SocialShareAnalyticsHelper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val systemResources: SystemResources,
    private val guestPassRepository: GuestPassRepository,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val shareContentToTeamRepository: ShareContentToTeamRepository,
    private val programsRepository: ProgramsRepository,
    private val fragmentResultViewModelHelper: FragmentResultViewModelHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val teamsUpdateTriggerSource: TeamsUpdateTriggerSource,
    private val digitalToggleRepository: DigitalToggleRepository,
    private val officialTeamsHelper: OfficialTeamsHelper
) : BaseViewModel<SocialShareBottomSheetWithTeamsViewModel.Parameter>(), Clearable {

    /**
     * Team context and share content data reformatted in a way the social team change SDK can use to share
     */
    data class ShareContentToTeamData(
        val shareContext: CreateNewTeamPostViewModel.Parameter,
        val contentToPostToTeam: ContentToPostToTeam
    )

    /**
     * No replay and one extra buffer slot with DROP_OLDEST means tryEmit never suspends. If a
     * second share arrives before a collector takes the first, the first is dropped. A collector
     * that subscribes late sees none of the earlier events.
     */
    private val mutableShareEvents = MutableSharedFlow<ShareContentToTeamData>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val shareEvents = mutableShareEvents.asSharedFlow()

    /**
     * The team row starts hidden with no teams. Only loadTeamsToShareTo changes
     * shouldShowTeamSelectionRow and teamsState here, and nothing in this class sets
     * isTeamLoading.
     */
    private val mutableState = MutableStateFlow(
        SocialShareViewState(
            shouldShowTeamSelectionRow = false,
            isTeamLoading = false,
            teamsState = TeamsState.Empty
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Uses the same one-slot, drop-oldest buffering as the share events, and only
     * emitShareLinkError writes to it.
     */
    private val mutableSnackbarMessages = MutableSharedFlow<SnackbarMessage>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val snackbarMessages: SharedFlow<SnackbarMessage> = mutableSnackbarMessages.asSharedFlow()

    val dismissalResults = fragmentDismissalHelper.dismissalResults

    /**
     * Both details flows start as Loading, so the waits in fetchClassDetailsToShare and
     * fetchProgramDetailsToShare block until the load started in onActivate stores a result. For a
     * given parameter only one of the two is ever loaded, and the other stays Loading.
     */
    private val mutableClassDetailsState = MutableStateFlow<ViewState<Any?>>(ViewState.Loading)
    private val mutableProgramDetailsState = MutableStateFlow<ViewState<Any?>>(ViewState.Loading)

    /**
     * Carries the generated class link string that the fragment passes to the system share sheet;
     * onShareClassLink is its only writer.
     */
    private val mutableTeamEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val teamEvents: SharedFlow<Any> = mutableTeamEvents.asSharedFlow()

    /**
     * Carries OtherFragmentEvents values, HideModal or CopyUrlToClipboard, with the same one-slot,
     * drop-oldest buffering.
     */
    private val mutableFragmentEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val fragmentEvents: SharedFlow<Any> = mutableFragmentEvents.asSharedFlow()

    val fragmentResultFlow: Flow<Any> = fragmentResultViewModelHelper.resultFlow

    override fun onActivate() {
        // collectLatest cancels a team fetch that is still running when a new trigger arrives, so
        // only the newest fetch can update the state.
        viewModelScope.launch(dispatchers.io()) {
            teamsUpdateTriggerSource.teamUpdateEvents.collectLatest { loadTeamsToShareTo() }
        }
        viewModelScope.launch(dispatchers.io()) {
            digitalToggleRepository.toggles.collectLatest { loadTeamsToShareTo() }
        }
        // What is shared is loaded once, for the share paths to wait on.
        viewModelScope.launch(dispatchers.io()) {
            // Only the details matching the share info's kind are requested. The share paths then
            // wait on that same flow instead of fetching again.
            when (val info = parameter.socialShareInfo) {
                is SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Class -> loadClassDetails(info.id)
                is SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Program -> loadProgramDetails(info.id)
            }
        }
    }

    /** The sheet's events besides sharing: close it, or copy a link. */
    sealed class OtherFragmentEvents {
        object HideModal : OtherFragmentEvents()

        data class CopyUrlToClipboard(val url: String) : OtherFragmentEvents()
    }

    /** The close button: the sheet closes without sharing. */
    fun onCloseClicked() {
        // HideModal is emitted first, and onSocialShareResult then reports the dismissal and
        // dismisses the sheet.
        mutableFragmentEvents.tryEmit(OtherFragmentEvents.HideModal)
        onSocialShareResult(SocialShareBottomsheetWithTeamsFragment.Result.FragmentDismissedWithoutSharing)
    }

    /** A team's row: once what is shared has loaded, the post to that team begins (guidelines first). */
    fun onTeamSelected(teamId: String) {
        // Runs in a coroutine because the fetch helpers may suspend for up to LOAD_TIMEOUT_MS
        // while the details are still loading. A tap made before loading ends still succeeds if
        // the load finishes within that time.
        viewModelScope.launch(dispatchers.io()) {
            when (val info = parameter.socialShareInfo) {
                is SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Class -> fetchClassDetailsToShare(teamId, info.id)
                is SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Program -> fetchProgramDetailsToShare(teamId, info.id)
            }
        }
    }

    /** A class's link rows: the link goes to the system share sheet, or to the clipboard when [copy]. */
    fun onShareClassLink(copy: Boolean) {
        // A program share returns here without any event, since only classes produce a link.
        val info = parameter.socialShareInfo as? SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Class ?: return
        viewModelScope.launch(dispatchers.io()) {
            // Reads whether the team row is shown at the moment of the tap. Before the teams have
            // loaded this is false, so no teams are passed to the URL generator.
            val link = prepareClassShare(info.id, state.value.shouldShowTeamSelectionRow)
            // Every failure, whether the details are missing or the team fetch fails, ends in the
            // same no-retry snackbar, and the sheet stays open.
            if (link !is ModerationResult.Success) {
                emitShareLinkError()
                return@launch
            }
            if (copy) {
                mutableFragmentEvents.tryEmit(OtherFragmentEvents.CopyUrlToClipboard(link.value))
                onSocialShareResult(SocialShareBottomsheetWithTeamsFragment.Result.LinkCopiedToClipboard)
            } else {
                // On success with copy false, the URL goes out on teamEvents and the sheet is
                // dismissed with the share-sheet result.
                mutableTeamEvents.tryEmit(link.value)
                onSocialShareResult(SocialShareBottomsheetWithTeamsFragment.Result.LinkSharedToAndroidSharesheet)
            }
        }
    }

    /** The new team post sheet's answer: closed without a post leaves this sheet open. */
    internal fun onCreateNewPostResultReceived(result: CreateNewTeamPostFragment.Result) {
        // The only case handled here does nothing, so this sheet stays open after the new-post
        // sheet closes without a post.
        when (result) {
            CreateNewTeamPostFragment.Result.FragmentDismissedWithoutCreatingPost -> Unit
        }
    }

    private suspend fun loadTeamsToShareTo() {
        // On success, each team gets isOfficial from officialTeamsHelper applied to its isVerified
        // flag. The state is then updated and an analytics event with the team count is sent. On
        // failure only a diagnostics report is made, and the existing state is kept.
        val result = shareContentToTeamRepository.fetchTeamsToShareTo()
        if (result is ModerationResult.Success) {
            val teamsToShareTo = result.value as TeamsToShareTo
            mutableState.update { current ->
                val teamsFlow = teamsToShareTo.teams
                    .map { team ->
                        val badgedTeam =
                            team.copy(isOfficial = officialTeamsHelper.isOfficial(team.isVerified))
                        badgedTeam
                    }.asTeamsFlow()
                // The row is shown only when the converted team collection has entries, so an
                // empty list hides the row even though the state becomes Loaded.
                current.copy(shouldShowTeamSelectionRow = teamsFlow.isNotEmpty(), teamsState = TeamsState.Loaded(teamsFlow))
            }
            val teamCount = teamsToShareTo.teams.size
            // The event is built with the class-details navigation source and fixed "Share Class"
            // labels, and "Number of Teams" counts the teams before any mapping.
            val event: AnalyticsEvent = ShareClassEvent(
                NavigationSource.ClassDetails.analyticsValue(),
                "Share Class",
                "Share Class"
            )
            event.putProperty("Number of Teams", teamCount)
            analyticsTracker.trackEvent(event)
        }
        if (result is ModerationResult.Failure) {
            socialDiagnosticsReporter.reportError("SocialShareBottomSheetWithTeams:fetchTeamsToShareTo", result.error)
        }
    }

    private suspend fun prepareClassShare(
        classId: String,
        shouldShowTeamSelectionRow: Boolean
    ): ModerationResult<String> {
        // This reads the current value without waiting. If unwrap yields no class details, for
        // example while the load is still running, the share fails at once.
        val classDetails = mutableClassDetailsState.value.unwrap() as ClassDetails?
            ?: return ModerationResult.Failure(Throwable("Class details not loaded"))

        // team handler
        val teamsResult: ModerationResult<List<TeamToShareTo>?> = if (shouldShowTeamSelectionRow)
            // The teams are fetched again through ConcurrencyHelper rather than read from the
            // state. When the row is hidden, Success(null) lets the URL be built with no teams.
            this.requestTeamsToShareTo()
        else ModerationResult.Success(null)

        // The URL is generated inside ResultHandler.map from the team list, so a failed team fetch
        // gives no URL.
        return ResultHandler.map(teamsResult) { teams ->
            socialShareUrlGenerator.generateShareUrl(classId, classDetails, teams)
        }
    }

    /**
     * Reduces the fetched TeamsToShareTo to its list of teams, with the result passed through
     * ResultHandler.map.
     */
    private suspend fun requestTeamsToShareTo(): ModerationResult<List<TeamToShareTo>?> =
        ResultHandler.map(
            ConcurrencyHelper.execute { shareContentToTeamRepository.fetchTeamsToShareTo() }
        ) { teamsToShareTo -> teamsToShareTo.teams }

    private suspend fun loadClassDetails(classId: String) {
        // Resetting to Loading makes any waiting share path block until this new request's result
        // is stored.
        mutableClassDetailsState.value = ViewState.Loading

        val classDetailsResult: ModerationResult<ClassDetails> =
            classDetailsRepository.getClassDetails(classId)

        // Once this is no longer Loading, the waiting share paths treat it as final, and an error
        // state unwraps to no details.
        mutableClassDetailsState.value = ResultHandler.toViewState(classDetailsResult)
    }

    private suspend fun loadProgramDetails(programId: String) {
        mutableProgramDetailsState.value = ViewState.Loading
        val programsResult: ModerationResult<ProgramDetailsResult> =
            programsRepository.getProgramDetails(ProgramId(programId))

        mutableProgramDetailsState.value = ResultHandler.toViewState(programsResult)
    }

    private suspend fun fetchClassDetailsToShare(teamId: String, classId: String) {
        // Waits for the class details that are being loaded, up to the timeout
        val classDetailsResult: ModerationResult<ClassDetails> =
            withTimeoutOrNull(LOAD_TIMEOUT_MS) {
                val details = mutableClassDetailsState.first { it !is ViewState.Loading }.unwrap() as ClassDetails?
                if (details != null) {
                    ModerationResult.Success(details)
                } else {
                    ModerationResult.Failure(Throwable("Class details not loaded"))
                }
            }
                ?: ModerationResult.Failure(
                    TimeoutException("timed out after ${LOAD_TIMEOUT_MS}ms loading class details")
                )
        // The error is reported to diagnostics first and then the snackbar is shown. The program
        // path does these two steps in the opposite order.
        if (classDetailsResult.isError()) {
            socialDiagnosticsReporter.reportError(
                "SocialShareBottomSheetWithTeams:fetchClassDetailsToShare",
                (classDetailsResult as ModerationResult.Failure).error
            )
            emitShareLinkError()
            return
        }
        val classDetails = (classDetailsResult as ModerationResult.Success).value
        val ride = classDetails.ride
        // A missing instructor name becomes an empty string, and originalAirTime is always null
        // for shares from this sheet.
        emitShareToTeam(
            teamId = teamId,
            contentToPostToTeam = ContentToPostToTeam.Class(
                classId = classId,
                className = ride.title,
                classImageUrl = ride.imageUrl,
                instructorName = ride.inlineInstructorName.orEmpty(),
                originalAirTime = null
            )
        )
    }

    private suspend fun fetchProgramDetailsToShare(teamId: String, programId: String) {
        // Waits for the program details that are being loaded, up to the timeout
        val programDetailsResult: ModerationResult<ProgramDetailsResult> =
            withTimeoutOrNull(LOAD_TIMEOUT_MS) {
                val details =
                    mutableProgramDetailsState.first { it !is ViewState.Loading }.unwrap() as ProgramDetailsResult?
                if (details != null) {
                    ModerationResult.Success(details)
                } else {
                    ModerationResult.Failure(Throwable("Program details not loaded"))
                }
            }
                ?: ModerationResult.Failure(
                    TimeoutException("timed out after ${LOAD_TIMEOUT_MS}ms loading program info")
                )

        if (programDetailsResult.isError()) {
            emitShareLinkError()
            socialDiagnosticsReporter.reportError(
                "SocialShareBottomSheetWithTeams:fetchProgramDetailsToShare",
                (programDetailsResult as ModerationResult.Failure).error
            )
            return
        }
        (programDetailsResult as ModerationResult.Success).value.run {
            emitShareToTeam(
                teamId = teamId,
                contentToPostToTeam = ContentToPostToTeam.Program(
                    programId = programId,
                    programImageUrl = details.image.url,
                    programName = details.name,
                    programWeeksCount = details.weeks.size
                )
            )
        }
    }

    /**
     * Every call both reports the result under "SOCIAL_SHARE_RESULT_KEY" and dismisses the sheet.
     * The close button and both class-link outcomes call it.
     */
    fun onSocialShareResult(result: SocialShareBottomsheetWithTeamsFragment.Result) {
        fragmentResultViewModelHelper.listenForResult(result, "SOCIAL_SHARE_RESULT_KEY")
        fragmentDismissalHelper.dismiss()
    }

    private fun emitShareToTeam(teamId: String, contentToPostToTeam: ContentToPostToTeam) {
        // The team must be present in a Loaded teams state. If the teams have not loaded or no
        // team has this id, ErrorLogger.throwWithError is called instead of emitting.
        val team = state.value.teamsState
            .let { it as? TeamsState.Loaded }
            ?.teams
            ?.find { it.teamId == teamId }
            ?: ErrorLogger.throwWithError("Team not found with id $teamId")
        // The new team post sheet takes the team's id (its team context, TeamContextForNewPost, is kept out).
        val shareContext = CreateNewTeamPostViewModel.Parameter(team.teamId)
        val shareData = ShareContentToTeamData(shareContext, contentToPostToTeam)
        // Emits with the one-slot, drop-oldest buffer, so the call never suspends.
        this.mutableShareEvents.tryEmit(shareData)
    }

    private fun emitShareLinkError() {
        // The message text comes from system resources, and NoRetry means the snackbar offers no
        // retry action.
        val message = SnackbarMessage(
            message = systemResources.getString(SocialShareStrings.socialshare_share_link_error),
            afterFailure = SnackbarOptions.AfterFailure.NoRetry
        )
        mutableSnackbarMessages.tryEmit(message)
    }

    /**
     * Does nothing when the class details have not loaded or have no ride. Otherwise it tracks the
     * ride share with this sheet's analytics source override and hands over the caller's callback.
     */
    fun shareRideToTeams(callback: ShareRideCallback) {
        (mutableClassDetailsState.value.unwrap() as ClassDetails?)
            ?.ride
            ?.let {
                socialShareAnalyticsHelper.trackRideShare(
                    it,
                    parameter.sourceOverrideAnalyticsValue,
                    callback
                )
            }
    }

    companion object {
        /**
         * Limits how long each share path waits on its details flow before it fails with a
         * timeout.
         */
        private const val LOAD_TIMEOUT_MS = 5_000L
    }

    @Parcelize
    data class Parameter(
        val socialShareInfo: SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams,
        val sourceOverrideAnalyticsValue: String
    ) : ViewModelParameter
}
