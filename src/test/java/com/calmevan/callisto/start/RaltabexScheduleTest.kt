package com.calmevan.callisto.start

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ScheduleDelegate
import app.ScheduleListener
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.LiveSchedule
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.raltabex.dto.Instructor
import com.raltabex.dto.ScheduleType
import common.BaseViewModel
import org.junit.Assert.assertNotNull
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The studio schedule page (RaltabexScheduleFragment, view logic app.ScheduleDelegate), shown as the
 * schedule screen's pager (o.ScheduleTabsAdapter, which doesn't build) would show it: it is injected
 * and asks ScheduleService for the live classes; the request fails here, so it shows the schedule's
 * error, whose button asks again. A delegate over a service that answers shows the classes; a row's tap shows the
 * class's details in the scheduling modal.
 */
@RunWith(StartRunner::class)
class RaltabexScheduleTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun showPage(): Pair<FragmentActivity, RaltabexScheduleFragment> {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val page = RaltabexScheduleFragment.newInstance(null, NavigationSource.TopNavigation, null)
        Screens.showWithoutAnimations(activity, page, "RaltabexScheduleFragment")
        settle()
        assertSame("the page is not shown: " + Screens.names(activity),
            page, Screens.shown(activity, RaltabexScheduleFragment::class.java))
        return activity to page
    }

    private fun errorButton(activity: FragmentActivity, page: RaltabexScheduleFragment): Button =
        page.requireView().findViewById<View>(Screens.id(activity, "raltabex_schedule_error_layout"))
            .let { it as android.view.ViewGroup }.getChildAt(1) as Button

    /** A delegate over a service that answers [classes], attached to the shown page's views. */
    private fun showClasses(page: RaltabexScheduleFragment, classes: List<Raltabex>, rides: List<Ride>, instructors: List<Instructor>,
                            failures: Int = 0) {
        var calls = 0
        val service = object : ScheduleService {
            override suspend fun getLiveRides(
                start: Long?, end: Long?, ignoreClassLanguagePreferences: Boolean, excludeLiveInStudioOnly: Boolean,
                contentProvider: String?, browseCategory: String?, scheduleType: String?, excludeComplete: Boolean, limit: Int?,
            ): LiveSchedule = if (calls++ < failures) throw java.io.IOException("offline")
            else LiveSchedule(classes.size, emptyList(), classes, rides, instructors, emptyList(), emptyList())

            override suspend fun getLiveRides(queryParams: Map<String, String>): LiveSchedule = throw UnsupportedOperationException()
            override suspend fun getScheduledClass(id: String): Raltabex = throw UnsupportedOperationException()
            override suspend fun getJoinedUsers(id: String, limit: Int): UserListAPIResponse<SearchUser> = throw UnsupportedOperationException()
            override suspend fun removeScheduledClass(id: String) = throw UnsupportedOperationException()
        }
        ScheduleDelegate(service).attach(ScheduleListener(page.requireView()), page)
        settle()
    }

    private fun liveClass(id: String, rideId: String, start: DateTime) = Raltabex(
        id = id, rideId = rideId, startTime = start, endTime = null, ride = null, status = null,
        scheduledStartTime = start, pedalingStartTime = null, pedalingEndTime = null, countdown = null,
        serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = null,
    )

    @Test
    fun aFailedLoadShowsTheErrorWhoseButtonAsksAgain() {
        val (activity, page) = showPage()
        val message = activity.getString(Screens.res(activity, "string", "schedule_error_message"))
        val retry = activity.getString(Screens.res(activity, "string", "schedule_error_button_text"))
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains(message) && texts.contains(retry))

        assertEquals(View.GONE, page.requireView()
            .findViewById<View>(Screens.id(activity, "raltabex_schedule_activity_indicator")).visibility)
    }

    @Test
    fun theClassesAreListedWithTheirTitleAndInstructorAndAClassWithoutItsRideIsLeftOut() {
        val (activity, page) = showPage()
        val rides = listOf(Ride(id = "ride-1", title = "30 min Pop Ride", instructorId = "instructor-1"))
        val classes = listOf(liveClass("class-1", "ride-1", DateTime(2026, 12, 19, 8, 0)), liveClass("class-2", "ride-unknown", DateTime(2026, 12, 19, 9, 0)))
        showClasses(page, classes, rides, listOf(Instructor(id = "instructor-1", name = "Alex")))

        val list = page.requireView().findViewById<RecyclerView>(Screens.id(activity, "raltabex_schedule_recycler"))
        assertEquals(1, list.adapter!!.itemCount)
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains("30 min Pop Ride") && texts.contains("Alex"))
        assertTrue(texts.toString(), !texts.contains(activity.getString(Screens.res(activity, "string", "schedule_error_message"))))
    }

    @Test
    fun aRowsTapShowsTheClassDetailsInTheSchedulingModal() {
        val (activity, page) = showPage()
        showClasses(page, listOf(liveClass("class-1", "ride-1", DateTime(2026, 12, 19, 8, 0))), listOf(Ride(id = "ride-1", title = "Ride")), emptyList())
        val list = page.requireView().findViewById<RecyclerView>(Screens.id(activity, "raltabex_schedule_recycler"))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val modal = page.childFragmentManager.findFragmentByTag(SchedulingModalFragmentDigital.TAG) as SchedulingModalFragmentDigital?
        assertNotNull("the row's tap shows no scheduling modal", modal)
        val details = modal!!.childFragmentManager.fragments.filterIsInstance<ScheduledClassDetailsFragment>().single()
        val parameters = details.requireArguments().getParcelable<SchedulingModalParameters.ScheduledClassDetails>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals("class-1", parameters.name)
        assertEquals(ScheduleType.Raltabex, parameters.type)
    }

    @Test
    fun theErrorsButtonAsksAgain() {
        val (activity, page) = showPage()
        val rides = listOf(Ride(id = "ride-1", title = "20 min HIIT Ride"))
        showClasses(page, listOf(liveClass("class-1", "ride-1", DateTime(2026, 12, 19, 8, 0))), rides, emptyList(), failures = 1)
        val message = activity.getString(Screens.res(activity, "string", "schedule_error_message"))
        assertTrue(AppStart.visibleTexts(page.requireView()).contains(message))

        errorButton(activity, page).performClick()
        settle()
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains("20 min HIIT Ride") && !texts.contains(message))
    }

    @Test
    fun noClassesShowTheNoClassesTextWithoutAButton() {
        val (activity, page) = showPage()
        showClasses(page, emptyList(), emptyList(), emptyList())
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains(activity.getString(Screens.res(activity, "string", "schedule_no_classes"))))
        assertEquals(View.GONE, errorButton(activity, page).visibility)
    }

    @Test
    fun onAWideScreenTheListKeepsItsMaximumWidthCentred() {
        val (activity, page) = showPage()
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp")
        page.onConfigurationChanged(activity.resources.configuration)
        val list = page.requireView().findViewById<RecyclerView>(Screens.id(activity, "raltabex_schedule_recycler"))
        val density = activity.resources.displayMetrics.density
        val maxWidth = activity.resources.getDimensionPixelSize(Screens.res(activity, "dimen", "schedule_view_max_width"))
        val expected = ((1280 * density).toInt() - maxWidth) / 2
        assertEquals(expected, list.paddingLeft)
        assertEquals(expected, list.paddingRight)
    }
}
