/*
 * Describes the kinds of notification as a sealed hierarchy: a parcelable workout-in-progress
 * state, a singleton player entry and a download progress entry. Each kind is paired through
 * NotificationInfo with a fixed notification id and channel id; Player shares the Workout channel.
 */
package com.calmevan.notifications

import android.app.PendingIntent
import android.os.Parcelable
import downloads.DownloadData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class NotificationType {
    interface NotificationInfo {
        val notificationId: Int
        val channelId: String
    }

    @Parcelize
    data class WorkoutInProgressDescription(
        val descriptionKey: String,
        val descriptionValue: String
    ) : Parcelable

    @Parcelize
    data class WorkoutInProgress(
        val title: String,
        val shortDescription: List<WorkoutInProgressDescription>,
        val longDescription: List<WorkoutInProgressDescription>,
        val isPaused: Boolean,
        val activeWorkoutType: ActiveWorkoutType? = null
    ) : NotificationType(), NotificationInfo, Parcelable {
        /**
         * Both ids are constant per class, so they are left out of the parcel and recomputed after
         * unparcelling.
         */
        @IgnoredOnParcel
        override val notificationId: Int = NotificationIds.Workout.id

        @IgnoredOnParcel
        override val channelId: String = NotificationChannel.Workout.id
    }

    object Player : NotificationType(), NotificationInfo {
        override val notificationId: Int = NotificationIds.Player.id
        override val channelId: String = NotificationChannel.Workout.id
    }

    /**
     * Not Parcelable; it carries a function that builds the cancel PendingIntent.
     */
    data class Download(
        val download: DownloadData?,
        val getCancelActionIntent: () -> PendingIntent,
        val title: String,
        val currentProgress: Int
    ) : NotificationType() {
        @Suppress("ConstructorParameterNaming", "PropertyName")
        companion object: NotificationInfo {
            override val notificationId: Int = NotificationIds.Download.id
            override val channelId: String = NotificationChannel.Download.id
        }
    }
}
