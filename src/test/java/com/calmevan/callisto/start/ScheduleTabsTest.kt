package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.ScheduleTabsViewModel
import app.TabTag
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital
import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleParameter
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import common.BaseViewModel
import com.raltabex.dto.ScheduleType
import common.BaseUrlProvider
import common.GraphQLClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The schedule screen's tabs (app.ScheduleTabsFragment, joined in ScheduleFragment): the studio schedule and
 * the member's schedule with their icons, then the trailing tab with the invite-count badge, which opens the
 * schedule screen (app.ScheduleNavigator) and hands the highlight back; the view model's pending events pick pages; the badge counts pending invites.
 */
@RunWith(StartRunner::class)
class ScheduleTabsTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun showSchedule(): Pair<FragmentActivity, ScheduleFragment> {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = ScheduleFragment.newInstance(NavigationSource.TopNavigation, null, "schedule")
        Screens.showWithoutAnimations(activity, screen, "ScheduleFragment")
        settle()
        return activity to screen
    }

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun theTabsPageTheSchedulesAndTheTrailingTabHandsTheHighlightBack() {
        val (activity, screen) = showSchedule()
        val tabs = screen.tabs.tabLayout()
        val pager = screen.requireView().findViewById<ViewPager>(Screens.id(activity, "schedule_view_pager"))
        assertEquals(3, tabs.tabCount)
        assertEquals(text(activity, "schedule_raltabex_schedule_button_schedule"), tabs.getTabAt(0)!!.text)
        assertEquals(text(activity, "schedule_your_schedule"), tabs.getTabAt(1)!!.text)
        (0..2).forEach { assertNotNull("tab $it has no icon", tabs.getTabAt(it)!!.icon) }
        // The pending invites' request fails here: the badge shows no count.
        val badge = tabs.getTabAt(2)!!.customView!!.findViewById<InviteCountViewDigital>(Screens.id(activity, "tab_bar_invite_count"))
        assertEquals(View.GONE, badge.visibility)

        tabs.getTabAt(1)!!.view.performClick()
        settle()
        assertEquals(1, pager.currentItem)
        tabs.getTabAt(2)!!.view.performClick()
        settle()
        assertEquals("the trailing tab keeps the highlight", 1, tabs.selectedTabPosition)
        assertEquals(1, pager.currentItem)
        // It opens the schedule screen from the top navigation, over this one.
        val opened = Screens.shown(activity, ScheduleFragment::class.java)
        assertTrue("the trailing tab opens no schedule screen: " + Screens.names(activity), opened is ScheduleFragment && opened !== screen)
        val page = (opened as ScheduleFragment).childFragmentManager.fragments.filterIsInstance<RaltabexScheduleFragment>().single()
        @Suppress("DEPRECATION")
        assertEquals(NavigationSource.TopNavigation, page.requireArguments().getParcelable<RaltabexScheduleParameter>(BaseViewModel.PARAMETER_KEY)!!.source)
        activity.supportFragmentManager.popBackStackImmediate()
        settle()
        assertSame(screen, Screens.shown(activity, ScheduleFragment::class.java))
    }

    @Test
    fun pendingEventsPickPagesAndAreHandled() {
        val (activity, screen) = showSchedule()
        val pager = screen.requireView().findViewById<ViewPager>(Screens.id(activity, "schedule_view_pager"))
        val viewModel = screen.tabs.viewModel()
        viewModel.setPendingEvent(TabTag.Label(ScheduleType.YourSchedule.name))
        settle()
        assertEquals(1, pager.currentItem)
        assertEquals(1, screen.tabs.tabLayout().selectedTabPosition)
        assertNull("the event is not marked handled", viewModel.pendingEvent().value)

        viewModel.setPendingEvent(TabTag.Deferred(TabTag.Token(0)))
        settle()
        assertEquals(0, pager.currentItem)
        viewModel.setPendingEvent(TabTag.Token(7))
        settle()
        assertEquals("a page that doesn't stand is picked", 0, pager.currentItem)
    }

    @Test
    fun theBadgeCountsThePendingInvites() {
        val (activity, screen) = showSchedule()
        val answer = """{"data":{"userScheduledItemsList":{"__typename":"YourScheduleItemList",
            "pendingInvites":{"__typename":"PendingInvites","pendingInvitesList":[
              {"__typename":"InviteDetails","inviteId":"i1"},{"__typename":"InviteDetails","inviteId":"i2"}]},
            "yourScheduleItems":[]}}}"""
        val viewModel = ScheduleTabsViewModel(GraphQLClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))
        viewModel.start()
        repeat(30) { if (viewModel.inviteCount().value == 0) settle() }
        assertEquals(2, viewModel.inviteCount().value)

        val badge = screen.tabs.tabLayout().getTabAt(2)!!.customView!!
            .findViewById<InviteCountViewDigital>(Screens.id(activity, "tab_bar_invite_count"))
        val label = badge.findViewById<TextView>(Screens.id(activity, "invite_count_label"))
        badge.setInviteCount(viewModel.inviteCount().value)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", label.text.toString())
        badge.setInviteCount(150)
        assertEquals(text(activity, "invites_greater_than_or_equal_to_100_without_plus"), label.text.toString())
        badge.setInviteCount(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
