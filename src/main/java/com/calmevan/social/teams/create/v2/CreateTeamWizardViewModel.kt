/*
 * Drives a four-page team creation wizard (basic info, activities, location, privacy) and exposes
 * it as one observable view state. Each page's edits are kept in its own stored page state, and
 * the view state carries a copy of whichever page is shown. Navigation swaps that copy, and
 * publishState refreshes it after edits. Location search runs as one cancellable background job,
 * fed by query changes and by selection events from the location helper. On the last page, the
 * collected values are sent to the teams repository.
 */
package com.calmevan.social.teams.create.v2

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.team.location.LocationSearch
import com.calmevan.social.team.location.LocationSelectionHelper
import com.calmevan.social.team.location.TeamLocationSearchHelper
import common.ActivitySelectionHelper
import common.BaseViewModel
import common.BottomNavSelectionHelper
import common.Initializable
import common.SnackbarType
import common.io
import com.calmevan.social.R
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.teams.create.model.CreateTeamFormContent
import common.ModerationResult
import o.TeamTypeSelection
import common.CoroutineDispatchers
import common.CreateTeamWizardCallbacks
import common.DiagnosticsSource
import common.DigitalToggleRepository
import common.LocationSelection
import common.ResourceProvider
import common.SearchResultState
import common.SelectionAvailability
import common.SocialDiagnosticsReporter
import common.SocialScreen
import common.StringDecoder
import common.TeamFormStringsValidator
import common.TeamOnboardingHelper
import common.TeamsNavigator
import common.TeamsRepository
import common.ToastCreator
import common.UserRepository
import common.onEachValue
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

