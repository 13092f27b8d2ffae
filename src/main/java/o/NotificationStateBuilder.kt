/*
 * Builds the in-progress notification for a freestyle workout from the elapsed time, the video
 * source and three metric shapes. The title comes from the owner's formatter applied to a context
 * taken from the session. Two description lists are built from the owner's helpers. Which metric
 * is described depends on one cast experience variant check made at the start of each call.
 */
package o

import com.calmevan.notifications.ActiveWorkoutType
import com.calmevan.notifications.NotificationType

/**
 * Implemented as a suspend function type so it can be passed wherever a five-argument builder of
 * WorkoutInProgress is expected.
 */
internal class NotificationStateBuilder(
    private val cache: FreestyleSession,
    private val owner: FreestyleNotificationProvider
) : suspend (
    Long,
    VideoSource,
    WorkoutMetric.VariantExtra,
    WorkoutMetric.Default,
    WorkoutMetric.Variant
) -> NotificationType.WorkoutInProgress {

    override suspend fun invoke(
        timeTextInNotification: Long,
        videoSource: VideoSource,
        icon: WorkoutMetric.VariantExtra,
        logging: WorkoutMetric.Default,
        cancellationUrl: WorkoutMetric.Variant
    ): NotificationType.WorkoutInProgress {
        // Checked once per call and reused for both lists, so the two lists always follow the same
        // branch.
        val isInCastWorkoutExperienceVariant = ({ CastWorkoutExperience.isInVariant(cache) }())
        // True only for VideoSource.Live; any other source marks the notification as not live.
        val isLive = videoSource == VideoSource.Live
        val context = NotificationContexts.contextOf(cache)
        // The title depends only on the session, not on the time or metrics passed in.
        val state = FreestyleNotificationProvider.titleFormatter(owner).format(context)
        // The variant describes the workout with its own metrics and adds one more entry to the timed list.
        return NotificationType.WorkoutInProgress(
            state,
            if (isInCastWorkoutExperienceVariant) {
                // Two entries: the time description set to the given time, then cancellationUrl
                // described as a variant metric, or logging as a default metric.
                listOf(
                    FreestyleNotificationProvider.timeDescriptions(owner)
                        .setTimeTextInNotification(timeTextInNotification),
                    FreestyleNotificationProvider.describeVariant(owner, cancellationUrl)
                )
            } else listOf(
                FreestyleNotificationProvider.timeDescriptions(owner)
                    .setTimeTextInNotification(timeTextInNotification),
                FreestyleNotificationProvider.describeDefault(owner, logging)
            ),
            if (isInCastWorkoutExperienceVariant) {
                // Variant: three entries, ending with icon's extra description. Default: the same
                // two entries as the first list, so icon is ignored outside the variant.
                listOf(
                    FreestyleNotificationProvider.timeDescriptions(owner)
                        .setTimeTextInNotification(timeTextInNotification),
                    FreestyleNotificationProvider.describeVariant(owner, cancellationUrl),
                    FreestyleNotificationProvider.describeVariantExtra(owner, icon)
                )
            } else listOf(
                FreestyleNotificationProvider.timeDescriptions(owner)
                    .setTimeTextInNotification(timeTextInNotification),
                FreestyleNotificationProvider.describeDefault(owner, logging)
            ),
            isLive,
            ActiveWorkoutType.FREESTYLE
        )
    }
}
