package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bookmarked gym plans page, shown on MainActivity's screens as its opener (the bookmarked items'
 * pager, app.AllBookmarkedPagerAdapter: another version's, it doesn't build) would show it: injected, it
 * asks the GraphQL server for the member's bookmarked gym plans; as requests don't leave the app, it shows
 * the network error with "try again", which asks again.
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
        Screens.showWithoutAnimations(activity, AllBookmarkedGymFragment.newInstance(), AllBookmarkedGymFragment.TAG)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, AllBookmarkedGymFragment::class.java)
            ?: throw AssertionError("the page is not shown: " + Screens.names(activity))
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
