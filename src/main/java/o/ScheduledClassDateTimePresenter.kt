/*
 * Binds a date-time picker view to a view model that a subclass supplies. Picker data flows from
 * the model to the view, and picker selections call back into the model. It also collects
 * scheduled-class outcomes and routes each one to onCheckPassed or onCheckFailed. Both collections
 * run in the scope from scopeOwner(), on the dispatcher taken from the dependencies.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.datetimepicker.DateTimePicker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ScheduledClassDateTimePresenter(
    private val dependencies: DispatcherProvider

) : ViewDelegate() {
    private val dateTimePicker: DateTimePicker by delegatedViewFinder.bind(
        R.id.date_time_picker,
        DateTimePicker::class,
    )
    /**
     * Tracks only the latest outcome collection, not the picker collection.
     */
    private var job: Job? = null

    override fun onViewsBound(viewsBound: BoundViews) {
        viewModel()
            .dateTimePickerData()
            .onEach(dateTimePicker::setData)
            .flowOn(dependencies.dispatcher())
            .launchIn(ScopeOwners.scopeOf(scopeOwner()))

        // Each selection goes straight to the matching view-model updater, and viewModel() is
        // evaluated once for each registration.
        dateTimePicker.setOnDayIndexSelected(viewModel()::updateSelectedDayIndex)
        dateTimePicker.setOnHourSelected(viewModel()::updateSelectedHour)
        dateTimePicker.setOnMinuteIndexSelected(viewModel()::updateSelectedMinuteIndex)
        dateTimePicker.setOnPeriodIndexSelected(viewModel()::updateSelectedPeriodIndex)
    }

    abstract fun scopeOwner(): ScopeOwner

    abstract fun viewModel(): DateTimePickerViewModel

    abstract fun onCheckFailed()

    abstract fun onCheckPassed()

    fun observeScheduledClass(events: Flow<Outcome<ScheduledClasses.ScheduledClass, Throwable>>) {
        // Cancelling first leaves a single outcome collection active when this method is called
        // again.
        job?.cancel()
        job = events
            .onEach { effectiveness ->
                // Each emitted outcome is tested and routed to the matching callback.
                if (OutcomeChecks.test(
                        arrayOf(effectiveness),
                        -1338447562,
                        1338447562,
                        System.currentTimeMillis().toInt(),
                    ) as Boolean
                ) {
                    onCheckPassed()
                } else {
                    onCheckFailed()
                }
            }
            .flowOn(dependencies.dispatcher())
            .launchIn(ScopeOwners.scopeOf(scopeOwner()))
    }

    fun currentJob(): Job? = job
}
