/*
 * Posts, rebuilds and cancels system notifications, keeping each notification type's channel and
 * id lookup in one place. showNotification gets the type's id, builds the notification (creating
 * its channel first on Android O and later) and passes both to NotificationManager. Dismissal
 * looks up the id the same way, so it cancels what was posted for that type.
 * setTimeTextInNotification turns elapsed milliseconds into a title and a zero-padded time string
 * for the workout notification.
 */
package com.calmevan.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import common.SystemResources
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import javax.inject.Inject
import timber.log.Timber

class NotificationHelper @Inject constructor(
    private val systemResources: SystemResources,
    private val notificationManager: NotificationManager,
    private val notificationBuilderFactory: NotificationBuilderFactory
) {
    /**
     * Compares only ids against the notifications this app currently has posted, so a match means
     * the id is in use, whatever its tag or channel.
     */
    fun isActiveNotification(notification: NotificationType.NotificationInfo): Boolean {
        return notificationManager.activeNotifications.any {
            it.id == notification.notificationId
        }
    }

    fun showNotification(notification: NotificationType) {
        val notificationId = getNotificationId(notification)
        val built = buildNotification(notification)
        try {
            notificationManager.notify(notificationId, built)
        } catch (e: SecurityException) {
            // A missing permission drops the notification and logs it instead of crashing the
            // caller.
            Timber.e(e, "Possibly the user removed/never granted POST_NOTIFICATION permission")
        }
    }

    fun dismissNotification(type: NotificationType) {
        dismissNotificationById(getNotificationId(type))
    }

    fun dismissNotificationById(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    fun buildNotification(notification: NotificationType): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, and the channel a notification names must exist
            // before it is posted, so this runs before the builder.
            createChannelIfNecessary(getChannelId(notification))
        }
        return notificationBuilderFactory.createNotification(notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelIfNecessary(channelId: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {
        // A channel is created only when missing; an existing one is left unchanged.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(
                channelId,
                channelId,
                importance
            )
            channel.name = systemResources.getString(R.string.workout_in_progress_notification_channel_name)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun setTimeTextInNotification(args: Long): NotificationType.WorkoutInProgressDescription {
        // Example: 3,725,000 ms gives 1 hour, then 125 s left gives 2 minutes, then 5 seconds.
        // Each step truncates, so 59,999 ms shows as 00:59.
        val elapsedTimePeriod = args.milliseconds
        val hours = elapsedTimePeriod.inWholeHours
        val minutes = (elapsedTimePeriod - hours.hours).inWholeMinutes
        val seconds = (elapsedTimePeriod - hours.hours - minutes.minutes).inWholeSeconds

        val bodyTitle = systemResources.getString(R.string.workout_in_progress_notification_time_title)
        // Under one hour the hour field is left out; otherwise all three fields are shown.
        val bodyTime = when (hours) {
            0L -> systemResources.getString(
                R.string.notification_helper_time_format_minutes_seconds,
                to2Digit(minutes),
                to2Digit(seconds)
            )
            else -> systemResources.getString(
                R.string.notification_helper_time_format_hours_minutes_seconds,
                to2Digit(hours),
                to2Digit(minutes),
                to2Digit(seconds)
            )
        }

        return NotificationType.WorkoutInProgressDescription(
            bodyTitle,
            bodyTime
        )
    }

    private fun to2Digit(number: Long): String {
        // Pads to at least two digits; larger values print in full, so 100 hours shows as "100".
        return "%02d".format(number)
    }

    companion object {
        /**
         * Download and Player use one fixed channel and id per type, while WorkoutInProgress reads
         * them from the instance.
         */
        fun getChannelId(type: NotificationType) = when (type) {
            is NotificationType.Download -> NotificationType.Download.channelId
            NotificationType.Player -> NotificationType.Player.channelId
            is NotificationType.WorkoutInProgress -> type.channelId
        }

        fun getNotificationId(type: NotificationType) = when (type) {
            is NotificationType.Download -> NotificationType.Download.notificationId
            NotificationType.Player -> NotificationType.Player.notificationId
            is NotificationType.WorkoutInProgress -> type.notificationId
        }
    }
}
