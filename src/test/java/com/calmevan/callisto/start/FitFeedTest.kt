package com.calmevan.callisto.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The partner's fit feed page (FitFeedFragment, FitFeedViewModel, FitFeedContent), opened from the
 * connected apps and devices screen's Fitbit row (shown as a navigator of the More screens would show
 * it): the settings' request fails before it leaves the app, so the page says so in its toast and
 * text; Try again loads again, Connect asks for the partner's sign-in page (which fails too), Back
 * leaves the page.
 */
@RunWith(StartRunner::class)
class FitFeedTest {

    private fun fitFeed(activity: FragmentActivity): Fragment? =
        AppStart.shownFragments(activity).firstOrNull { it.javaClass.simpleName == "FitFeedFragment" }

    @Test
    fun fitbitOpensItsFeedWhichFailsAndOffersToTryAgainOrConnect() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FragmentNavigator(activity).show(ConnectedAppsAndDevicesFragment().withParameter(CadViewModelParameter(null)))
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, ConnectedAppsAndDevicesFragment::class.java)!!
        assertTrue(ComposeScreens.click(screen.requireView(), "Fitbit"))
        AppStart.runMainLooper(1500)

        val feed = fitFeed(activity)
        assertNotNull("the fit feed is not opened: " + Screens.names(activity), feed)
        assertEquals("Your activities couldn't be loaded.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Back", "Fitbit", "Your activities couldn't be loaded.", "Try again", "Connect Fitbit"),
            ComposeScreens.texts(feed!!.requireView()))

        ShadowToast.reset()
        assertTrue(ComposeScreens.click(feed.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals("Try again does not load again", 1, ShadowToast.shownToastCount())

        assertTrue(ComposeScreens.click(feed.requireView(), "Connect Fitbit"))
        AppStart.runMainLooper(1000)
        assertEquals("The partner's sign-in couldn't be opened.", ShadowToast.getTextOfLatestToast())

        assertTrue(ComposeScreens.click(feed.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertNull("Back does not leave the fit feed", fitFeed(activity))
    }
}
