/*
 * Drives an explore screen that lists programs for one tag parameter. Each refreshState call
 * builds a new ProgramLoader from the current parameter and publishes it through stateFlow.
 * programFlow and pagesFlow skip the initial null and follow whichever loader is current.
 * launchCollect must be started for load events to be tracked, while selection and program changes
 * are forwarded to eventSender and eventTracker. refreshState reads the parameter with
 * requireParameter, whereas the other handlers use parameter()?. and fall back to null or an empty
 * name.
 */
package o

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ExploreFlowViewModel @Injectable constructor(
    private val trackingScope: TrackingScope,
    private val tagsMapper: ExploreTagsMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val programRepository: ProgramRepository,
    private val eventSender: EventSender,
    private val eventTracker: EventTracker,
    private val auxTracker: AuxTracker
) : BaseViewModel<ExploreTagsParameter>(),
    ExploreTagsListener,
    ExploreView {

    /**
     * Starts as null, so the derived flows emit nothing until the first refreshState; assigning a
     * new value switches every downstream flow to that loader.
     */
    private val stateFlow: MutableStateFlow<ProgramLoader<ProgramQuery.Key>?> = MutableStateFlow(null)

    val programFlow: Flow<ProgramPage<ProgramState>> = stateFlow.filterNotNull()
        .map { it.programs() }

    // Switches to the load state of the newest loader whenever it is replaced.
    val pagesFlow: Flow<Outcome<Int, Throwable>> = stateFlow.filterNotNull()
        .transformLatest { emitAll(it.loadState()) }

    /**
     * Comes straight from the repository and does not depend on stateFlow or the current loader.
     */
    val pages: Flow<List<Outcome<ProgramState, Throwable>>> = programRepository.pagesFlow()

    override fun onResumed() {
        refreshState()
    }

    fun refreshState() {
        val dataSource = ExploreProgramDataSource(requireParameter().tagsName(), tagsMapper)

        val scope = ViewModelScopes.scopeOf(this)
        // Each call replaces the previous loader, so every resume swaps in a loader built from the
        // parameter as it is at that moment.
        stateFlow.value = ProgramLoader(dataSource, scope, dispatcherProvider, programRepository)
    }

    fun launchCollect() {
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.dispatcher()) {
            // collectLatest cancels the handler for an older page when a newer one arrives. An
            // event is tracked only when auxTracker returns a non-null source name.
            programFlow.collectLatest { page: ProgramPage<ProgramState> ->
                val source = auxTracker.sourceName()
                if (source != null) {
                    eventTracker.trackEvent(
                        ProgramsLoadedEvent(
                            source,
                            parameter()?.tagsName()?.let { TagsNames.displayNameOf(it) }.orEmpty(),
                            page.size()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends a selected or unselected event for the given program.
     */
    override fun onSelectionChanged(state: ProgramState, selection: SelectionState) {
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.dispatcher()) {
            // Only Selected and Unselected send events; other states are ignored. The tag name is
            // wrapped in BikeAntId for Selected and in ListenerConfig for Unselected, and null is
            // passed when no parameter is set.
            when (selection) {
                SelectionState.Selected -> eventSender.sendSelected(
                    state,
                    parameter()?.tagsName()?.let { TagsNames.nameOf(it) }?.let { BikeAntId(it) }
                )
                SelectionState.Unselected -> eventSender.sendUnselected(
                    state,
                    parameter()?.tagsName()?.let { TagsNames.nameOf(it) }?.let { ListenerConfig(it) }
                )
                else -> Unit
            }
        }
    }

    override fun onProgramChanged(state: ProgramState) {
        super<ExploreTagsListener>.onProgramChanged(state)
        // Runs after the listener's default handling; without a parameter, the event carries an
        // empty tag name.
        eventTracker.trackEvent(
            ProgramEvent(
                state.name(),
                parameter()?.tagsName()?.let { TagsNames.nameOf(it) } ?: ""
            )
        )
    }

    override fun getTrackingScope(): TrackingScope {
        return trackingScope
    }
}
