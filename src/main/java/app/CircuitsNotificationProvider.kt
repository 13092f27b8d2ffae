/*
 * Builds a live stream of in-progress notifications for a circuits workout. It merges elapsed-time
 * ticks, a reload result and the workout's UI state. Whenever any of these emits, it rebuilds a
 * WorkoutInProgress notification with an elapsed-time line and a completed/total movement-group
 * line.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.notifications.ActiveWorkoutType
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class CircuitsNotificationProvider @Injected constructor(
    private val source: FlowSource,
    private val progressFlows: ProgressFlowProvider,
    private val strings: StringResolver,
    private val timeTextHelper: NotificationHelper,
    private val launcherHolder: LauncherHolder,
) {
    fun workoutInProgressFlow(workoutId: String): Flow<NotificationType.WorkoutInProgress> {
        val elapsed = progressFlows.elapsedFlow()
        val reload = launcherHolder.resultFlow()
        // The workout UI state is obtained through an indirect static call on FlowSource
        val workoutUiFlow = FlowTransforms.adapt(
            FlowSource.dispatch(
                arrayOf<Any>(source),
                715634433,
                -715634433,
                System.identityHashCode(source)
            ) as StateFlow<CircuitsWorkoutUiData>
        )
        // combine emits nothing until each of the three flows has emitted once. After that it
        // re-runs this block whenever any of them emits, using the latest value of each.
        return combine(elapsed, reload, workoutUiFlow) { elapsedSeconds, result, workout ->
            val elapsedSeconds = elapsedSeconds.toLong()
            // Only a Done result marks the reload as finished; any other ReloadResult gives false.
            val reloadDone = result is ReloadResult.Done
            val totalGroups = workout.movementGroupsList.size
            // Example: groups flagged completed, not completed and completed give 2 of 3, shown as
            // "2/3"; an empty group list gives "0/0".
            val completedGroups = workout.movementGroupsList.filter { it.isCompleted }.size
            NotificationType.WorkoutInProgress(
                workoutId,
                listOf(
                    timeTextHelper.setTimeTextInNotification(elapsedSeconds),
                    buildDescription(completedGroups, totalGroups)
                ),
                listOf(
                    timeTextHelper.setTimeTextInNotification(elapsedSeconds),
                    buildDescription(completedGroups, totalGroups)
                ),
                reloadDone,
                ActiveWorkoutType.CIRCUITS
            )
        }
    }

    private fun buildDescription(
        completedGroups: Int,
        totalGroups: Int
    ): NotificationType.WorkoutInProgressDescription {
        // The title comes from a string resource, and the value is the raw count pair with no
        // percentage.
        return NotificationType.WorkoutInProgressDescription(
            strings.getString(R.string.inclass_circuits_movement_groups_notification_title),
            "$completedGroups/$totalGroups"
        )
    }
}
