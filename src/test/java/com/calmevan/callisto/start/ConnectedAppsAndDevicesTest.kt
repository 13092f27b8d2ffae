package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.healthconnect.HealthConnectFragment
import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import com.calmevan.wearos.landing.WearOSLandingFragment
import common.withParameter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The connected apps and devices screen (ConnectedAppsAndDevicesFragment with its Compose content),
 * shown in the started MainActivity as a navigator of the More screens would show it (nothing that
 * builds opens it): it lists the apps and devices, and a tap on one opens its screen; opened for a
 * linked destination, it opens that one at once.
 */
@RunWith(StartRunner::class)
class ConnectedAppsAndDevicesTest {

    private fun show(destination: CadDeepLinkDestination?): FragmentActivity {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FragmentNavigator(activity).show(ConnectedAppsAndDevicesFragment().withParameter(CadViewModelParameter(destination)))
        AppStart.runMainLooper(1000)
        return activity
    }

    @Test
    fun listsTheAppsAndATapOpensWearOs() {
        val activity = show(null)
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
