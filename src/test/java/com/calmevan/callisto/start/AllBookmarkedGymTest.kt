package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bookmarked gym plans page, the gym tab of the bookmarked items screen (which the portal's bookmarks
 * banner opens; shown here as that banner shows it): injected, it asks the GraphQL server for the member's
 * bookmarked gym plans; as requests don't leave the app, it shows the network error with "try again",
 * which asks again.
 */
@RunWith(StartRunner::class)
class AllBookmarkedGymTest {

    private lateinit var activity: FragmentActivity

    private fun textsOnceFailed(screen: AllBookmarkedGymFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.error_network_connectivity))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    @Test
    fun asksForTheBookmarkedGymPlansAndShowsTheRequestsErrorWhoseRetryAsksAgain() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, AllBookmarkedItemsFragment.newInstance(NavigationSource.BookmarkPortal), "bookmarked-items")
        AppStart.runMainLooper(1000)
        val items = Screens.shown(activity, AllBookmarkedItemsFragment::class.java)
            ?: throw AssertionError("the bookmarked items are not shown: " + Screens.names(activity))
        items.requireView().findViewById<TabLayout>(o.R.id.fragment_all_bookmarked_items_type_bar).getTabAt(1)!!.select()
        AppStart.runMainLooper(1000)
        val screen = items.childFragmentManager.fragments.filterIsInstance<AllBookmarkedGymFragment>().singleOrNull()
            ?: throw AssertionError("the gym page is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.error_network_connectivity)))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_all_bookmarked_recyclerview)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.circuits_try_again_button_text), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.error_network_connectivity)))
        assertEquals(1, list.adapter!!.itemCount)
    }
}
