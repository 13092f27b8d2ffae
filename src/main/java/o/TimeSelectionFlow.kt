package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper Flow around the selected values which maps each of them to a [TimeSelectionType]
 * holding the options for the view model's current unit
 */
class TimeSelectionFlow(
    private val selectedValues: Flow<Int>,
    private val viewModel: TimeSelectionViewModel
) : Flow<TimeSelectionType> {

    /**
     * Each collector starts its own collection; the state flow hands it the current selection
     * first.
     */
    override suspend fun collect(collector: FlowCollector<TimeSelectionType>) {
        selectedValues.collect(ValueMappingCollector(collector, viewModel))
    }
}
