/*
 * Builds the stream of in-progress notifications for a circuits workout from three sources:
 * elapsed-time state, run status and the workout's movement groups. When the feature flag is off,
 * a single blank, non-playing notification is emitted instead. Otherwise every emission rebuilds
 * the compact and expanded views with the same two entries: the time text and a completed/total
 * movement-group count.
 */
package o

import com.calmevan.notifications.ActiveWorkoutType
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class CircuitsNotificationFlow @InjectConstructor constructor(
    private val workoutSource: WorkoutSource,
    private val stateSource: StateSource,
    private val resolver: StringResolver,
    private val featureFlags: FeatureFlags,
    private val notificationHelper: NotificationHelper,
    private val statusSource: StatusSource
) {

    /**
     * Evaluated once, when the object is built, so every later call to notifications uses that
     * same flag value.
     */
    private val canSendCustomActionWidget =
        featureFlags.isEnabled(NotificationExperiments.circuitsNotificationFeature())

    fun notifications(imageUri: String): Flow<NotificationType.WorkoutInProgress> {
        // The disabled path emits exactly one value and then completes, with no image, no view
        // data and no workout type set.
        if (!canSendCustomActionWidget) {
            return flowOf(
                NotificationType.WorkoutInProgress(
                    imageUri = "",
                    compactViewData = emptyList(),
                    expandedViewData = emptyList(),
                    isPlaying = false
                )
            )
        }
        // combine emits nothing until each of the three sources has emitted at least once; after
        // that, any new value from one source produces a notification paired with the latest
        // values of the other two.
        return combine(
            stateSource.flow(),
            statusSource.status(),
            workoutSource.workouts().mapOnFailure()
        ) { state, status, workoutData ->
            val playing = status is WorkoutStatus.Running
            val totalCount = workoutData.movementGroupsList.size
            // For example, five groups with two completed gives the count text "2/5".
            val completedCount = workoutData.movementGroupsList.count { it.isCompleted }

            NotificationType.WorkoutInProgress(
                imageUri = imageUri,
                compactViewData = listOf(
                    notificationHelper.setTimeTextInNotification(state),
                    buildDescription(completedCount, totalCount)
                ),
                expandedViewData = listOf(
                    notificationHelper.setTimeTextInNotification(state),
                    buildDescription(completedCount, totalCount)
                ),
                activeWorkoutType = ActiveWorkoutType.CIRCUITS,
                isPlaying = playing
            )
        }
    }

    private fun buildDescription(completedCount: Int, totalCount: Int): NotificationType.WorkoutInProgressDescription {
        return NotificationType.WorkoutInProgressDescription(
            text = resolver.resolve(CircuitsR.string.inclass_circuits_movement_groups_notification_title),
            minutesText = "$completedCount/$totalCount"
        )
    }
}
