/*
 * Keeps a media playback notification alive as a foreground service and publishes whether the
 * service is running. The companion's startService and stopService start and stop it by Intent.
 * onCreate injects dependencies, records the instance and sets the running flow to true, and
 * onDestroy clears both. When the listener sees a notification posted, the service moves itself to
 * the foreground, or stops itself if the media playback foreground permission is missing.
 * Cancelling the notification also stops it.
 */
package com.calmevan.notifications

import android.Manifest
import android.app.ActivityManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.AppSwipeKilledHandler
import common.Diagnostics
import dagger.android.HasAndroidInjector as InjectableApplication
import javax.inject.Inject as Injected
import androidx.media3.ui.PlayerNotificationManager as NotificationPresenter
import dagger.android.AndroidInjection as ServiceInjector

/*
    The Service used to present the Player notification.
 */
class PlayerNotificationService : Service() {

    @Injected
    lateinit var appSwipeKilledHandler: AppSwipeKilledHandler

    @Injected
    lateinit var diagnostics: Diagnostics

    /**
     * Callbacks from the media3 notification manager; posting and cancelling a notification drive
     * this service's foreground state and its lifetime.
     */
    val notificationListener: NotificationPresenter.NotificationListener = object : NotificationPresenter.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // On Android API 34 onward, stop the service if the app does not have
            // permission to run a media playback foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                stopSelf()
                return
            }
            try {
                // If startForeground throws, the failure is only reported to diagnostics along
                // with whether the app process is in the foreground; the service is not stopped
                // here.
                startForeground(notificationId, notification)
            } catch (foregroundException: Exception) {
                val isInForeground = isAppInForeground(applicationContext)
                // On API 31 and above, ForegroundServiceStartNotAllowedException is reported under
                // its fixed name, and any other exception by its toString text.
                val exceptionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && foregroundException is ForegroundServiceStartNotAllowedException)
                    "ForegroundServiceStartNotAllowedException" else foregroundException.toString()
                diagnostics.capture("PlayerNotificationService", mutableMapOf("type" to "RemoteLog", "is_foreground" to isInForeground.toString(), "exception" to exceptionName))
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopSelf()
        }
    }

    /**
     * Returns true only when the ActivityManager lists a process whose name equals the package
     * name at foreground importance; a missing manager or process list yields false.
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val packageName = context.packageName
        val appProcesses = activityManager?.runningAppProcesses ?: return false

        return appProcesses.any { process ->
            process.processName == packageName && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    override fun onCreate() {
        // Injection runs only when the application implements the injector interface, and before
        // super.onCreate; otherwise the lateinit fields stay unset.
        if (application is InjectableApplication) {
            ServiceInjector.inject(this)
        }
        super.onCreate()
        instance = this
        _serviceIsRunningFlow.value = true
    }

    override fun onDestroy() {
        instance = null
        _serviceIsRunningFlow.value = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Called when the user removes the app's task; the swipe-kill handler runs before the default
     * handling.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        appSwipeKilledHandler.handle()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        /**
         * This method starts the player notification service.
         */
        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, PlayerNotificationService::class.java)
            context.startService(intent)
        }

        /**
         * This method stops the player notification service.
         */
        @JvmStatic
        fun stopService(context: Context) {
            val intent = Intent(context, PlayerNotificationService::class.java)
            context.stopService(intent)
        }

        /**
         * Set only by onCreate and onDestroy, so it is null whenever no service instance is alive.
         */
        @JvmStatic
        var instance: PlayerNotificationService? = null
            private set

        /**
         * Starts false; observers read it through the read-only serviceIsRunningFlow.
         */
        private val _serviceIsRunningFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

        val serviceIsRunningFlow: StateFlow<Boolean> = _serviceIsRunningFlow.asStateFlow()

    }
}
