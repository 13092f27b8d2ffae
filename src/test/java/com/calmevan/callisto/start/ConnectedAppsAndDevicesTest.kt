package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.DeepLinkController
import app.FragmentNavigator
import com.calmevan.callisto.MainActivity
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import com.raltabex.dto.User
import common.withParameter
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The connected apps and devices screen (ConnectedAppsAndDevicesFragment with its Compose content),
 * opened from the app's start by the connect-equipment link (app.UriRouter, for its Wear OS destination): it
 * lists the apps and devices, and a tap on one opens its screen; opened for a linked destination, it opens
 * that one at once (the link's Wear OS landing; Health Connect as a parameter names it).
 */
@RunWith(StartRunner::class)
class ConnectedAppsAndDevicesTest {

    private fun show(destination: CadDeepLinkDestination?): FragmentActivity {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FragmentNavigator(activity).show(ConnectedAppsAndDevicesFragment().withParameter(CadViewModelParameter(destination)))
        AppStart.runMainLooper(1000)
        return activity
    }

    /**
     * Follows the connect-equipment link from the app's start: it opens the screen for its Wear OS destination
     * (app.UriRouter), which opens the Wear OS landing over it at once; leaving the landing shows the list.
     */
    private fun openByLink(): FragmentActivity {
        val activity = AppStart.launch(AppStart.intentFor("raltabex://raltabex-app/connect-equipment"), 1000) as MainActivity
        // Links wait for a signed-in member: one is set in the session that the activity's deep-link code reads.
        val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val user = User("cad-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1000)
        assertNotNull("the Wear OS landing is not opened: " + Screens.names(activity), Screens.shown(activity, WearOSLandingFragment::class.java))
        activity.supportFragmentManager.popBackStackImmediate()
        AppStart.runMainLooper(500)
        return activity
    }

    @Test
    fun listsTheAppsAndATapOpensWearOs() {
        val activity = openByLink()
        val screen = Screens.shown(activity, ConnectedAppsAndDevicesFragment::class.java)
        assertNotNull("the connected apps screen is not shown: " + Screens.names(activity), screen)
        screen!!
        assertNotNull("the connected apps screen is not injected", screen.navigator)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Connected apps and devices", "Health Connect", "Wear OS")))

        assertTrue(ComposeScreens.click(screen.requireView(), "Wear OS"))
        AppStart.runMainLooper(1000)
        assertNotNull("Wear OS is not opened: " + Screens.names(activity), Screens.shown(activity, WearOSLandingFragment::class.java))
    }

    @Test
    fun aLinkedDestinationOpensAtOnce() {
        val activity = show(CadDeepLinkDestination.HealthConnect)
        assertNotNull("Health Connect is not opened: " + Screens.names(activity), Screens.shown(activity, HealthConnectFragment::class.java))
    }
}
