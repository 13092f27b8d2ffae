package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bookmarked items screen, shown on MainActivity's screens as its opener (o.BookmarkedItemsNavigator,
 * from the home screen's bookmarked button, HomescreenMobileTest, and the classes portal's banner,
 * PortalTest; neither screen is reached from the start) would show it: injected, its type bar has a tab for classes and one
 * for gym, the first shows the bookmarked classes page, the second the bookmarked gym plans page; the
 * toolbar's back closes it.
 */
@RunWith(StartRunner::class)
class AllBookmarkedItemsTest {

    @Test
    fun showsTheBookmarkedClassesAndGymPlansPagesByTypeAndItsBackClosesIt() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, AllBookmarkedItemsFragment.newInstance(NavigationSource.BookmarkPortal), "bookmarked-items")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, AllBookmarkedItemsFragment::class.java)
            ?: throw AssertionError("the screen is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        val tabs = screen.requireView().findViewById<TabLayout>(o.R.id.fragment_all_bookmarked_items_type_bar)
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(o.R.string.all_bookmarked_item_type_classes), tabs.getTabAt(0)!!.text.toString())
        assertEquals(activity.getString(o.R.string.all_bookmarked_item_type_gym), tabs.getTabAt(1)!!.text.toString())
        assertTrue(screen.childFragmentManager.fragments.any { it is AllBookmarkedClassesFragment && it.isResumed })
        tabs.getTabAt(1)!!.select()
        AppStart.runMainLooper(1000)
        assertTrue(screen.childFragmentManager.fragments.any { it is AllBookmarkedGymFragment && it.isResumed })

        val toolbar = screen.requireView().findViewById<androidx.appcompat.widget.Toolbar>(o.R.id.fragment_all_bookmarked_items_toolbar)
        val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
        back.performClick()
        AppStart.runMainLooper(1000)
        assertNull(Screens.shown(activity, AllBookmarkedItemsFragment::class.java))
    }
}
