package com.calmevan.callisto.start

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.core.common.datetimepicker.DateTimePickerParameters
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.calmevan.schedule.digital.common.util.AddToCalendarHelper
import common.BaseViewModel
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import com.raltabex.dto.Instructor
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.raltabex.dto.SearchUser
import app.ScheduleInviteActions
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import app.ScheduleInviteLauncher
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import common.BaseUrlProvider
import common.GraphQLClient
import common.ScheduleDelegate
import common.ViewsBoundListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.InviteStep
import shared.ScheduledClassDetailsDelegate
import shared.ViewBinder
import java.lang.reflect.Proxy

/**
 * The scheduling modal (SchedulingModalFragmentDigital) with the scheduled class details screen
 * (ScheduledClassDetailsFragment, view logic shared.ScheduledClassDetailsDelegate), opened by a tap
 * on a row of the member's own schedule; its request (ScheduleService.getScheduledClass) fails here,
 * so it shows the schedule's error. With a test service the class is shown and its invite button
 * opens the invite flow (InviteFriendsFragmentDigital) in the modal, whose steps go members, date and
 * time, occasion; sending fails at the stand-in invite service, so the creation error shows. Its
 * edit button opens the edit-scheduled-class modal (app.ScheduleInviteLauncher), whose reschedule opens the
 * date and time picker at the class's start (its title, the class's, can't be loaded here; its done asks to move the class, which fails at the stand-in
 * request: the default error) and whose remove opens the remove-scheduled-class modal over it. Its start now closes
 * the modal and starts the class through the in-class navigator, whose in-workout screen then shows (for a paying member).
 * Its add to calendar opens the calendar chooser with the class as an event (AddToCalendarHelper), whose chosen calendar,
 * reported through CalendarReceiver, is tracked; its share opens the share chooser with the class's join link (ShareUrlHelper).
 */
