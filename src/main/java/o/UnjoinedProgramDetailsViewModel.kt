/*
 * Drives the details screen for a program the user has not joined. It loads the details into a
 * shared state flow and offers them to tracking, access checks and navigation. onLoad starts a
 * one-time viewed event and subscribes to schedule events. It also subscribes to the details
 * repository's state flow, and each emission triggers a refresh. refresh cancels any earlier load,
 * resets the state to Idle, then publishes Success or Error. A content click takes one of two
 * access checks, chosen by a feature flag, before navigating.
 */
package o

import common.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsParameter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class UnjoinedProgramDetailsViewModel @Inject constructor(
    private val scheduleRepository: ProgramScheduleRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val programDetailsAdapter: ProgramDetailsAdapter,
    private val navigator: ProgramNavigator,
    private val modalRouter: ModalRouter,
    private val scheduleCallback: ScheduleCallback,
    private val programDetailsRepository: ProgramDetailsRepository,
    private val scheduleEvents: ScheduleEvents,
    private val accessChecker: AccessChecker,
    private val featureFlags: FeatureFlags,
) : BaseViewModel<UnjoinedProgramDetailsParameter>(), ProgramDetailsView {

    /**
     * Written only by refresh. observeAccess reads its current value, and the tracking methods
     * wait on a flattened view of it. It starts as Idle.
     */
    private val _programDetails = MutableStateFlow<Resource<ProgramDetails, Throwable>>(Resource.Idle)
    val programDetails: Flow<Resource<ProgramDetails, Throwable>> = _programDetails

    /**
     * Keeps the latest load so the next refresh can cancel it. This leaves at most one load
     * running.
     */
    private var refreshJob: Job? = null

    private val hasAccess = featureFlags.accessFlow()
    fun hasAccessFlow() = hasAccess

    override fun onLoad() {
        // feature().load() is passed as the navigation source here and again in navigateToProgram.
        launchFirstEmission(feature().load())

        scheduleEvents.events().onEach { recommendedScheduleId ->
            trackRecommendedScheduleEvent(recommendedScheduleId)
        }.launchIn(viewModelScope)

        // Each emission reloads the details, whatever value the repository emits.
        programDetailsRepository.stateFlow().onEach {
            refresh()
        }.launchIn(viewModelScope)
    }

    fun trackRecommendedScheduleEvent(id: Int?) = viewModelScope.launch(dispatcherProvider.dispatcher()) {
        // Suspends until the flattened details flow yields its first value, then tracks the
        // schedule id against it.
        val programDetails = programDetails.flatten().first()
        scheduleCallback.track(programDetails, id)
    }

    fun refresh() {
        // Cancelling before resetting stops a slower older load from overwriting the newer result.
        refreshJob?.cancel()
        _programDetails.value = Resource.Idle
        refreshJob = viewModelScope.launch(dispatcherProvider.ioDispatcher()) {
            val programId = feature().programId()

            // Any failure while loading is published as an error state; a cancelled load publishes
            // nothing.
            _programDetails.value = try {
                // single() throws if the schedule flow emits no value or more than one, and !!
                // throws if the data is null. Both cases end in the Error branch.
                Resource.Success(
                    scheduleRepository.schedule(programId = programId)
                        .map { programDetailsAdapter.toProgramDetails(it.data!!) }
                        .single()
                )
            } catch (e: CancellationException) {
                // Rethrowing lets a cancelled load end without publishing an Error.
                throw e
            } catch (e: Throwable) {
                Resource.Error(e)
            }
        }
    }

    fun onContentClick() {
        // With the flag off, access is checked against the loaded details. With it on, only the
        // navigation source is checked.
        if (!featureFlags.isEnabled()) {
            observeAccess()
        } else {
            checkAccessAndNavigate()
        }
    }

    private fun checkAccessAndNavigate() {
        viewModelScope.launch {
            // Navigation happens only when the check returns true. Otherwise the click does
            // nothing.
            if (accessChecker.canNavigate(NavigationSource.Programs)) {
                navigateToProgram()
            }
        }
    }

    private fun observeAccess() {
        // Reads the state at click time, so the check uses whichever load result is current.
        _programDetails.value.combine { programDetails, _ ->
            viewModelScope.launch {
                if (
                    accessChecker.checkAccess(
                        contentAvailability = programDetails.contentAvailability(),
                        isLimited = programDetails.isLimited(),
                        checkAccessType = ContainsLimitedOrExclusiveClassSheetFragmentViewModel.ContentType.Program,
                        navigationSource = NavigationSource.Programs
                    )
                ) {
                    navigateToProgram()
                }
            }
        }
    }

    private fun navigateToProgram() {
        navigator.navigate(feature().programId(), feature().load())
    }

    fun onRecommendedScheduleClick() {
        val programId = feature().programId()
        // Opens the recommended schedule modal for this program without loading details.
        modalRouter.show(RecommendedScheduleModalParameter.UnjoinedProgram(programId))
    }

    fun onRetry() {
        // Retry resets the state to Idle and reloads, cancelling any load still running.
        refresh()
    }

    fun onClose() {
        navigator.close()
    }

    /**
     * Records the program viewed event once, against the first value the flattened details flow
     * yields.
     */
    private fun launchFirstEmission(navigationSource: NavigationSource) = viewModelScope.launch(dispatcherProvider.dispatcher()) {
        val programDetails = programDetails.flatten().first()
        scheduleCallback.trackProgramViewed(programDetails, navigationSource)
    }
}