public class CreateTeamWizardViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val teamsRepository: TeamsRepository,
    private val teamsNavigator: TeamsNavigator,
    private val toastCreator: ToastCreator,
    private val teamOnboardingHelper: TeamOnboardingHelper,
    private val userRepository: UserRepository,
    private val teamFormStringsValidator: TeamFormStringsValidator,
    private val digitalToggleRepository: DigitalToggleRepository,
    private val resources: ResourceProvider,
    private val bottomNavSelectionHelper: BottomNavSelectionHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val activitySelectionHelper: ActivitySelectionHelper,
    private val teamLocationSearchHelper: TeamLocationSearchHelper,
    private val locationSelectionHelper: LocationSelectionHelper
) : BaseViewModel<CreateTeamWizardViewModel.Parameter>(), Initializable {
    /**
     * Parcelable so the parameter can travel in a Bundle when the view model is created.
     */
    @Parcelize
    public data class Parameter(val origin: SocialScreen) : ViewModelParameter

    /**
     * Holds the latest location search so that a new search can cancel it before launching its
     * own.
     */
    private var locationSearchJob: Job? = null
    /**
     * The four stored page states are the source of truth for each page and outlive navigation, so
     * returning to a page shows its earlier edits.
     */
    private var basicInfoState: Page.BasicInfo.State = Page.BasicInfo.DEFAULT
    private var activitiesState: Page.Activities.State = Page.Activities.DEFAULT
    private var locationState: Page.Location.State = Page.Location.DEFAULT
    private var privacyState: Page.Privacy.State = Page.Privacy.DEFAULT

    /**
     * Holds the shown page plus any validation error; the page inside it is a copy of one stored
     * state.
     */
    private val mutableState = MutableStateFlow(ViewState.DEFAULT)
    /**
     * The page's runtime type is what every when in this class dispatches on.
     */
    public val currentPage: Page get() = mutableState.value.page

    public val state: StateFlow<ViewState> = mutableState.asStateFlow()

    public val callbacks: CreateTeamWizardCallbacks = CreateTeamWizardCallbacks(this)

    /**
     * Starts an empty-query search for the first results, then listens for location picks for the
     * life of the view model scope.
     */
    override fun initialize() {
        searchLocations(LocationSearch.Searchable.Empty)

        // Availability is ENABLED only for a LocationSelection.Selected; any other selection
        // disables the page's button.
        locationSelectionHelper.selectionEvents.onEachValue { selection ->
            locationState = locationState.copy(
                selection = selection,
                availability = if (selection is LocationSelection.Selected) {
                    SelectionAvailability.ENABLED
                } else {
                    SelectionAvailability.DISABLED
                }
            )
            publishState()
        }.launchIn(viewModelScope)
    }

    /**
     * Back from the first page closes the wizard; otherwise it shows the previous page's stored
     * state unchanged.
     */
    public fun navigateBack() {
        when (currentPage) {
            is Page.BasicInfo.State -> viewModelScope.launch {
                teamsNavigator.close()
            }
            is Page.Activities.State -> setPage(basicInfoState)
            is Page.Location.State -> setPage(activitiesState)
            is Page.Privacy.State -> setPage(locationState)
        }
    }

    /**
     * The query is stored and shown before any search decision, so the text field always reflects
     * typing.
     */
    public fun onLocationQueryChanged(query: String) {
        locationState = locationState.copy(query = query)
        publishState()

        // Only an empty query or one of at least three characters starts a search
        val search = when {
            query.isEmpty() -> LocationSearch.Searchable.Empty
            // For example "" searches Empty, "ab" starts nothing and leaves the last results and
            // job alone, and "abc" searches Query("abc").
            query.length >= 3 -> LocationSearch.Searchable.Query(query)

            else -> LocationSearch.None
        }

        if (search is LocationSearch.Searchable) searchLocations(search)
    }

    /**
     * Each search first clears the helper's selection, so the copied selection is the value just
     * reset and the page shows Loading with, in the usual case, a disabled button.
     */
    public fun searchLocations(search: LocationSearch.Searchable) {
        locationSelectionHelper.selection.update { LocationSelection.None }

        locationState = locationState.copy(
            searchResults = SearchResultState.Loading,
            selection = locationSelectionHelper.selection.value,
            availability = if (locationSelectionHelper.selection.value is LocationSelection.Selected) {
                SelectionAvailability.ENABLED
            } else {
                SelectionAvailability.DISABLED
            }
        )
        publishState()

        // Cancelling the old job keeps a slower earlier search from overwriting the results of
        // this newer one.
        locationSearchJob?.cancel()

        locationSearchJob = viewModelScope.launch {
            // The search runs on the IO dispatcher; its results are written back on the scope's
            // dispatcher.
            val results = withContext(dispatchers.io) { teamLocationSearchHelper.search(search) }
            locationState = locationState.copy(searchResults = results)
            // If the user has left the Location page, this only refreshes the current page; the
            // results wait in locationState until Location is shown again.
            publishState()
        }
    }

    /** Pushes the stored state of the current page into the view state. */
    public fun publishState() {
        // Picks the stored state matching the current page's type, so edits to a page that is not
        // shown stay stored and are not displayed.
        val page: Page = when (currentPage) {
            is Page.BasicInfo.State -> basicInfoState
            is Page.Activities.State -> activitiesState
            is Page.Location.State -> locationState
            is Page.Privacy.State -> privacyState
        }
        mutableState.update { it.copy(page = page) }
    }

    /**
     * Privacy is the last page, so going on from it is reported as an IllegalStateException, with
     * the message naming "Privacy", rather than thrown.
     */
    public fun proceed() {
        when (currentPage) {
            is Page.BasicInfo.State -> setPage(activitiesState)
            is Page.Activities.State -> setPage(locationState)
            is Page.Location.State -> setPage(privacyState)
            is Page.Privacy.State -> socialDiagnosticsReporter.report(
                "Teams:CreateTeamWizard:NavigateNext",
                IllegalStateException("Cannot navigate to next page from last page (${pageName(currentPage)})"),
                DiagnosticsSource.TeamCreationWizard
            )
        }
    }

    /**
     * Replaces only the page; any validationError stays in the view state.
     */
    public fun setPage(page: Page) {
        mutableState.update { it.copy(page = page) }
    }

    /**
     * Copies the activity helper's current selection into the stored Activities state; for
     * example, an IndividualSelection with an empty list gives DISABLED, while All or one activity
     * gives ENABLED.
     */
    public fun updateActivitySelection() {
        val selection = activitySelectionHelper.selection.value
        // Nothing is published here, so the change appears when Activities is next shown or
        // publishState runs.
        activitiesState = activitiesState.copy(
            selection = selection,
            availability = when {
                selection is ActivitySelection.All -> SelectionAvailability.ENABLED
                selection is ActivitySelection.IndividualSelection && selection.activities.isNotEmpty() -> SelectionAvailability.ENABLED
                else -> SelectionAvailability.DISABLED
            }
        )
    }

    /**
     * A null error clears any shown message.
     */
    public fun setValidationError(error: StringDecoder?) {
        mutableState.update { it.copy(validationError = error) }
    }

    /**
     * The page's edits go to the stored page states. Its button goes on to the next page (the team's
     * name must validate to leave the first), and on the last page creates the team: a failed request
     * is toasted and the wizard stays; a created team closes the wizard.
     */
    public fun onEvent(event: CreateTeamWizardEvent) {
        when (event) {
            is CreateTeamWizardEvent.TeamNameChanged -> basicInfoState = basicInfoState.copy(name = event.name)
            is CreateTeamWizardEvent.TeamDescriptionChanged -> basicInfoState = basicInfoState.copy(description = event.description)
            is CreateTeamWizardEvent.TeamPrivacyLevelChanged -> privacyState = privacyState.copy(privacyLevel = event.privacyLevel)
            is CreateTeamWizardEvent.TeamLimitChanged -> privacyState = privacyState.copy(acceptJoinRequests = event.acceptJoinRequests)
            // Only the first page validates before moving on; Activities and Location go straight
            // on, and Privacy submits.
            CreateTeamWizardEvent.CreateButtonTapped -> when (currentPage) {
                is Page.BasicInfo.State -> {
                    val error = teamFormStringsValidator.validateName(basicInfoState.name)
                    // A non-null error is stored and the page stays; a null one clears the
                    // previous error before proceeding.
                    setValidationError(error)
                    if (error == null) proceed()
                }
                is Page.Privacy.State -> createTeam()
                else -> proceed()
            }
        }
        // Button paths either switch pages through setPage or start the request, so only edits
        // republish the current page.
        if (event !is CreateTeamWizardEvent.CreateButtonTapped) publishState()
    }

    private fun createTeam() {
        // The type toggle is true only when the privacy level is TeamType.PRIVATE.
        val content = CreateTeamFormContent.TeamWizardFormContent(
            name = basicInfoState.name,
            description = basicInfoState.description,
            teamTypeSelection = TeamTypeSelection.Toggleable(privacyState.privacyLevel == TeamType.PRIVATE),
            activitySelection = activitiesState.selection,
        )
        viewModelScope.launch {
            when (val result = teamsRepository.createTeam(content)) {
                is ModerationResult.Failure -> {
                    // After a failure the wizard stays on Privacy, so the user can tap the button
                    // again.
                    socialDiagnosticsReporter.report("Teams:CreateTeamWizard:CreateTeam", result.throwable, DiagnosticsSource.TeamCreationWizard)
                    toastCreator.showErrorSnackbar(R.string.teams_general_error_msg, SnackbarType.Error)
                }
                is ModerationResult.Success -> teamsNavigator.close()
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun pageName(page: Page): String = when (page) {
            is Page.BasicInfo.State -> "Basic Info"
            is Page.Activities.State -> "Activities"
            is Page.Location.State -> "Location"
            is Page.Privacy.State -> "Privacy"
        }
    }
}
