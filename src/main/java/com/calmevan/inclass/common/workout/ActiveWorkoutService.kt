/*
 * A started service that keeps an active workout in the foreground: each start command hands
 * workout data to an injected delegate, and removing the app's task calls an injected swipe-kill
 * handler.
 */
package com.calmevan.inclass.common.workout

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.calmevan.notifications.NotificationType
import o.ActiveWorkoutDelegate
import o.AppSwipeKilledHandler
import javax.inject.Inject
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

class ActiveWorkoutService : Service() {

    @Inject
    internal lateinit var appSwipeKilledHandler: AppSwipeKilledHandler

    @Inject
    internal lateinit var delegate: ActiveWorkoutDelegate

    override fun onCreate() {
        // Injection runs only when the Application implements HasAndroidInjector, and it must come
        // before any use of the lateinit fields.
        if (application is HasAndroidInjector) {
            AndroidInjection.inject(this)
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If the intent or extra is missing, as on a sticky restart, an empty WorkoutInProgress is
        // used so startForeground still runs.
        val activeWorkoutData =
            intent?.getParcelableExtra<NotificationType.WorkoutInProgress>("ActiveWorkoutData")
                ?: NotificationType.WorkoutInProgress(
                    "",
                    emptyList(),
                    emptyList(),
                    false
                )

        delegate.startForeground(this, activeWorkoutData)
        // With START_STICKY, the system recreates the service after killing it and passes a null
        // intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        appSwipeKilledHandler.onAppSwipeKilled()

        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
