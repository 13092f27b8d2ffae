package com.calmevan.callisto.start

import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import app.DateTimePickerDelegate
import app.DateTimePickerViews
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.ScheduleType
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy

/**
 * The date and time picker (DateTimePickerFragment, view logic app.DateTimePickerDelegate), shown on
 * the activity as its opener (o.DateTimePickerNavigator, which doesn't build) shows it: rescheduling
 * starts at the class's time under the title of the class that its label names (loaded through
 * ScheduleService.getScheduledClass, which fails here: no title), and done hands the chosen start to
 * the opener and closes it; scheduling starts at the next full hour under the picker's name. The
 * picker's modal (DateTimePickerModal, the same view logic) does the same.
 */
@RunWith(StartRunner::class)
class DateTimePickerTest {

    private var result: Bundle? = null

    private fun show(mode: Mode): Pair<FragmentActivity, DateTimePickerFragment> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener(DateTimePickerDelegate.REQUEST_KEY, activity) { _, bundle -> result = bundle }
        val picker = DateTimePickerFragment.newInstance("Morning Ride", mode, NavigationTracker(NavigationSource.YourSchedule), null)
        picker.show(activity.supportFragmentManager, "DateTimePickerFragment")
        AppStart.runMainLooper(1000)
        assertNotNull("the picker is not injected", picker.delegate)
        return activity to picker
    }

    @Test
    fun reschedulingStartsAtTheClassTimeAndDoneHandsTheChosenStartToTheOpener() {
        val time = DateTime.now().plusDays(2).withTime(18, 30, 0, 0)
        val (activity, picker) = show(Mode.Reschedule(time, "s1", ScheduleType.YourSchedule))
        repeat(5) { Thread.sleep(100); AppStart.runMainLooper(100) }
        var texts = AppStart.visibleTexts(picker.requireView())
        assertFalse("the title shows the class's id: $texts", texts.contains("s1"))
        assertTrue(texts.toString(), texts.contains(activity.getString(Screens.res(activity, "string", "date_time_picker_description"))))

        // With a service that has the class, the title is the class's title.
        val asked = mutableListOf<String>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduleService::class.java)) { _, method, args ->
            if (method.name != "getScheduledClass") throw UnsupportedOperationException(method.name)
            asked += args[0] as String
            Raltabex("s1", "c1", null, null, ride = Ride(id = "c1", title = "Evening Run"), status = null,
                scheduledStartTime = time, pedalingStartTime = null, pedalingEndTime = null, countdown = null,
                serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = null)
        } as ScheduleService
        picker.delegate = DateTimePickerDelegate(service).also { it.bind(DateTimePickerViews(picker.requireView())) }
        AppStart.runMainLooper(1000)
        assertEquals(listOf("s1"), asked)
        texts = AppStart.visibleTexts(picker.requireView())
        assertTrue(texts.toString(), texts.contains("Evening Run"))
        assertFalse(texts.toString(), texts.contains("s1"))

        picker.requireView().findViewById<TimePicker>(Screens.id(activity, "date_time_time_picker")).minute = 45
        picker.requireView().findViewById<View>(Screens.id(activity, "date_time_picker_button")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals("Morning Ride", result?.getString(DateTimePickerDelegate.KEY_PICKER_ID))
        assertEquals(time.withMinuteOfHour(45).millis, result?.getLong(DateTimePickerDelegate.KEY_TIME))
        assertFalse("done leaves the picker open", picker.isAdded)
    }

    @Test
    fun schedulingStartsAtTheNextFullHourUnderThePickersName() {
        val (activity, picker) = show(Mode.Schedule)
        assertTrue(AppStart.visibleTexts(picker.requireView()).contains("Morning Ride"))
        picker.requireView().findViewById<View>(Screens.id(activity, "date_time_picker_button")).performClick()
        AppStart.runMainLooper(1000)
        val start = DateTime(result!!.getLong(DateTimePickerDelegate.KEY_TIME))
        assertEquals(0, start.minuteOfHour)
        assertTrue(start.toString(), start.isAfterNow && start.isBefore(DateTime.now().plusHours(1).plusMinutes(1)))
    }

    @Test
    fun theModalPickerHandsTheChosenStartToTheOpenerToo() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener(DateTimePickerDelegate.REQUEST_KEY, activity) { _, bundle -> result = bundle }
        val time = DateTime.now().plusDays(1).withTime(7, 0, 0, 0)
        val modal = DateTimePickerModal.newInstance("Morning Ride",
            Mode.Reschedule(time, "s2", ScheduleType.YourSchedule), NavigationTracker(NavigationSource.YourSchedule), null)
        modal.show(activity.supportFragmentManager, "DateTimePickerModal")
        AppStart.runMainLooper(1000)
        assertNotNull("the modal is not injected", modal.delegate)
        modal.requireView().findViewById<View>(Screens.id(activity, "date_time_picker_button")).performClick()
        AppStart.runMainLooper(1000)
        assertEquals(time.millis, result?.getLong(DateTimePickerDelegate.KEY_TIME))
        assertFalse("done leaves the modal open", modal.isAdded)
    }
}
