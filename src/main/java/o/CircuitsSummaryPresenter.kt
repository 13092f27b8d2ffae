package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class CircuitsSummaryPresenter @Injectable constructor(
    private val mapper: SummaryMapper,
    private val router: SummaryRouter,
    source: SummarySource,
    private val navigator: SummaryNavigator,
) : BasePresenter(),
    WorkoutView {
    /**
     * Null until the first start() or refresh(). Every flow below filters it out, so they emit
     * nothing before then.
     */
    private val summaryState: MutableStateFlow<SummaryHolder?> = MutableStateFlow(null)
    private val summaryFlow: Flow<Resource<CircuitsWorkoutSummaryData>> =
        SummaryFlow(
            summaryState
                .filterNotNull()
        )

    /**
     * transformLatest cancels the previous holder's event stream when a new holder is set, so only
     * the current holder's events are emitted.
     */
    val events: Flow<SummaryEvent> =
        summaryState
            .filterNotNull()
            .transformLatest { summary ->
                emitAll(summary.events())
            }
    /**
     * Emits nothing until both sides have emitted once. After that, each source event re-emits the
     * latest summary data unchanged.
     */
    val combined: Flow<Resource<CircuitsWorkoutSummaryData>> =
        summaryFlow
            .combine(source.events()) { data, _ ->
                data
            }

    @Suppress("UNCHECKED_CAST")
    val counts: Flow<Int> = summaryState
        .filterNotNull()
        .transformLatest { summary ->
            emitAll(
                SummaryHolder.countFlow(
                    arrayOf<Any>(summary),
                    1551744144,
                    -1551744143,
                    System.identityHashCode(summary),
                ) as StateFlow<Int>
            )
        }

    override fun start() {
        refresh()
    }

    fun openUrl(url: String) {
        router.openUrl(url)
    }

    fun refresh() {
        ensureSummary()
    }

    fun openSummary(route: String, data: CircuitsWorkoutSummaryData) {
        navigator
            .navigate(route, NavigationSource.CircuitsLibrary, SummaryListener(data))
    }

    /**
     * The first call only builds a holder. Later calls refresh the old holder and then replace it
     * with a newly mapped one.
     */
    private fun ensureSummary() {
        val summary = summaryState.run {
            value
        }
        if (summary == null) {
            summaryState.value = mapper
                .toState(SummaryKey.of(this))
            return
        }
        summary.refresh()
        summaryState.value = mapper
            .toState(SummaryKey.of(this))
    }
}
