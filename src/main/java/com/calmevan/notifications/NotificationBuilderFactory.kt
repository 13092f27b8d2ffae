/*
 * Builds Android notifications for downloads and in-progress workouts from NotificationType
 * values, with createNotification choosing the builder for each type. A workout notification gets
 * either a plain text form or a custom RemoteViews form with a play/pause button, depending on
 * whether it has a non-blank title and an active workout type. Every notification starts from one
 * sticky base builder that is ongoing and alerts only once. The pending intents for opening the
 * app and for the two play/pause broadcasts are made once per factory instance and reused; the
 * app-launch one is made lazily on first use.
 */
package com.calmevan.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import common.SystemResources as Resources
import javax.inject.Inject

class NotificationBuilderFactory @Inject constructor(
    private val context: Context,
    private val systemResources: Resources
) {
    /**
     * Built on the first workout notification and shared after that; download notifications never
     * touch it.
     */
    private val foregroundAppPendingIntent by lazy { createForegroundAppPendingIntent() }
    /**
     * Built eagerly at construction. Both play/pause intents use request code 0, but their
     * different actions make them separate PendingIntents.
     */
    private val playPauseFreestyleWorkoutPendingIntent = createPlayPauseWorkoutPendingIntent(
        FREESTYLE_PLAY_PAUSE_INTENT_ACTION
    )

    private val playPauseCircuitsWorkoutPendingIntent = createPlayPauseWorkoutPendingIntent(
        CIRCUITS_PLAY_PAUSE_INTENT_ACTION
    )

    /**
     * Creates a notification of the given type.
     *
     * @param type the notification type to create a notification for, Player NotificationType is unsupported
     * @return notification
     */
    fun createNotification(type: NotificationType): Notification {
        // This when expression has no else, so a new NotificationType subtype must get its own
        // branch here. Player types throw IllegalStateException through error().
        return when (type) {
            is NotificationType.Player -> error("Please use PlayerNotificationManager for player notification")
            is NotificationType.Download -> createNotificationForDownload(type)
            is NotificationType.WorkoutInProgress -> createWorkoutInProgressNotification(type)
        }
    }

    private fun createWorkoutInProgressNotification(
        notificationType: NotificationType.WorkoutInProgress
    ): Notification {
        // A blank title (empty or whitespace only) or a missing workout type falls back to the
        // plain text form. The custom layout is built only when both are present.
        return if (notificationType.title.isBlank() ||
            notificationType.activeWorkoutType == null
        ) {
            createStandardWorkoutInProgressNotification(notificationType)
        } else {
            createCustomWorkoutInProgressNotification(notificationType)
        }
    }

    private fun createCustomWorkoutInProgressNotification(
        notificationType: NotificationType.WorkoutInProgress
    ): Notification {
        val shortContentView =
            RemoteViews(context.packageName, R.layout.notification_small).apply {
                // Entries are joined with four spaces. For example, two entries give "Time: 10:00
                // Reps: 5", and an empty list gives an empty string.
                val descriptionText = notificationType.shortDescription
                    .joinToString("    ") { "${it.descriptionKey}: ${it.descriptionValue}" }
                setTextViewText(R.id.notification_small_content, descriptionText)
            }

        val largeContentView =
            RemoteViews(context.packageName, R.layout.notification_large).apply {
                setTextViewText(R.id.notification_large_title, notificationType.title)
                val descriptionText = SpannableStringBuilder().apply {
                    notificationType.longDescription.forEachIndexed { index: Int, dataDescription: NotificationType.WorkoutInProgressDescription ->
                        append(dataDescription.descriptionKey)
                        append(": ")
                        // start is taken after the key and ": " are appended, so only the value is
                        // bolded. For example, "Pace: 5:30" bolds just "5:30".
                        val start = length
                        append(dataDescription.descriptionValue)
                        setSpan(
                            StyleSpan(Typeface.BOLD), start, length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Puts a newline between entries only, so the text never ends with a blank
                        // line.
                        if (index != notificationType.longDescription.size - 1) {
                            append("\n")
                        }
                    }
                }
                setTextViewText(R.id.notification_large_content, descriptionText)

                // A running workout shows the pause icon and a paused one shows play, so the icon
                // always offers the opposite of the current state.
                val playPauseButtonResource = if (!notificationType.isPaused) {
                    R.drawable.ic_pause_notification
                } else R.drawable.ic_play_notification
                setImageViewResource(R.id.notification_large_button, playPauseButtonResource)

                // The null branch is needed because activeWorkoutType is nullable.
                val pendingIntentForButton = when (notificationType.activeWorkoutType) {
                    ActiveWorkoutType.FREESTYLE -> playPauseFreestyleWorkoutPendingIntent
                    ActiveWorkoutType.CIRCUITS -> playPauseCircuitsWorkoutPendingIntent
                    null -> null
                }
                setOnClickPendingIntent(
                    R.id.notification_large_button,
                    pendingIntentForButton
                )
            }

        // DecoratedCustomViewStyle keeps the system header around the two custom views. Tapping
        // the body, not the button, opens the app.
        return createStickyNotificationBuilder(notificationType.channelId)
            .setColor(ContextCompat.getColor(context, common.R.color.super_red))
            .setSmallIcon(R.drawable.ic_stat_name)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(foregroundAppPendingIntent)
            .setCustomContentView(shortContentView)
            .setCustomBigContentView(largeContentView)
            .build()
    }

    private fun createStandardWorkoutInProgressNotification(
        notificationType: NotificationType.WorkoutInProgress
    ): Notification {
        // Fixed resource strings are used here, so the type's title and descriptions are not shown
        // in this form.
        val title = systemResources.getString(R.string.workout_in_progress_notification_title)
        val text = systemResources.getString(R.string.workout_in_progress_notification_text)
        return createStickyNotificationBuilder(notificationType.channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(foregroundAppPendingIntent)
            .setSmallIcon(R.drawable.ic_location_notification)
            .build()
    }

    private fun createNotificationForDownload(
        notificationType: NotificationType.Download
    ): Notification {
        // The channel id is read from NotificationType.Download itself, not from the passed
        // instance.
        val notificationBuilder = createStickyNotificationBuilder(NotificationType.Download.channelId)
            .setContentTitle(context.getString(R.string.preload_preparing_preload))
            .setSmallIcon(R.drawable.ic_preload)

        // Without a download, the notification shows only the preparing title, with no progress
        // bar or actions.
        if (notificationType.download != null) {
            notificationBuilder.apply {
                clearActions()
                // The cancel action is added only when the provider returns a non-null
                // PendingIntent.
                notificationType.getCancelActionIntent.invoke()?.let {
                    val cancelDownloadText = context.getString(R.string.preload_cancel_preload)
                    addAction(
                        NotificationCompat.Action.Builder(
                            android.R.drawable.ic_delete,
                            cancelDownloadText,
                            it
                        ).build()
                    )
                }
                // Determinate bar with a range of 0 to MAX_PROGRESS. A currentProgress of 45 fills
                // the bar to 45 and sets the content text to "45%".
                setProgress(MAX_PROGRESS, notificationType.currentProgress, false)
                val progressText: String = systemResources.getString(
                    R.string.preload_downloading_class_with_name, notificationType.title
                )
                // Replaces the preparing title that was set on the base builder.
                setContentTitle(progressText)
                setSubText(notificationType.title)
                setContentText("${notificationType.currentProgress}%")
            }
        }
        return notificationBuilder.build()
    }

    /**
     * An ongoing notification cannot be swiped away, and setOnlyAlertOnce keeps re-posts under the
     * same id from sounding again.
     */
    private fun createStickyNotificationBuilder(channelId: String): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
        .setOngoing(true)
        .setOnlyAlertOnce(true)

    private fun createForegroundAppPendingIntent(): PendingIntent {
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        return PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            pendingIntentFlags()
        )
    }

    private fun createPlayPauseWorkoutPendingIntent(action: String): PendingIntent {
        // Setting the package limits delivery of the broadcast to receivers inside this app.
        val playPauseIntent = Intent(action).apply { setPackage(context.packageName) }
        return PendingIntent.getBroadcast(context, 0, playPauseIntent, pendingIntentFlags())
    }

    private fun pendingIntentFlags(): Int {
        // FLAG_UPDATE_CURRENT replaces extras on a matching existing PendingIntent, and
        // FLAG_IMMUTABLE stops other apps from filling in the intent. Android 12 and later require
        // a mutability flag.
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    companion object {
        /**
         * Broadcast receivers must register for these exact action strings to get the play/pause
         * taps.
         */
        const val FREESTYLE_PLAY_PAUSE_INTENT_ACTION: String = "com.calmevan.inclass.platform.digital.freestyle.FreestyleWorkoutFragment.FREESTYLE_PLAY_PAUSE_INTENT_ACTION"
        const val CIRCUITS_PLAY_PAUSE_INTENT_ACTION: String = "com.calmevan.inclass.platform.digital.circuits.inworkout.CircuitsWorkoutFragment.CIRCUITS_PLAY_PAUSE_INTENT_ACTION"
        /**
         * Upper bound passed to setProgress, so currentProgress is read as a percentage.
         */
        private const val MAX_PROGRESS = 100
    }
}
