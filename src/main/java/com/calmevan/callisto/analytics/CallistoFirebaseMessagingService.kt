package com.calmevan.callisto.analytics

import com.braze.push.BrazeFirebaseMessagingService
import o.HealthConnectSyncManager as HealthConnectSync
import dagger.android.AndroidInjection as PushService
import o.WelleTiaUpdater as WelleTiaPushManager
import o.WeeklyStreaksWidgetPushManager
import javax.inject.Inject
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import timber.log.Timber

/**
 * We override this service to trigger a data sync when new workout data becomes available.
 */
class CallistoFirebaseMessagingService : BrazeFirebaseMessagingService() {

    @Inject lateinit var healthConnectSync: HealthConnectSync
    @Inject lateinit var welleTiaPushManager: WelleTiaPushManager
    @Inject lateinit var weeklyStreaksWidgetPushManager: WeeklyStreaksWidgetPushManager

    override fun onCreate() {
        // Injection runs before super.onCreate() so the lateinit managers are set before any
        // message arrives; reading one unset throws.
        PushService.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The base class handles every push first; the sync below only adds work for one event
        // type.
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data["extra"]
        // A missing "extra" leaves event null and nothing runs; an extra without "event" yields
        // an empty event and nothing runs; malformed JSON throws from org.json.
        val extra = data?.let { JSONObject(it) }

        val event = extra?.optString(KEY_EVENT)
        // Only this exact event value triggers the sync and the streak refreshes.
        if (event == VALUE_WORKOUT_COMPLETE) {
            Timber.w("Triggering health connect sync...")
            healthConnectSync.sync("push notification")
            welleTiaPushManager.launchPush()
            weeklyStreaksWidgetPushManager.update()
        }
    }

    companion object {
        const val KEY_EVENT = "event"
        const val VALUE_WORKOUT_COMPLETE = "new-workout-complete"
    }
}
