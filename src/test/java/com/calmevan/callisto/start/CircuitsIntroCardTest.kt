package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import circuits.CircuitsBrowseSourceStandIn
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.callisto.R
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import com.calmevan.circuits.dto.CircuitsPageInfoForBrowse
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.CircuitsBrowseDelegate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.TutorialComponent
import o.TutorialComponentStore
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The circuits intro card: the workouts tab's gym page (CircuitsBrowseFragment, common.CircuitsBrowseDelegate)
 * shows it above the loaded workouts until it is seen (o.TutorialComponentStore, through CircuitsTutorialHelper);
 * learn more marks the circuits announcement seen, close marks the card seen and it goes. The circuits source
 * fails here, so a test source answers one workout for the page's try again.
 */
@RunWith(StartRunner::class)
class CircuitsIntroCardTest {

    @Test
    fun gymPageShowsTheIntroCardUntilClosed() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.browseWorkoutsFragment
        AppStart.runMainLooper(1000)
        val tab = shell.childFragmentManager.findFragmentByTag(BrowseWorkoutsFragment.TAG) as BrowseWorkoutsFragment
        tab.requireView().findViewById<ViewPager>(o.R.id.browse_workouts_view_pager).currentItem = 1
        AppStart.runMainLooper(1000)
        val page = tab.childFragmentManager.fragments.filterIsInstance<CircuitsBrowseFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.circuits_recycler)
        val delegate = page.delegate
        CircuitsBrowseDelegate::class.java.getDeclaredField("source").apply { isAccessible = true }
            .set(delegate, object : CircuitsBrowseSourceStandIn() {
                override suspend fun fetchCircuitsPage(name: String?, page: Int) = BrowseCircuitsPaginatedModel(
                    CircuitsPageInfoForBrowse(null, false, false, null),
                    listOf(CircuitsWorkoutSummaryData("w1", false, false, null, DateTime(0, DateTimeZone.UTC),
                        "Full body circuit", 1, 3, null, emptyList())),
                    1,
                )
            })
        delegate.loadCircuits()
        AppStart.runMainLooper(1000)
        val card = list.getChildAt(0) as CircuitsBrowseIntroCardView
        val texts = AppStart.visibleTexts(list)
        assertTrue("texts: $texts", texts.containsAll(listOf(activity.getString(o.R.string.circuits_browse_intro_title_text),
            "Learn more", "Full body circuit")))

        val store = (CircuitsBrowseDelegate::class.java.getDeclaredField("tutorialHelper").apply { isAccessible = true }
            .get(delegate) as CircuitsTutorialHelper).let { helper ->
            CircuitsTutorialHelper::class.java.getDeclaredField("tutorialComponentStore").apply { isAccessible = true }
                .get(helper) as TutorialComponentStore
        }
        // The helper writes in the background: waits for the write.
        fun seen(component: TutorialComponent) = (1..50).any {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            runBlocking { store.hasUserSeen(component).first() }
        }
        card.findViewById<android.view.View>(o.R.id.learn_more_button).performClick()
        AppStart.runMainLooper(1000)
        assertTrue(seen(TutorialComponent.CircuitsAnnouncementModal))
        assertEquals(2, list.adapter!!.itemCount)

        card.findViewById<android.view.View>(o.R.id.intro_card_close_x).performClick()
        AppStart.runMainLooper(1000)
        assertTrue(seen(TutorialComponent.CircuitsBrowseIntroCard))
        assertEquals(listOf("Full body circuit"), AppStart.visibleTexts(list))
    }
}
