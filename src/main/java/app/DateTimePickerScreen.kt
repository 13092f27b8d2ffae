/*
 * Connects a DateTimePicker widget to an abstract view model: when the view is ready, picker data
 * streams into the widget and each selection is passed back to the model. observe watches a
 * scheduled-class outcome flow and switches between content and empty states. Upstream work for
 * both runs on the background dispatcher, and both are launched in the scope obtained for
 * selector.
 */
package app

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.datetimepicker.DateTimePicker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.Outcome
import o.Outcomes

abstract class DateTimePickerScreen(
    private val dispatchers: DispatcherProvider,
) : BaseScreen() {

    private val dateTimePicker: DateTimePicker by views()
        .bind(R.id.date_time_picker, DateTimePicker::class)

    /**
     * Holds only the collection started by the latest observe call, which is cancelled when a new
     * flow arrives so an older flow cannot toggle the screen.
     */
    var job: Job? = null
        private set

    abstract val view: DateTimePickerViewModel
    abstract val selector: ScopeOwner
    abstract fun showContent()
    abstract fun showEmpty()

    override fun onViewReady(screenView: ScreenView) {
        view.pickerData()
            .flowOn(dispatchers.background())
            .onEach(dateTimePicker::setData)
            .launchIn(ScopeProvider.scopeFor(selector))

        dateTimePicker.setOnDayIndexSelected(view::onDayIndexSelected)
        dateTimePicker.setOnHourSelected(view::onHourSelected)
        dateTimePicker.setOnMinuteIndexSelected(view::onMinuteIndexSelected)
        dateTimePicker.setOnPeriodIndexSelected(view::onPeriodIndexSelected)
    }

    fun observe(flow: Flow<Outcome<ScheduledClasses.ScheduledClass, out Throwable>>) {
        job?.cancel()
        job = flow.flowOn(dispatchers.background()).onEach {
            // Any outcome that is not a success, including failures, shows the empty state.
            if (Outcomes.isSuccess(it)) {
                showContent()
            } else {
                showEmpty()
            }
        }
            .launchIn(ScopeProvider.scopeFor(selector))
    }
}
