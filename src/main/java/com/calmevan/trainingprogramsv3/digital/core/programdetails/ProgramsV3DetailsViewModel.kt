package com.calmevan.trainingprogramsv3.digital.core.programdetails

import app.ProgramOverviewQuery
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o.ProgramsRepository
import o.ProgramsV3Navigator
import o.Resource
import o.ShareToast
import o.dataOrNull
import o.modelScope
import timber.log.Timber

/** The program a details screen shows: its overview (ProgramsRepository.fetchProgramOverview). */
typealias ProgramsV3DetailsViewState = Resource<ProgramOverviewQuery.Program, Throwable>

/** The dispatchers the details screen loads on: the fragment runs [ProgramsV3DetailsViewModel.refresh] on [default]. */
class ProgramsV3Dispatchers @Inject constructor() {
    val default: CoroutineDispatcher = Dispatchers.Default
}

/** What the member does on the programs v3 details screen. */
sealed interface ProgramsV3UserActions {
    /** The failed load's button: load again. */
    object Retry : ProgramsV3UserActions

    object StartProgram : ProgramsV3UserActions

    object ShareToTeam : ProgramsV3UserActions
}

/** Where the details screen goes; the fragment handles these, as they need its screens' answers. */
sealed class ProgramsV3DetailsNavigationType {
    /** A start: [onAllowed] runs once the gating lets the member start the program [id]. */
    data class CheckCollectionGating(val id: String, val isGated: Boolean, val onAllowed: () -> Unit) :
        ProgramsV3DetailsNavigationType()

    sealed class Share : ProgramsV3DetailsNavigationType() {
        data class ToTeam(val id: String) : Share()
    }
}

/**
 * The programs v3 details screen's view model (ProgramsV3DetailsFragment): it loads the program of
 * its parameter by its id (ProgramsRepository, ProgramOverviewQuery) into [viewState], keeping a
 * loaded program when a later refresh fails. Start asks the gating (a limited program is gated), and
 * an allowed start opens the program's onboarding; share shows the share sheet with teams; back
 * closes the screen.
 */
class ProgramsV3DetailsViewModel @Inject constructor(
    private val repository: ProgramsRepository,
    private val navigator: ProgramsV3Navigator,
    val dispatchers: ProgramsV3Dispatchers,
) : BaseViewModel<ProgramsV3DetailsParameter>() {

    private val state = MutableStateFlow<ProgramsV3DetailsViewState>(Resource.Idle)
    val viewState: StateFlow<ProgramsV3DetailsViewState> = state

    private val navigations = Channel<ProgramsV3DetailsNavigationType>(Channel.BUFFERED)
    val navigation: Flow<ProgramsV3DetailsNavigationType> = navigations.receiveAsFlow()

    val toasts = MutableSharedFlow<ShareToast>(extraBufferCapacity = 1)

    /** Loads the program: a first load shows the loading state and, when it fails, the error. */
    suspend fun refresh(isFirstLoad: Boolean) {
        if (isFirstLoad) state.value = Resource.Loading
        val programId = parameter.programId.id
        state.value = try {
            Resource.Success(repository.fetchProgramOverview(programId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Could not load program %s", programId)
            if (!isFirstLoad && state.value.dataOrNull() != null) state.value else Resource.Error(e)
        }
    }

    fun userInteract(action: ProgramsV3UserActions) {
        when (action) {
            ProgramsV3UserActions.Retry -> modelScope.launch(dispatchers.default) { refresh(true) }
            ProgramsV3UserActions.StartProgram -> state.value.dataOrNull()?.let { program ->
                navigations.trySend(ProgramsV3DetailsNavigationType.CheckCollectionGating(program.id, program.isLimitedContent) {
                    navigator.openOnboarding(program.id)
                })
            }
            ProgramsV3UserActions.ShareToTeam -> state.value.dataOrNull()?.let { program ->
                navigations.trySend(ProgramsV3DetailsNavigationType.Share.ToTeam(program.id))
            }
        }
    }

    fun onBackPressed() {
        navigator.close()
    }
}
