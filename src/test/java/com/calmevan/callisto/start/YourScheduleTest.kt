package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.BrowseNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment
import common.BaseUrlProvider
import common.GraphQLClient
import common.ScheduleDelegate
import common.ViewsBoundListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The member's own schedule page (YourScheduleFragment, view logic common.ScheduleDelegate): the
 * schedule screen (shown as o.ScheduleFragmentNavigator, which doesn't build, would show it) pages it
 * under its second tab; its request (UserScheduledItemsListQuery) fails here, so it shows the
 * schedule's error. With a test server: the member's scheduled classes and the classes they are
 * invited to are listed, and asked for again when the screen starts again; nothing scheduled shows the empty view, whose buttons show the studio
 * schedule tab and ask for the browse classes screen.
 */
@RunWith(StartRunner::class)
class YourScheduleTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun showYourSchedule(): Triple<FragmentActivity, ViewPager, YourScheduleFragment> {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = ScheduleFragment.newInstance(NavigationSource.TopNavigation, null, "schedule")
        Screens.showWithoutAnimations(activity, screen, "ScheduleFragment")
        settle()
        val pager = screen.requireView().findViewById<ViewPager>(Screens.id(activity, "schedule_view_pager"))
        pager.currentItem = 1
        settle()
        val page = screen.childFragmentManager.fragments.filterIsInstance<YourScheduleFragment>().single()
        return Triple(activity, pager, page)
    }

    private fun client(answer: String, sent: MutableList<String>) = GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())

    private class BrowseRequests : BrowseNavigator {
        val sources = mutableListOf<NavigationSource?>()
        override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) {
            sources += source
        }
        override fun navigateToCollectionsLanding(source: NavigationSource?) = throw UnsupportedOperationException()
        override fun navigateToBrowseCircuits(type: String?, source: NavigationSource?) = throw UnsupportedOperationException()
        override fun navigateBack() = throw UnsupportedOperationException()
    }

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun theScreensSecondTabShowsTheMembersSchedule() {
        val (activity, pager, page) = showYourSchedule()
        val tabs = AppStart.visibleTexts(pager.parent as View)
        assertTrue(tabs.toString(), tabs.contains(text(activity, "schedule_your_schedule")))
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains(text(activity, "schedule_error_message")))
        assertTrue(texts.toString(), texts.contains(text(activity, "schedule_error_button_text")))
    }

    @Test
    fun theMembersScheduledClassesAndInvitedClassesAreListed() {
        val (_, _, page) = showYourSchedule()
        val sent = mutableListOf<String>()
        val answer = """{"data":{"userScheduledItemsList":{"__typename":"YourScheduleItemList",
            "pendingInvites":{"__typename":"PendingInvites","pendingInvitesList":[]},
            "yourScheduleItems":[
              {"__typename":"ScheduledClass","id":"s1","scheduledStartTime":"2026-12-19T07:00:00.000Z","totalWorkouts":3,
               "raltabexClass":{"__typename":"LiveClass","id":"c1","title":"Morning Ride","instructor":{"id":"i1","name":"Ann","assets":null}}},
              {"__typename":"InviteDetails","inviteId":"v1","hostUser":{"id":"u2","username":"friend","assets":null},
               "scheduledClass":{"__typename":"ScheduledClass","id":"s2","scheduledStartTime":"2026-12-20T18:30:00.000Z",
               "raltabexClass":{"__typename":"OnDemandInstructorClass","id":"c2","title":"Evening Run","instructor":{"id":"i2","name":"Bo"}}}},
              {"__typename":"SomethingElse"}]}}}"""
        page.delegate = ScheduleDelegate(client(answer, sent), BrowseRequests())
            .also { it.bind(ViewsBoundListener(page.requireView()), page) }
        settle()
        assertTrue(sent.single(), sent.single().contains("query UserScheduledItemsList"))
        assertTrue(sent.single(), sent.single().contains("\"startTime\":\""))
        assertTrue(sent.single(), sent.single().contains("\"endTime\":\""))
        val texts = AppStart.visibleTexts(page.requireView())
        for (expected in listOf("Morning Ride", "Ann", "Evening Run", "Bo")) assertTrue(texts.toString(), texts.contains(expected))
        val error = page.requireView().findViewById<View>(Screens.id(page.requireContext(), "your_schedule_error_layout"))
        val empty = page.requireView().findViewById<View>(Screens.id(page.requireContext(), "your_schedule_empty_group"))
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.GONE, empty.visibility)

        (page.requireParentFragment() as ScheduleFragment).delegate.refresh()
        settle()
        assertEquals("the page does not load again when the screen starts again", 2, sent.size)
    }

    @Test
    fun nothingScheduledShowsTheEmptyViewWhoseButtonsShowTheStudioScheduleAndBrowseClasses() {
        val (activity, pager, page) = showYourSchedule()
        val browse = BrowseRequests()
        val answer = """{"data":{"userScheduledItemsList":{"__typename":"YourScheduleItemList",
            "pendingInvites":{"__typename":"InviteFriendsError","message":"no invites"},"yourScheduleItems":[]}}}"""
        page.delegate = ScheduleDelegate(client(answer, mutableListOf()), browse)
            .also { it.bind(ViewsBoundListener(page.requireView()), page) }
        settle()
        val texts = AppStart.visibleTexts(page.requireView())
        assertTrue(texts.toString(), texts.contains(text(activity, "your_schedule_empty_title")))
        assertFalse(texts.toString(), texts.contains(text(activity, "schedule_error_message")))

        page.requireView().findViewById<View>(Screens.id(activity, "your_schedule_empty_browse_button")).performClick()
        assertEquals(listOf<NavigationSource?>(NavigationSource.YourSchedule), browse.sources)
        page.requireView().findViewById<View>(Screens.id(activity, "your_schedule_empty_view_live_button")).performClick()
        settle()
        assertEquals(0, pager.currentItem)
    }
}
