package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.portal.digital.PortalFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import java.lang.reflect.Proxy
import o.AllBookmarkedClassesDelegate
import o.BookmarkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bookmarked classes page, shown on MainActivity's screens as its opener (the bookmarked items'
 * pager, app.AllBookmarkedPagerAdapter, AllBookmarkedItemsTest, whose screen nothing reached from the
 * start opens) would show it: injected, it asks
 * the bookmark service for the member's bookmarked classes; as requests don't leave the app, it shows
 * "something went wrong" with "try again", which asks again. A class's row opens its class details, from the
 * bookmarks.
 */
@RunWith(StartRunner::class)
class AllBookmarkedClassesTest {

    private lateinit var activity: FragmentActivity

    private fun textsOnceFailed(screen: AllBookmarkedClassesFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.something_went_wrong))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun asksForTheBookmarkedClassesAndShowsTheRequestsErrorWhoseRetryAsksAgain() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, AllBookmarkedClassesFragment.newInstance(NavigationSource.BookmarkPortal),
            AllBookmarkedClassesFragment.TAG)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, AllBookmarkedClassesFragment::class.java)
            ?: throw AssertionError("the page is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_all_bookmarked_recyclerview)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aClassRowOpensItsClassDetailsFromTheBookmarks() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, PortalFragment(), "PortalFragment")
        AppStart.runMainLooper(1000)
        // The portal's bookmarked classes banner opens the bookmarked items, whose first page is this one.
        Screens.shown(activity, PortalFragment::class.java)!!.requireView()
            .findViewById<RecyclerView>(o.R.id.fragment_portal_recycler).getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, AllBookmarkedClassesFragment::class.java)
            ?: throw AssertionError("the page is not shown: " + Screens.names(activity))
        textsOnceFailed(screen)
        // The request fails here: "try again" asks a service that answers one class.
        AllBookmarkedClassesDelegate::class.java.getDeclaredField("bookmarks").apply { isAccessible = true }.set(screen.delegate,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BookmarkService::class.java)) { _, _, _ ->
                RideAPIResponse(data = listOf(Ride(id = "ride-7", title = "Evening Ride")))
            })
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_all_bookmarked_recyclerview)
        ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).performClick()
        AppStart.runMainLooper(1000)
        val row = list.getChildAt(1) as TextView
        assertEquals("Evening Ride", row.text.toString())
        assertEquals("Bookmarked header classes 1", (list.getChildAt(0) as TextView).text.toString())
        row.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-7", parameter.classId)
        assertEquals(NavigationSource.BookmarkPortal, parameter.navigationTracker.firstSource())
    }
}
