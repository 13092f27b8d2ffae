package o

import androidx.lifecycle.viewModelScope
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalParameter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.TimePickerUnit.HOURS
import o.TimePickerUnit.MINUTES

class TimeSelectionViewModel @Inject constructor(
    internal val optionProvider: TimeOptionProvider,
    private val callback: TimeSelectionCallback,
    private val dispatchers: TimeSelectionDispatchers
) : ParameterViewModel<TimeSelectionModalParameter>(), TimeSelectionContract {

    /**
     * Starts at 0 until initialize runs. Being a StateFlow, selecting the value already held emits
     * no new options.
     */
    private val selectionFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Flow of the [TimeSelectionType], emits new values when [select] is called
     */
    val options: Flow<TimeSelectionType> = TimeSelectionFlow(selectionFlow, this)

    // Emits after an animated selection change
    private val artificialRefresh = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Emits whenever the view should refresh options after an animated selection change.
     */
    val refreshes: SharedFlow<Unit> = artificialRefresh.asSharedFlow()

    /**
     * Read by select and by the options mapping, so initialize must set it before either runs.
     */
    lateinit var unit: TimePickerUnit
        private set

    override fun initialize() {
        requireParameter().run {
            // Set before select, because select reads unit to choose the callback.
            this@TimeSelectionViewModel.unit = unit
            // No animation for the initial value, so no delayed refresh is scheduled.
            select(initialValue, animate = false)
        }
    }

    /**
     * Change the currently selected in the viewmodel, update the callback, and emit a new set of values.
     * If animated, the selection change will also emit a refresh of the options after a delay.
     */
    fun select(selectedValue: Int, animate: Boolean = true) {
        selectionFlow.value = selectedValue
        when (unit) {
            HOURS -> callback.onHourSelected(selectedValue)
            MINUTES -> callback.onMinuteSelected(selectedValue)
        }

        if (animate) {
            kickAnimationRefresh()
        }
    }

    /**
     * Emits a refresh on [refreshes] after a 250ms delay.
     */
    private fun kickAnimationRefresh() {
        // Each animated select launches its own delayed refresh, so rapid selections produce one
        // refresh each.
        viewModelScope.launch(dispatchers.context()) {
            delay(250)
            // With replay of 1, a view that subscribes after this still receives the latest
            // refresh.
            artificialRefresh.tryEmit(Unit)
        }
    }

    companion object {
        const val VISIBLE_OPTION_COUNT = 8
    }
}
