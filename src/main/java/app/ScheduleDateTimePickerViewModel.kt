/*
 * Drives the schedule date-time picker screen. It reads the mode and class id from the inherited
 * parameters and passes them to loadClasses, then exposes a loading flag and the repository's
 * events as flows. The overrides at the bottom hand the injected collaborators to the shared
 * contract through these accessors.
 */
package app

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.datetimepicker.DateTimePickerParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ScheduleDateTimePickerViewModel @InjectedConstructor constructor(
    private val navigator: ScheduleNavigator,
    private val pickerSource: PickerSource,
    private val classStore: ClassSelectionStore,
    private val scheduleRepository: ScheduleRepository,
    private val tracker: ScheduleTracker,
    private val analytics: ScheduleAnalytics,
) : ScheduleBaseViewModel<DateTimePickerParameters>(), ScheduleContract, FeedItemWorkoutClassView {

    /**
     * Starts false and is only set to true, inside the block handed to loadClasses; nothing in
     * this class clears it.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only view, so collectors of observeLoading cannot write to it.
     */
    private val loading: Flow<Boolean> = loadingState

    /**
     * Built once at construction, so every events() call returns this same flow.
     */
    private val events: Flow<ScheduleEvent> = scheduleRepository().events()

    /**
     * Plain flag, reset to true whenever scheduleClass runs.
     */
    private var enabled = true

    override fun isRescheduling(): Boolean = parameters.mode.isReschedule()

    override fun scheduleClass() {
        setEnabled(true)

        // When rescheduling, the repository is told which class is being moved.
        parameters.mode.onReschedule { reschedule ->
            scheduleRepository().setRescheduledClass(reschedule.scheduledClass)
        }
    }

    fun scheduleImpl(): Flow<ScheduleOutcome<ScheduledClasses.ScheduledClass, Throwable>> =
        this.loadClasses(
            parameters.classId,
            parameters.mode,
            parameters.navigationTracker,
            parameters.featuredModuleProperties
        ) {
            // Notifies the picker source before raising the loading flag.
            pickerSource.notifyScheduled()
            loadingState.value = true
        }

    fun trackCurrentMode() {
        trackMode(parameters.mode, parameters.navigationTracker)
    }

    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun observeLoading(): Flow<Boolean> = loading

    override fun isEnabled() = enabled
    override fun classStore() = classStore
    override fun navigator() = navigator
    override fun analytics() = analytics
    override fun tracker() = tracker
    override fun scheduleRepository() = scheduleRepository
    override fun events() = events
}
