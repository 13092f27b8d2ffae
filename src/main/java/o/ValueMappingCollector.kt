package o

import kotlinx.coroutines.flow.FlowCollector
import o.TimePickerUnit.HOURS
import o.TimePickerUnit.MINUTES

/**
 * Wraps the given collector so that each selected value is mapped to the options for the current unit
 */
class ValueMappingCollector<T>(
    private val collector: FlowCollector<TimeSelectionType>,
    private val viewModel: TimeSelectionViewModel
) : FlowCollector<T> {

    /**
     * The unit is read on every emission, not fixed at creation. Values must be Ints, or the cast
     * throws.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            when (viewModel.unit) {
                HOURS -> TimeSelectionType(viewModel.optionProvider.hourOptions(value as Int))
                MINUTES -> TimeSelectionType(viewModel.optionProvider.minuteOptions(value as Int))
            }
        )
    }
}
