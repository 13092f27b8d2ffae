package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Schedules and reschedules classes and reacts to the outcome.
 */
interface ClassScheduler {

    /**
     * Supplies the schedule-item lookup used by reschedule and the flows that scheduleClass
     * returns for both scheduling and rescheduling.
     */
    val scheduleRepository: ClassScheduleService

    val scheduleLogger: ScheduleLogger

    val scheduleView: ScheduleView

    val dialogHandler: DialogHandler

    val scheduleAnalytics: ScheduleAnalytics

    val observeScheduleState: Flow<ScheduleState>?

    val isReschedulable: Boolean

    /**
     * Called with false only after a reschedule is logged or a reschedule flow succeeds; the plain
     * scheduling path never calls it.
     */
    fun setScheduleLoading(value: Boolean)

    /**
     * Each of these four setters only forwards its value to scheduleView.
     */
    fun updateScheduleState(value: Int) {
        scheduleView.updateScheduleState(value)
    }

    fun showCount(value: Int) {
        scheduleView.showCount(value)
    }

    fun setDialogCode(value: Int) {
        scheduleView.setDialogCode(value)
    }

    fun setIconState(value: Int) {
        scheduleView.setIconState(value)
    }

    /**
     * Logs the reschedule of the item that [mode] points to, if rescheduling is allowed.
     */
    fun reschedule(mode: Mode, tracker: NavigationTracker) {
        mode.onReschedule { reschedule ->
            if (isReschedulable) {
                // The lookup uses the reschedule's class id and tracker id, with null as the
                // middle argument. If no item is found, the lambda returns early, so nothing is
                // logged and the loading flag stays as it was.
                val item = scheduleRepository.findScheduleItem(reschedule.classId(), null, reschedule.trackerId())
                    ?: return@onReschedule
                scheduleLogger.log(
                    item,
                    tracker.navigationSource(),
                    ModalState.OutOfModal,
                    ScheduleEventType.Reschedule
                )
                // Reached only when rescheduling is allowed and the item was found.
                setScheduleLoading(false)
            }
        }
    }

    /**
     * Schedules the class, or reschedules it when [mode] is a reschedule,
     * and calls [onScheduled] once it succeeded.
     */
    fun scheduleClass(
        classId: String,
        mode: Mode,
        tracker: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        programData: ClassTrainingProgramData? = null,
        pageProperties: PageBrowseProperties? = null,
        onScheduled: () -> Unit
    ): Flow<Outcome<ScheduledClasses.ScheduledClass, Throwable>> {
        // The cast below depends on isReschedule() being true only for Mode.Reschedule; any other
        // mode would make it throw ClassCastException.
        if (mode.isReschedule()) {
            // The old class id comes from the mode and the new one is classId. The schedule time
            // is read from the view when this is called, not when the flow is collected.
            return scheduleRepository.rescheduleClass(
                (mode as Mode.Reschedule).classId(),
                classId,
                scheduleView.scheduleTime(),
                tracker.navigationSource()
            ).onEach {
                // Because onEach only runs while the caller collects the flow, none of these
                // callbacks fire until it is collected.
                it.onSuccess {
                    setScheduleLoading(false)
                    onScheduled()
                }
                it.onFailure {
                    dialogHandler.showDefaultError()
                }
            }
        }

        // programData is not sent to the repository; it is only passed to analytics on success.
        return scheduleRepository.scheduleClass(
            classId,
            scheduleView.scheduleTime(),
            tracker.navigationSource(),
            featuredModuleProperties,
            pageProperties
        ).onEach {
            it.onSuccess {
                // id is the scheduled class's own id from the success value, not necessarily the
                // classId argument.
                scheduleAnalytics.trackClassScheduled(
                    id,
                    null,
                    ScheduleType.YourSchedule,
                    tracker,
                    programData,
                    pageBrowseProperties = pageProperties
                )
                onScheduled()
            }
            it.onFailure {
                dialogHandler.showError(this)
            }
        }
    }
}
