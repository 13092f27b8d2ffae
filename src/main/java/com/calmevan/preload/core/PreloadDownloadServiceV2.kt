/*
 * Runs Media3's download service for preloads only in the background: it returns an injected
 * PreloadManager as its download manager and schedules resumed work with the platform job
 * scheduler. When the task is removed or the service is destroyed, it releases the manager and
 * clears the download notification.
 */
package com.calmevan.preload.core

import android.app.Notification
import android.content.Intent
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import javax.inject.Inject
import o.PreloadHost
import o.PreloadInfoSerializer
import o.PreloadManager
import o.PreloadStateOrchestrator
import o.ServiceHelper

/**
 * A foreground notification id of 0 tells DownloadService never to enter the foreground, so
 * getForegroundNotification should never be called.
 */
class PreloadDownloadServiceV2 : DownloadService(/* foregroundNotificationId= */ 0) {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var preloadInfoSerializer: PreloadInfoSerializer

    @Inject
    lateinit var preloadStateOrchestrator: PreloadStateOrchestrator

    @Inject
    lateinit var manager: PreloadManager

    /**
     * This runs before super.onCreate because DownloadService.onCreate calls getDownloadManager,
     * and reading manager before it is set throws UninitializedPropertyAccessException.
     * Applications that are not a PreloadHost skip attachment.
     */
    override fun onCreate() {
        if (application is PreloadHost) {
            ServiceHelper.attach(this)
        }
        super.onCreate()
    }

    override fun getDownloadManager(): PreloadManager = manager

    /**
     * JobScheduler job ids are unique per app, so id 1 must not be used by any other scheduled
     * job.
     */
    override fun getScheduler(): Scheduler = PlatformScheduler(this, /* JOB_ID= */ 1)

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        throw UnsupportedOperationException("PreloadDownloadService shouldn't run in the foreground")
    }

    /**
     * Once the app's task is swiped away, the manager is released and the service stops itself
     * instead of staying alive.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        manager.release()
        stopSelf()
    }

    override fun onDestroy() {
        // The download notification is dismissed before super.onDestroy, so it does not outlive
        // the service.
        notificationHelper.dismissNotificationById(NotificationType.Download.notificationId)
        super.onDestroy()
    }

    companion object
}
