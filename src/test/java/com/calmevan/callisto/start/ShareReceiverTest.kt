package com.calmevan.callisto.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.details.utils.ShareUrlHelper
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.ScheduleType
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import o.ScheduledClassStatus
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import shared.AnalyticsTracker
import shared.PlansData
import shared.ShareAnalyticsTracker
import shared.TrackableEvent

/**
 * A scheduled class shared from the running app: ShareUrlHelper opens the share chooser, the chooser's
 * PendingIntent reaches the manifest's ShareReceiver with the chosen app, and the helper's
 * AnalyticsReceiver tracks one "Shared Class" event with that app as its destination.
 */
@RunWith(StartRunner::class)
class ShareReceiverTest {

    private val tracked = mutableListOf<TrackableEvent>()

    private fun share(): FragmentActivity {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val tracker = ShareAnalyticsTracker(object : AnalyticsTracker {
            override fun trackEvent(event: TrackableEvent) { tracked.add(event) }
        })
        ShareUrlHelper(activity, tracker).shareSchedule(classItem(), PlansData(3), NavigationSource.Scheduler, "https://example.com/c/1")
        return activity
    }

    /** What the chooser sends through the helper's PendingIntent once an app is picked (or none is named). */
    private fun choose(activity: FragmentActivity, chosen: ComponentName?) {
        val chooser = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val report = Intent().setComponent(ComponentName(activity, ShareUrlHelper.ShareReceiver::class.java))
        if (chosen != null) report.putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen)
        activity.sendBroadcast(report)
        AppStart.runMainLooper(200)
    }

    @Test
    fun chosenAppIsTrackedAsTheShareDestination() {
        val activity = share()
        choose(activity, ComponentName("com.example.chat", "com.example.chat.Send"))
        assertEquals(1, tracked.size)
        val event = tracked[0]
        assertEquals("Shared Class", event.getName())
        assertEquals("com.example.chat", event.properties["Destination"])
        assertEquals(3, event.properties["Members Counted In"])
        assertEquals(false, event.properties["Is Invite"])
        assertEquals("Class Scheduler", event.properties["Source"])
        assertEquals("Live", event.properties["Scheduled Class Type"])
    }

    /** Without a chosen component the destination is the system sheet, and one share is tracked once. */
    @Test
    fun noChosenComponentIsTheSharesheetAndAShareIsTrackedOnce() {
        val activity = share()
        choose(activity, null)
        activity.sendBroadcast(Intent().setComponent(ComponentName(activity, ShareUrlHelper.ShareReceiver::class.java))
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))
        AppStart.runMainLooper(200)
        assertEquals(1, tracked.size)
        assertEquals("Android Sharesheet", tracked[0].properties["Destination"])
    }

    /** The chooser itself reports the picked app through the sender it was given, which must take the chosen component. */
    @Test
    fun theChoosersSenderBringsTheChosenApp() {
        val activity = share()
        val chooser = Shadows.shadowOf(activity).nextStartedActivity
        // The sender goes under the chooser's result extra, whichever name this Android gives it.
        @Suppress("DEPRECATION")
        val sender = chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
        sender.sendIntent(activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Send")), null, null)
        AppStart.runMainLooper(200)
        assertEquals(1, tracked.size)
        assertEquals("com.example.chat", tracked[0].properties["Destination"])
    }

    private fun classItem() = ScheduleItem.ScheduledClass(ScheduledClassDomainModel("id", "rid", "", "", "Power Zone", null,
        ScheduledClasses.ScheduledClass.ScheduleType.LIVE, DateTime.now().plusHours(2), null, null, ClassDifficulty.Beginner,
        ScheduledClassStatus.NOT_STARTED, ReservationStatus.CountedOut, Duration.standardMinutes(45),
        ScheduleType.Raltabex, "", FitnessDiscipline.cycling, "class", "join", "instructor", "Alex", null,
        true, 0, ContentAvailability.DEFAULT, false, false))
}
