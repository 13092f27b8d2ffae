package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.ScheduleDelegate
import app.ScheduleListener
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.featured.digital.HomescreenFragment
import android.view.ViewGroup
import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.LiveSchedule
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment
import com.raltabex.dto.Raltabex
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import common.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The schedule screen (ScheduleFragment, view logic app.ScheduleDelegate), opened by the home screen's top
 * bar's schedule button through app.ScheduleNavigator, and shown as that navigator shows it: it is injected and pages the studio
 * schedule (RaltabexScheduleFragment) under its tab, with the screen's source and name; the studio
 * page's request fails here, so it shows the schedule's error. When the screen starts again, its
 * studio page loads again.
 */
@RunWith(StartRunner::class)
class ScheduleTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun showSchedule(): Pair<ScheduleFragment, RaltabexScheduleFragment> {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = ScheduleFragment.newInstance(NavigationSource.TopNavigation, null, "schedule")
        Screens.showWithoutAnimations(activity, screen, "ScheduleFragment")
        settle()
        assertSame("the screen is not shown: " + Screens.names(activity), screen, Screens.shown(activity, ScheduleFragment::class.java))
        val page = screen.childFragmentManager.fragments.filterIsInstance<RaltabexScheduleFragment>().single()
        return screen to page
    }

    @Test
    fun theHomeScreensTopBarScheduleButtonOpensTheScreenFromHome() {
        AppStart.signIn("schedule-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        val home = HomescreenFragment()
        shell.childFragmentManager.beginTransaction()
            .replace(o.R.id.native_fragment_holder, home, HomescreenFragment.tag()).commitNow()
        settle()
        val bar = home.requireView().findViewById<ViewGroup>(Screens.id(activity, "top_nav_bar_homescreen"))
        bar.getChildAt(0).performClick()
        settle()
        val screen = Screens.shown(activity, ScheduleFragment::class.java)
        assertTrue("the schedule screen is not shown: " + Screens.names(activity), screen is ScheduleFragment)
        val page = (screen as ScheduleFragment).childFragmentManager.fragments.filterIsInstance<RaltabexScheduleFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = page.requireArguments().getParcelable<RaltabexScheduleParameter>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals(NavigationSource.Home, parameter.source)
    }

    @Test
    fun theScreenPagesTheStudioScheduleUnderItsTab() {
        val (screen, page) = showSchedule()
        val activity = screen.requireActivity()
        @Suppress("DEPRECATION")
        val parameter = page.requireArguments().getParcelable<RaltabexScheduleParameter>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals("schedule", parameter.name)
        assertEquals(NavigationSource.TopNavigation, parameter.source)
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue(texts.toString(), texts.contains(activity.getString(Screens.res(activity, "string", "schedule_raltabex_schedule_button_schedule"))))
        assertTrue(texts.toString(), texts.contains(activity.getString(Screens.res(activity, "string", "schedule_error_message"))))
    }

    @Test
    fun whenTheScreenStartsAgainItsStudioPageLoadsAgain() {
        val (screen, page) = showSchedule()
        var calls = 0
        val service = object : ScheduleService {
            override suspend fun getLiveRides(
                start: Long?, end: Long?, ignoreClassLanguagePreferences: Boolean, excludeLiveInStudioOnly: Boolean,
                contentProvider: String?, browseCategory: String?, scheduleType: String?, excludeComplete: Boolean, limit: Int?,
            ): LiveSchedule {
                calls++
                return LiveSchedule(0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            }

            override suspend fun getLiveRides(queryParams: Map<String, String>): LiveSchedule = throw UnsupportedOperationException()
            override suspend fun getScheduledClass(id: String): Raltabex = throw UnsupportedOperationException()
            override suspend fun getJoinedUsers(id: String, limit: Int): UserListAPIResponse<SearchUser> = throw UnsupportedOperationException()
            override suspend fun removeScheduledClass(id: String) = throw UnsupportedOperationException()
        }
        page.delegate = ScheduleDelegate(service).also { it.attach(ScheduleListener(page.requireView()), page) }
        settle()
        assertEquals(1, calls)

        screen.delegate.refresh()
        settle()
        assertEquals("the studio page does not load again", 2, calls)
    }
}
