package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.FeatureFlag
import app.FeatureFlagChecker
import app.InClassFeatures
import app.InClassTabDelegate
import app.InClassTabsProvider
import app.TabType
import app.ViewBindingTarget
import com.google.android.material.tabs.TabLayout
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import com.calmevan.navigation.common.NavigationSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-class tabs container (InClassTabsContainer, view logic app.InClassTabDelegate) in the instructed class
 * workout screen, shown in a started MainActivity's in-workout screen as the in-class navigator shows it: its pager
 * holds the tabs that app.InClassTabsProvider gives. No flag source turns the here-now, feed or map tab on in this
 * build, so the class shows the metrics tab alone, without the tab row; with the flags on, the tabs come in order.
 */
@RunWith(StartRunner::class)
class InClassTabsTest {
    private lateinit var activity: FragmentActivity

    private fun show(): ClassWorkoutFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val workout = InWorkoutFragment.create(
            WorkoutLaunchParams.Instructed.OnDemand("class-1", "", true), NavigationSource.ClassDetails, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val screen = ClassWorkoutFragment.newInstance(false, false, NavigationSource.ClassDetails, "class-1", null)
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), screen, ClassWorkoutFragment.TAG).commitAllowingStateLoss()
        AppStart.runMainLooper(1500)
        return screen
    }

    private fun string(name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun theClassWorkoutScreenHostsTheMetricsTabAloneWithoutTheTabRow() {
        val screen = show()
        val container = screen.requireView().findViewById<View>(Screens.id(activity, "inclass_tabs"))
        assertTrue("the screen has no tabs container", container is InClassTabsContainer)
        val pager = container.findViewById<ViewPager2>(Screens.id(activity, "inclass_tabs_view_pager"))
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(View.GONE, container.findViewById<View>(Screens.id(activity, "inclass_tabs_tab_layout")).visibility)
        val tab = screen.childFragmentManager.fragments.single()
        assertTrue("the pager shows no metrics tab: $tab", tab is MetricsTabFragment && tab.isAdded && tab.view != null)
        assertTrue("the metrics tab's tiles don't show", AppStart.visibleTexts(container)
            .contains(string("inclass_metrics_location_prompt_tile_title")))
    }

    @Test
    fun withTheFlagsOnTheTabRowNamesEachTabAndThePagerHostsTheHereNowTabFirst() {
        val screen = show()
        val container = screen.requireView().findViewById<View>(Screens.id(activity, "inclass_tabs"))
        // The container's delegate as the app builds it, over flags that are all on.
        InClassTabDelegate(provider(*FeatureFlag.values()), screen).bind(ViewBindingTarget(container))
        AppStart.runMainLooper(1000)
        val row = container.findViewById<TabLayout>(Screens.id(activity, "inclass_tabs_tab_layout"))
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(
            listOf("here_now", "feed", "metrics", "map").map { string("inclass_tab_title_$it") },
            (0 until row.tabCount).map { row.getTabAt(it)!!.text.toString() },
        )
        assertEquals(Screens.id(activity, "inclass_tab_feed"), row.getTabAt(1)!!.id)
        val pager = container.findViewById<ViewPager2>(Screens.id(activity, "inclass_tabs_view_pager"))
        assertEquals(0, pager.currentItem)
        assertTrue("the pager shows no here-now tab", screen.childFragmentManager.fragments.any { it is HereNowTabFragment && it.view != null })
    }

    private fun provider(vararg on: FeatureFlag) = object : FeatureFlagChecker {
        override fun isEnabled(flag: FeatureFlag): Boolean = flag in on
    }.let { InClassTabsProvider(it, InClassFeatures(it)) }

    @Test
    fun theFlagsAddTheHereNowFeedAndMapTabsAroundTheMetricsTabInOrder() {
        val all = provider(FeatureFlag.IN_CLASS_HERE_NOW_TAB, FeatureFlag.IN_CLASS_FEED_TAB, FeatureFlag.IN_CLASS_MAP_TAB)
        assertEquals(listOf(TabType.HERE_NOW, TabType.FEED, TabType.METRICS, TabType.MAP), all.tabTypes())
        assertEquals(
            listOf(HereNowTabFragment::class.java, FeedTabFragment::class.java, MetricsTabFragment::class.java, MapTabFragment::class.java),
            all.fragments().map { it.javaClass },
        )
        assertEquals(listOf(TabType.METRICS, TabType.MAP), provider(FeatureFlag.IN_CLASS_MAP_TAB).tabTypes())
        assertEquals(listOf(TabType.METRICS), provider(FeatureFlag.DESTINATION_NAVIGATION).tabTypes())
    }
}
