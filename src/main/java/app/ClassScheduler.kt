/*
 * Schedules or reschedules a class through the repository's result flow, attaching success and
 * failure handling to each emitted outcome, and passes list position updates on to the options
 * object. The canReschedule flag links the two paths: a successful reschedule clears it, and
 * startReschedule runs only while it is set and clears it once the reschedule screen opens.
 */
package app

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import o.Outcome

interface ClassScheduler {
    fun scheduleClass(
        classId: String,
        mode: Mode,
        navigationTracker: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        trainingProgramData: ClassTrainingProgramData? = null,
        pageBrowseProperties: PageBrowseProperties? = null,
        onScheduled: () -> Unit
    ): Flow<Outcome<ScheduledClasses.ScheduledClass, Throwable>> {
        // The handlers below run only when the returned flow is collected, once per emitted
        // outcome. In Reschedule mode, the new classId is sent as insertAtPosition and the class
        // named by the mode is cancelled.
        if (mode.isReschedule()) {
            return scheduleSource.rescheduleClass(
                scheduledClassId = (mode as Mode.Reschedule).scheduledClassToCancel,
                insertAtPosition = classId,
                classScheduled = options.scheduleClass,
                navigationTracker = navigationTracker.scheduleClass,
            ).onEach { result ->
                result.onSuccess {
                    // Clearing the flag makes any later startReschedule call return early, so the
                    // reschedule screen is not reopened after this success.
                    canReschedule = false
                    onScheduled()
                }
                result.onFailure {
                    errorHandler.showDefaultError()
                }
            }
        }
        // Unlike the reschedule path, a plain schedule also registers the class with the schedule
        // service on success, and shows its error through showError instead of the default error.
        return scheduleSource.scheduleClass(
            classUri = classId,
            classScheduled = options.scheduleClass,
            navigationTracker = navigationTracker.scheduleClass,
            featuredModuleProperties = featuredModuleProperties,
            pageBrowseProperties = pageBrowseProperties
        ).onEach { result ->
            result.onSuccess {
                scheduler.scheduleClass(
                    classId = id,
                    waitlistId = null,
                    scheduleType = ScheduleType.YourSchedule,
                    scheduleTrackingModel = navigationTracker,
                    trainingProgramData = trainingProgramData,
                    pageBrowseProperties = pageBrowseProperties
                )
                onScheduled()
            }
            result.onFailure {
                errorHandler.showError(this)
            }
        }
    }

    val scheduleSource: ScheduleRepository
    val options: ScheduleOptions
    val sessionFlow: Flow<SessionState>
    val errorHandler: ScheduleErrorHandler
    val scheduler: ClassScheduleService
    val rescheduler: Rescheduler

    /**
     * Gates startReschedule. Both methods shown here only ever set it to false.
     */
    var canReschedule: Boolean

    /**
     * Each position update goes straight to options, with no checks on the value.
     */
    fun updateSelectedPosition(position: Int) {
        options.updateSelectedPosition(position)
    }

    fun updateScrollPosition(position: Int) {
        options.updateScrollPosition(position)
    }

    fun updateVisiblePosition(position: Int) {
        options.updateVisiblePosition(position)
    }

    fun updateFocusedPosition(position: Int) {
        options.updateFocusedPosition(position)
    }

    fun startReschedule(mode: Mode, navigationTracker: NavigationTracker) {
        // Runs only when the mode is a reschedule.
        mode.withReschedule {
            if (!canReschedule) return@withReschedule
            // When findScheduleItem returns null, nothing opens and canReschedule stays true, so a
            // later call can try again.
            scheduleSource.findScheduleItem(
                scheduledClassId = it.scheduledClassToCancel,
                classId = null,
                context = it.context,
            )?.let { response ->
                rescheduler.openReschedule(
                    originalScheduledClass = response,
                    navigationTracker = navigationTracker.scheduleClass,
                    origin = ScheduleOrigin.OutOfModal,
                    action = ScheduleAction.Reschedule
                )
                // The flag is cleared only after the screen opens, so further calls do nothing
                // while it stays false.
                canReschedule = false
            }
        }
    }
}
