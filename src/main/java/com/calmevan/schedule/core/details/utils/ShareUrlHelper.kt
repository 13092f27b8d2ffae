/*
 * Shares a schedule link through the system app chooser, then reports which app the user picked to
 * the analytics tracker. shareSchedule registers an AnalyticsReceiver, saves the share details in
 * pendingFactory, and starts the chooser with a callback aimed at ShareReceiver. ShareReceiver
 * turns the chosen component into a package name and rebroadcasts it under a private action.
 * AnalyticsReceiver handles that rebroadcast by dispatching the saved details and clearing them.
 */
package com.calmevan.schedule.core.details.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import javax.inject.Inject as InjectConstructor
import shared.PlansData
import shared.ShareAnalyticsTracker
import timber.log.Timber

class ShareUrlHelper @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val task: ShareAnalyticsTracker
) {
    /**
     * Holds only one pending share: a second shareSchedule call before the first callback arrives
     * replaces it.
     */
    private var pendingFactory: ShareData? = null

    /**
     * Tracks receivers that are still registered; whichever of the broadcast path or ON_DESTROY
     * removes a receiver from here first is the one that unregisters it, so unregister runs once.
     */
    private val registeredReceivers = mutableSetOf<AnalyticsReceiver>()

    fun shareSchedule(
        item: ScheduleItem,
        plansData: PlansData?,
        source: NavigationSource,
        url: String
    ) {
        val intent = createShareIntent(url)
        // Registered before the chooser opens, so a listener already exists when the callback
        // fires.
        registerShareReceiver()
        pendingFactory = ShareData(
            item = item,
            plansData = plansData,
            source = source
        )
        activity.startActivity(Intent.createChooser(intent, null, createChooserCallback()))
    }

    private fun createShareIntent(url: String) =
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

    // The chooser reports the picked app to ShareReceiver through this sender.
    private fun createChooserCallback(): IntentSender {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share, and
        // FLAG_MUTABLE lets the chooser add EXTRA_CHOSEN_COMPONENT to it.
        return PendingIntent
            .getBroadcast(
                activity,
                0,
                Intent(activity, ShareReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            .intentSender
    }

    private fun registerShareReceiver() {
        val analyticsReceiver = AnalyticsReceiver()
        val filter = IntentFilter(SHARE_SCHEDULED_CLASS_ACTION)
        ContextCompat.registerReceiver(activity, analyticsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        registeredReceivers.add(analyticsReceiver)
        // Each share adds its own observer, which only unregisters its own receiver if the
        // broadcast has not already done so.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY && registeredReceivers.remove(analyticsReceiver)) {
                    activity.unregisterReceiver(analyticsReceiver)
                }
            }
        })
    }

    class ShareReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            // With no component, the package name falls back to an empty string, and that string
            // is still rebroadcast as the destination.
            val packageName = if (componentName == null) {
                Timber.e(
                    """
                    ${ShareReceiver::class.java.simpleName} is unable to get
                    intent extra '${Intent.EXTRA_CHOSEN_COMPONENT}'.
                    Not sending '$SHARE_SCHEDULED_CLASS_ACTION' broadcast.
                    """.trimIndent()
                )
                ""
            } else {
                componentName.packageName
            }

            val shareClassBroadcastIntent = Intent(SHARE_SCHEDULED_CLASS_ACTION).run {
                putExtra(DESTINATION_NAME, packageName)
            }
            context.sendBroadcast(shareClassBroadcastIntent)
        }
    }

    inner class AnalyticsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every registered AnalyticsReceiver gets the broadcast, but only the first finds
            // pendingFactory set, so the share is dispatched once and the rest only unregister.
            pendingFactory?.let {
                task.dispatchShare(
                    it.item,
                    it.plansData,
                    it.source,
                    intent.getStringExtra(DESTINATION_NAME)
                )
            }
            // Cleared even when already null, so a repeated broadcast finds nothing to dispatch.
            pendingFactory = null
            if (registeredReceivers.remove(this)) context.unregisterReceiver(this)
        }
    }

    private data class ShareData(
        val item: ScheduleItem,
        val plansData: PlansData?,
        val source: NavigationSource
    )

    companion object {
        private const val SHARE_SCHEDULED_CLASS_ACTION = "share_scheduled_class_action"
        private const val DESTINATION_NAME = "destination"
    }
}
