/*
 * Shows a system chooser for adding a calendar event built from a schedule item, then reports
 * which app the user picked. showCalendarChooser stores the callback, registers the inner receiver
 * and starts the chooser with an IntentSender aimed at CalendarReceiver. When an app is picked,
 * CalendarReceiver reads the chosen component and rebroadcasts its package name under a private
 * action. The inner receiver passes that name to the callback and unregisters itself. The helper
 * observes the activity lifecycle and drops the receiver on destroy.
 */
package com.calmevan.schedule.digital.common.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.digital.common.R
import app.ResourceProvider as StringProvider
import app.unregisterReceiverSafely
import java.util.Locale
import javax.inject.Inject

/**
 * Encapsulates the add-to-calendar flow and chooser.
 *
 * Lifecycle-aware so it can unregister any in-flight {@link BroadcastReceiver}
 * tied to the current activity.
 */
public class AddToCalendarHelper @Inject public constructor(
    private val activity: FragmentActivity,
    private val calendarView: StringProvider
) : DefaultLifecycleObserver {

    /**
     * Each showCalendarChooser call replaces this, so only the most recent caller is notified.
     */
    private var onAppSelected: ((String?) -> Unit)? = null

    /** The callback as-is will only ever get called after the chooser is displayed */
    private val calendarReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.action
            if (action == CALENDAR_APP_SELECTION_ACTION) {
                // The value is an empty string, not null, when CalendarReceiver found no
                // component. The receiver unregisters itself after the first matching broadcast,
                // so each registration delivers at most once.
                onAppSelected?.invoke(intent?.getStringExtra(KEY_CALENDAR_APP_DESTINATION))
                context?.unregisterReceiverSafely(this)
            }
        }
    }

    /**
     * Observing from construction means onDestroy runs even if the chooser is never shown.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    public fun showCalendarChooser(
        scheduleItem: ScheduleItem,
        location: String,
        description: String,
        onSelected: (String?) -> Unit
    ) {
        onAppSelected = onSelected
        val insertIntent = buildInsertIntent(scheduleItem, location, description)
        // Registration happens before the chooser starts so the rebroadcast cannot arrive unheard.
        // RECEIVER_NOT_EXPORTED keeps other apps from sending this action in.
        ContextCompat.registerReceiver(
            activity,
            calendarReceiver,
            IntentFilter(CALENDAR_APP_SELECTION_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The chooser title is passed as an empty string.
        activity.startActivity(
            Intent.createChooser(
                insertIntent,
                "",
                createChooserSender()
            )
        )
    }

    private fun buildInsertIntent(scheduleItem: ScheduleItem, location: String, description: String): Intent {
        val clazz = scheduleItem.scheduledClassDomainModel
        val startTime = clazz.startTime.toCalendar(Locale.getDefault()).timeInMillis
        // The end time is the start plus the duration. For example, a 45-minute class starting at
        // 18:00 ends at 18:45.
        val durationMillis = clazz.duration.toDuration().millis
        return Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, durationMillis + startTime)
            .putExtra(CalendarContract.Events.TITLE, formatTitle(clazz.classTitle, clazz.instructorName))
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    }

    private fun formatTitle(title: String, instructor: String): String {
        return calendarView.getString(
            R.string.add_to_calendar_event_title,
            title,
            instructor
        )
    }

    private fun createChooserSender(): IntentSender {
        val calendarIntent = Intent(activity, CalendarReceiver::class.java)
        // From API 31 a PendingIntent must declare its mutability. FLAG_MUTABLE lets the system
        // add EXTRA_CHOSEN_COMPONENT when it fires the broadcast.
        val flags =
            if (SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse and refresh one
        // PendingIntent rather than creating new ones.
        return PendingIntent.getBroadcast(activity, 0, calendarIntent, flags).intentSender
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        // This covers the case where the activity dies while the chooser is open and no selection
        // broadcast ever arrived.
        activity.unregisterReceiverSafely(calendarReceiver)
    }

    public class CalendarReceiver : BroadcastReceiver() {

        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, receivedIntent: Intent) {
            var destination: ComponentName? = null
            // API 33 and later use the typed getParcelable. Older versions use the deprecated
            // untyped get and keep the value only if it is a ComponentName.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                receivedIntent.extras?.getParcelable(
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
            } else {
                when (val chosen = receivedIntent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)) {
                    is ComponentName -> chosen
                    else -> null
                }
            }?.let {
                destination = it
            }
            val intent = Intent(CALENDAR_APP_SELECTION_ACTION)
            // A missing or unexpected extra becomes an empty package name, so a broadcast is
            // always sent and the callback still fires.
            intent.putExtra(KEY_CALENDAR_APP_DESTINATION, destination?.packageName ?: "")
            context.sendBroadcast(intent)
        }
    }

    private companion object {
        /**
         * The same action string must match both the IntentFilter and the rebroadcast, or the
         * callback never runs.
         */
        private const val CALENDAR_APP_SELECTION_ACTION: String = "calendar_app_selection_action"
        private const val KEY_CALENDAR_APP_DESTINATION: String = "destination"
    }
}
