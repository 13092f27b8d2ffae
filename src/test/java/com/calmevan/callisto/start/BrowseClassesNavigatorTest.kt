package com.calmevan.callisto.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.browse.classes.digital.BrowseClassesFragment
import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.portal.digital.PortalFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The browse classes navigator, shown on MainActivity's screens under its tag as its openers
 * (app.BrowseNavigationController.showBrowseClasses, app.TabNavigationStrategy: another version's tab
 * shells, which don't build) show it: injected, it shows its first tab, the browse classes screen, whose
 * pager holds o.ViewSection's sections with a tab each (the classes portal, the programs, the collections).
 */
@RunWith(StartRunner::class)
class BrowseClassesNavigatorTest {

    private lateinit var activity: FragmentActivity

    private fun show(): BrowseClassesNavigatorFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, BrowseClassesNavigatorFragment(), "BrowseClassesNavigatorFragment")
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, BrowseClassesNavigatorFragment::class.java)
            ?: throw AssertionError("the navigator is not shown: " + Screens.names(activity))
    }

    private fun shownTab(navigator: BrowseClassesNavigatorFragment): Fragment? =
        navigator.childFragmentManager.findFragmentById(o.R.id.classes_navigator_fragment_container_view)

    @Test
    fun showsTheBrowseClassesScreenWithItsSectionsTabs() {
        val navigator = show()
        val browse = shownTab(navigator) as BrowseClassesFragment
        assertNotNull(browse.delegate)
        val tabs = browse.requireView().findViewById<TabLayout>(o.R.id.browse_classes_tab_layout)
        val titles = listOf(o.R.string.browse_classes_tab_classes, o.R.string.browse_classes_tab_programs,
            o.R.string.browse_classes_tab_collections).map { activity.getString(it) }
        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val portal = browse.childFragmentManager.fragments.filterIsInstance<PortalFragment>().single()
        assertTrue(AppStart.visibleTexts(portal.requireView()).contains(activity.getString(app.StringsR.string.bookmarked_classes)))
        tabs.getTabAt(2)!!.select()
        AppStart.runMainLooper(1000)
        assertTrue("pages: " + browse.childFragmentManager.fragments,
            browse.childFragmentManager.fragments.any { it is CollectionsListFragment && it.isResumed })
    }

    @Test
    fun aRecreatedViewKeepsTheShownTab() {
        val navigator = show()
        val browse = shownTab(navigator)
        assertTrue(browse is BrowseClassesFragment)
        activity.supportFragmentManager.beginTransaction().detach(navigator).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(navigator).commitNow()
        AppStart.runMainLooper(1000)
        assertSame(browse, shownTab(navigator))
        assertNotNull(browse!!.view)
    }
}