@RunWith(StartRunner::class)
class ScheduledClassDetailsTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun client(answer: String) = GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())

    /** The member's schedule with one class, whose row is tapped: the modal that shows. */
    private fun openFromYourSchedule(): Pair<FragmentActivity, SchedulingModalFragmentDigital> {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = ScheduleFragment.newInstance(NavigationSource.TopNavigation, null, "schedule")
        Screens.showWithoutAnimations(activity, screen, "ScheduleFragment")
        settle()
        screen.requireView().findViewById<ViewPager>(Screens.id(activity, "schedule_view_pager")).currentItem = 1
        settle()
        val page = screen.childFragmentManager.fragments.filterIsInstance<YourScheduleFragment>().single()
        val answer = """{"data":{"userScheduledItemsList":{"__typename":"YourScheduleItemList",
            "pendingInvites":{"__typename":"PendingInvites","pendingInvitesList":[]},
            "yourScheduleItems":[
              {"__typename":"ScheduledClass","id":"s1","scheduledStartTime":"2026-12-19T07:00:00.000Z","totalWorkouts":3,
               "raltabexClass":{"__typename":"LiveClass","id":"c1","title":"Morning Ride","instructor":{"id":"i1","name":"Ann","assets":null}}}]}}}"""
        page.delegate = ScheduleDelegate(client(answer), object : app.BrowseNavigator {
            override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) = Unit
            override fun navigateToCollectionsLanding(source: NavigationSource?) = Unit
            override fun navigateToBrowseCircuits(type: String?, source: NavigationSource?) = Unit
            override fun navigateBack() = Unit
        }).also { it.bind(ViewsBoundListener(page.requireView()), page) }
        settle()
        val recycler = page.requireView().findViewById<RecyclerView>(Screens.id(activity, "your_schedule_recycler"))
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val modal = page.childFragmentManager.findFragmentByTag(SchedulingModalFragmentDigital.TAG) as SchedulingModalFragmentDigital?
        assertNotNull("the row's tap shows no scheduling modal", modal)
        return activity to modal!!
    }

    private fun details(modal: SchedulingModalFragmentDigital) =
        modal.childFragmentManager.fragments.filterIsInstance<ScheduledClassDetailsFragment>().single()

    @Test
    fun aRowOfTheMembersScheduleOpensTheClassDetailsWhoseLoadFailsHere() {
        val (activity, modal) = openFromYourSchedule()
        val texts = AppStart.visibleTexts(details(modal).requireView())
        assertTrue(texts.toString(), texts.contains(text(activity, "schedule_error_message")))
        assertTrue(texts.toString(), texts.contains(text(activity, "schedule_error_button_text")))
        assertFalse(texts.toString(), texts.contains(text(activity, "scheduled_class_details_invite")))
    }

    @Test
    fun aLoadedClassShowsItsDetailsAndItsInviteOpensTheInviteFlowInTheModal() {
        val (activity, modal) = openFromYourSchedule()
        val screen = details(modal)
        val asked = mutableListOf<String>()
        val ride = Ride(id = "c1", title = "Morning Ride", instructor = Instructor(id = "i1", name = "Ann"))
        val scheduledClass = Raltabex("s1", "c1", null, null, ride = ride, status = null,
            scheduledStartTime = DateTime(2026, 12, 19, 7, 0), pedalingStartTime = null, pedalingEndTime = null,
            countdown = null, serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = null)
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduleService::class.java)) { _, method, args ->
            if (method.name != "getScheduledClass") throw UnsupportedOperationException(method.name)
            asked += args[0] as String
            scheduledClass
        } as ScheduleService
        // The screen's own edit-scheduled-class launcher, as Dagger gave it to the injected delegate.
        val inviteActions = ScheduledClassDetailsDelegate::class.java.getDeclaredField("inviteActions")
            .apply { isAccessible = true }.get(screen.delegate) as ScheduleInviteActions
        assertTrue(inviteActions.toString(), inviteActions is ScheduleInviteLauncher)
        rebind(screen, service, inClassNavigator(screen))
        settle()
        assertEquals(listOf("s1"), asked)
        val texts = AppStart.visibleTexts(screen.requireView())
        for (expected in listOf("Morning Ride", "Ann", text(activity, "scheduled_class_details_invite"))) {
            assertTrue(texts.toString(), texts.contains(expected))
        }
        assertFalse(texts.toString(), texts.contains(text(activity, "schedule_error_message")))

        screen.requireView().findViewById<View>(Screens.id(activity, "scheduled_class_details_invite_button")).performClick()
        settle()
        val invite = modal.childFragmentManager.fragments.filterIsInstance<InviteFriendsFragmentDigital>().single()
        val origin = invite.delegate.parameters.inviteOrigin as InviteOrigin.ClassDetails
        assertEquals("c1", origin.classId)
        assertEquals(listOf(InviteStep.MemberSelection, InviteStep.DateTimeSelection, InviteStep.OccasionSelection), invite.delegate.steps)

        invite.requireView().findViewById<View>(Screens.id(activity, "invite_friends_back_button")).performClick()
        settle()
        assertTrue("back does not return to the class details", details(modal).isVisible)
        assertTrue(modal.isAdded)

        // Edit opens the edit-scheduled-class modal over the activity, which its launcher closes again; its
        // remove opens the remove-scheduled-class modal over the details.
        val edit = details(modal).requireView().findViewById<View>(Screens.id(activity, "scheduled_class_details_edit_button"))
        assertEquals(text(activity, "edit"), (edit as TextView).text.toString())
        fun editModal() = activity.supportFragmentManager.findFragmentByTag("EditScheduledClassModal") as EditScheduledClassModal?
        fun removeModal() = details(modal).childFragmentManager.fragments.filterIsInstance<RemoveScheduledClassModal>().singleOrNull()
        edit.performClick()
        settle()
        assertTrue("edit opens no edit-scheduled-class modal", editModal()?.isAdded == true)
        inviteActions.dismissModal()
        settle()
        assertEquals(null, editModal())
        assertEquals(null, removeModal())
        edit.performClick()
        settle()
        editModal()!!.requireView().findViewById<View>(Screens.id(activity, "edit_scheduled_class_reschedule_button")).performClick()
        settle()
        assertEquals(null, editModal())
        val picker = activity.supportFragmentManager.findFragmentByTag("DateTimePickerFragment") as DateTimePickerFragment?
        assertTrue("reschedule opens no date and time picker", picker?.isAdded == true)
        val mode = picker!!.requireArguments().getParcelable<DateTimePickerParameters>(BaseViewModel.PARAMETER_KEY)!!.mode as Mode.Reschedule
        assertEquals(DateTime(2026, 12, 19, 7, 0), mode.time)
        assertEquals("s1", mode.label)
        // The picker's title is the class's, which it can't load here: not the class's id.
        assertFalse(AppStart.visibleTexts(picker.requireView()).contains("s1"))
        // Done asks to move the class, which fails here: the default error, and the class as it was.
        val loads = asked.size
        picker.requireView().findViewById<View>(Screens.id(activity, "date_time_picker_button")).performClick()
        settle()
        assertFalse(picker.isAdded)
        assertEquals(text(activity, "something_went_wrong"), ShadowToast.getTextOfLatestToast())
        assertEquals(loads, asked.size)
        assertTrue(AppStart.visibleTexts(details(modal).requireView()).contains("Morning Ride"))
        assertEquals(null, removeModal())
        edit.performClick()
        settle()
        editModal()!!.requireView().findViewById<View>(Screens.id(activity, "edit_scheduled_class_remove_button")).performClick()
        settle()
        assertEquals(null, editModal())
        val remove = removeModal()
        assertTrue("remove opens no remove-scheduled-class modal", remove != null && remove.isAdded)
        assertTrue(modal.isAdded)
    }

    /** The screen's delegate again over [service], [navigator] and [tracker], with the rest that Dagger gave it. */
    private fun rebind(screen: ScheduledClassDetailsFragment, service: ScheduleService, navigator: app.InClassNavigator,
                       tracker: shared.AnalyticsTracker? = null) {
        fun <T> own(name: String): T = ScheduledClassDetailsDelegate::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(screen.delegate) as T
        screen.delegate = ScheduledClassDetailsDelegate(service, screen.modalNavigator, own("inviteActions"), navigator, own("gating"),
            own("calendarHelper"), own("shareUrlHelper"), own("linkBuilder"), tracker ?: own("tracker"))
            .also { it.bind(ViewBinder(screen.requireView()), screen) }
    }

    private fun inClassNavigator(screen: ScheduledClassDetailsFragment) = PayingMember.navigator(screen.delegate, "inClassNavigator")

    @Test
    fun startNowClosesTheModalAndStartsTheLiveClassInTheWorkoutScreen() {
        val (activity, modal) = openFromYourSchedule()
        val screen = details(modal)
        val navigator = inClassNavigator(screen)
        PayingMember.pays(navigator)
        val scheduledClass = Raltabex("s1", "c1", null, null, ride = Ride(id = "c1", title = "Morning Ride"), status = null,
            scheduledStartTime = DateTime(2026, 12, 19, 7, 0), pedalingStartTime = null, pedalingEndTime = null,
            countdown = null, serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = "live-token")
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduleService::class.java)) { _, _, _ -> scheduledClass } as ScheduleService
        rebind(screen, service, navigator)
        settle()
        val start = screen.requireView().findViewById<TextView>(Screens.id(activity, "scheduled_class_details_start_now_button"))
        assertEquals(text(activity, "scheduled_class_details_start_now"), start.text.toString())
        start.performClick()
        settle()
        assertFalse("start now leaves the modal open", modal.isAdded)
        val launch = PayingMember.workout(activity)
        assertNotNull("start now shows no workout", launch)
        assertEquals(WorkoutLaunchParams.Instructed.Live("c1", "live-token"), launch!!.launchParams)
        assertEquals(NavigationSource.ScheduledClassDetails, launch.navigationSource)
    }

    @Test
    fun addToCalendarOffersTheClassToTheCalendarsAndShareOffersItsJoinLink() {
        val (activity, modal) = openFromYourSchedule()
        val screen = details(modal)
        val ride = Ride(id = "c1", title = "Morning Ride", instructor = Instructor(id = "i1", name = "Ann"),
            duration = Duration.standardMinutes(30), location = "Studio 3", description = "Bring water")
        val scheduledClass = Raltabex("r1", "c1", null, null, ride = ride, status = null,
            scheduledStartTime = DateTime(2026, 12, 19, 7, 0), pedalingStartTime = null, pedalingEndTime = null,
            countdown = null, serverTime = null, secondsSinceStart = null, authedUserReservationId = null, joinToken = "live-token",
            liveClassCategory = com.raltabex.dto.LiveClassCategory.LIVE)
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScheduleService::class.java)) { _, _, _ -> scheduledClass } as ScheduleService
        val tracked = mutableListOf<shared.TrackableEvent>()
        rebind(screen, service, inClassNavigator(screen), object : shared.AnalyticsTracker {
            override fun trackEvent(event: shared.TrackableEvent) { tracked += event }
        })
        settle()
        while (shadowOf(activity).nextStartedActivity != null) Unit

        val calendar = screen.requireView().findViewById<TextView>(Screens.id(activity, "scheduled_class_details_status_button"))
        assertEquals(text(activity, "scheduled_class_status_add_to_calendar"), calendar.text.toString())
        calendar.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(DateTime(2026, 12, 19, 7, 0).millis, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(DateTime(2026, 12, 19, 7, 30).millis, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals(activity.getString(Screens.res(activity, "string", "add_to_calendar_event_title"), "Morning Ride", "Ann"),
            insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Studio 3", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertEquals("Bring water", insert.getStringExtra(CalendarContract.Events.DESCRIPTION))
        // The chooser's report of the chosen calendar reaches the manifest's CalendarReceiver, whose answer is tracked.
        AddToCalendarHelper.CalendarReceiver().onReceive(activity, Intent()
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.google.android.calendar", "Edit")))
        settle()
        assertEquals(listOf("Tapped Add to Calendar"), tracked.map { it.getName() })
        assertEquals("Google Calendar", tracked[0].properties["Selected Calendar"])

        screen.requireView().findViewById<View>(Screens.id(activity, "scheduled_class_details_share_button")).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val link = Uri.parse(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("scheduled", "class", "c1", "r1"), link.pathSegments)
        assertEquals("s1", link.getQueryParameter("join_token"))
        assertEquals("live", link.getQueryParameter("type"))
    }

    @Test
    fun theInviteFlowGoesThroughItsStepsAndAFailedSendShowsTheError() {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val ride = Ride(id = "c1", title = "Morning Ride")
        val modal = SchedulingModalFragmentDigital.newInstance(SchedulingModalParameters.InviteFriends(
            InviteOrigin.ClassDetails(ride, enabled = true), NavigationTracker(NavigationSource.YourSchedule)))
        modal.show(activity.supportFragmentManager, SchedulingModalFragmentDigital.TAG)
        settle()
        val invite = modal.childFragmentManager.fragments.filterIsInstance<InviteFriendsFragmentDigital>().single()
        val root = invite.requireView()
        val forward = root.findViewById<TextView>(Screens.id(activity, "invite_friends_forward_button"))
        fun page() = invite.childFragmentManager.fragments.single()

        // The members the member follows can't be loaded here: the page's error, and no way on.
        assertTrue(page() is InviteFriendsMemberSelectionFragmentDigital)
        var texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.contains(text(activity, "invite_friends_member_selection_header")))
        assertTrue(texts.toString(), texts.contains(text(activity, "invite_friends_member_selection_error")))
        assertTrue(texts.toString(), texts.contains("1/3"))
        assertFalse(forward.isEnabled)
        forward.performClick()
        assertTrue(page() is InviteFriendsMemberSelectionFragmentDigital)

        invite.delegate.onSelectionChanged(SearchUser(id = "u2", username = "friend"), true)
        assertTrue(forward.isEnabled)
        forward.performClick()
        settle()
        assertTrue(page() is InviteFriendsDateTimeSelectionFragmentDigital)
        assertNotNull("the date and time page sets no start", invite.delegate.scheduledTime)
        assertEquals(text(activity, "invite_friends_button_continue"), forward.text.toString())

        forward.performClick()
        settle()
        assertTrue(page() is InviteFriendsOccasionSelectionFragmentDigital)
        texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.contains(text(activity, "invite_friends_occasion_header")))
        assertTrue(texts.toString(), texts.contains("3/3"))

        forward.performClick()
        for (i in 0 until 30) {
            if (root.findViewById<View>(Screens.id(activity, "invite_friends_creation_error")).isShown) break
            settle()
        }
        texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.contains(text(activity, "invite_friends_creation_error")))
        assertTrue("a failed send closed the modal", modal.isAdded)

        // Back goes through the steps, keeping the chosen member, and from the first closes the modal.
        root.findViewById<View>(Screens.id(activity, "invite_friends_back_button")).performClick()
        settle()
        assertTrue(page() is InviteFriendsDateTimeSelectionFragmentDigital)
        root.findViewById<View>(Screens.id(activity, "invite_friends_back_button")).performClick()
        settle()
        assertTrue(page() is InviteFriendsMemberSelectionFragmentDigital)
        assertTrue(forward.isEnabled)
        root.findViewById<View>(Screens.id(activity, "invite_friends_back_button")).performClick()
        settle()
        assertFalse("back on the first step leaves the modal open", modal.isAdded)
    }
}
