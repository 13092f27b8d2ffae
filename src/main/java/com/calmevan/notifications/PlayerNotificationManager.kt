/*
 * Shows and removes a media-playback notification for a player. setPlayer starts
 * PlayerNotificationService, creates the channel on API 26 and later, and collects the service's
 * running flow. Each true emission builds a new media3 notification controller on the main
 * dispatcher and stores it in the shared manager field. removeActionButtons and close act only on
 * that stored controller, so they have no effect until a notification has been built.
 */
package com.calmevan.notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import common.ClassMetadata
import common.DispatcherProvider
import androidx.media3.common.Player as PlaybackPlayer
import androidx.media3.ui.PlayerNotificationManager as PlayerNotificationController
import common.adaptFlow
import common.isLiveClass
import java.io.Closeable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PlayerNotificationManager @Inject constructor(
    private val context: Context,
    private val dispatchers: DispatcherProvider
) : Closeable {

    /**
     * Holds the most recently built controller. It is replaced on each rebuild and cleared by
     * close.
     */
    private var manager: PlayerNotificationController? = null

    fun setPlayer(
        playbackPlayer: PlaybackPlayer,
        classMetadata: ClassMetadata,
        scope: CoroutineScope
    ) {
        PlayerNotificationService.startService(context)

        // createNotificationChannel targets API 26, so this guard keeps it from running on older
        // devices.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel()
        }

        // Build the notification once the service reports that it is running
        PlayerNotificationService.serviceIsRunningFlow
            .filter { it }
            .adaptFlow()
            .onEach { createNotification(playbackPlayer, classMetadata) }
            .flowOn(dispatchers.mainContext())
            .launchIn(scope)
    }

    fun removeActionButtons() {
        // Does nothing before the first build. Fast-forward, rewind, next and previous are already
        // off from createNotification.
        manager?.let {
            it.setUseChronometer(false)
            it.setUsePlayPauseActions(false)
            it.setUseStopAction(false)
        }
    }

    override fun close() {
        // A failure to stop the service is only logged, so the player is still detached and the
        // field is still cleared.
        try {
            PlayerNotificationService.stopService(context)
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
        manager?.setPlayer(null)
        manager = null
    }

    private fun createNotification(playbackPlayer: PlaybackPlayer, classMetadata: ClassMetadata) {
        val builder = PlayerNotificationController.Builder(
            context,
            NotificationType.Player.notificationId,
            NotificationType.Player.channelId
        )
        builder.setMediaDescriptionAdapter(MediaDescriptor(context, classMetadata))
        PlayerNotificationService.instance?.notificationListener?.let(builder::setNotificationListener)

        // Detaches the previous controller before the new one attaches, so only one controller
        // follows the player.
        manager?.setPlayer(null)
        builder.build().apply {
            // Live classes get no play/pause, stop or chronometer; for example, isLiveClass
            // returning true gives showButtons false, which turns all three off.
            val showButtons = !isLiveClass(classMetadata.classId)

            setUsePlayPauseActions(showButtons)
            setUseStopAction(showButtons)
            setUseChronometer(showButtons)
            setSmallIcon(android.R.drawable.ic_media_play)
            setPriority(2)

            setUseFastForwardAction(false)
            setUseRewindAction(false)
            setUseNextAction(false)
            setUsePreviousAction(false)
            setPlayer(playbackPlayer)

            // Stored after setPlayer so that later removeActionButtons and close calls reach this
            // instance.
            manager = this
        }
    }

    /**
     * Runs on every setPlayer call; re-creating an existing channel id only updates its name and
     * description.
     */
    @TargetApi(26)
    private fun createNotificationChannel() {
        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            val channel = NotificationChannel(
                NotificationType.Player.channelId,
                NOTIFICATION_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = NOTIFICATION_DESCRIPTION
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            createNotificationChannel(channel)
        }
    }

    companion object {
        private const val NOTIFICATION_NAME = "Acme Class Playback"
        private const val NOTIFICATION_DESCRIPTION = "Acme class playback controls"
    }
}
