package com.calmevan.callisto.start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.calmevan.notifications.NotificationIds
import com.calmevan.notifications.PlayerNotificationManager
import com.calmevan.notifications.PlayerNotificationService
import common.ClassMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The class player's notification (PlayerNotificationManager), handed a player and its class as the player
 * session (playback/PlayerSession, which doesn't build) hands them while the app runs: it starts
 * PlayerNotificationService, and once the service runs it posts the notification with the class's title and
 * description; an on-demand class gets play/pause and stop, a live class none; close stops the service.
 */
@RunWith(StartRunner::class)
class PlayerNotificationTest {

    private val dispatchers = object : o.DispatcherProvider {
        override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
        override fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
        override fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }

    private fun play(classId: String): Pair<Notification, PlayerNotificationManager> {
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
        val player = ExoPlayer.Builder(app).build()
        player.setMediaItem(MediaItem.fromUri("https://example.invalid/class.m3u8"))
        val manager = PlayerNotificationManager(app, dispatchers)
        val scope = CoroutineScope(Dispatchers.Main + Job())
        manager.setPlayer(player, ClassMetadata(classId, "45 min Power Zone Ride", "Coach Ana"), scope)

        val started = shadowOf(app).nextStartedService
        assertEquals(PlayerNotificationService::class.java.name, started?.component?.className)
        // the system creates the service that was started
        val service = Robolectric.buildService(PlayerNotificationService::class.java, started).create().get()
        AppStart.runMainLooper(500)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(NotificationIds.Player.id)
        assertNotNull("no player notification is posted", posted)
        assertEquals(NotificationIds.Player.id, shadowOf(service).lastForegroundNotificationId)
        scope.cancel()
        return posted to manager
    }

    private fun titles(notification: Notification) = (notification.actions ?: emptyArray()).map { it.title.toString() }

    @Test
    fun anOnDemandClassIsShownWithItsControls() {
        val (notification, manager) = play("a1b2c3")
        assertEquals("45 min Power Zone Ride", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Coach Ana", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val actions = titles(notification)
        assertEquals("play/pause and stop: $actions", 2, actions.size)

        manager.close()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(PlayerNotificationService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun theSmallIconIsADrawable() {
        val (notification, _) = play("a1b2c3")
        // The status bar draws it; a resource id that names no drawable makes the notification a bad one.
        assertNotNull("the small icon names no drawable", notification.smallIcon.loadDrawable(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aLiveClassHasNoControls() {
        val (notification, _) = play("live-7")
        assertEquals(emptyList<String>(), titles(notification))
    }
}
