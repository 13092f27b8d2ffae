package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The Hestia dev screen, opened from the second dev menu's HESTIA row (HestiaNavigator.showDevSettings):
 * injected, with no monitor connected it shows the Disconnected rows, and its help button launches the
 * pairing help (HestiaNavigator.showPairingHelp).
 */
@RunWith(StartRunner::class)
class HestiaDevTest {

    @Test
    fun devScreenShowsDisconnectedAndLaunchesTheHelp() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.openDevMenuV2Row(activity, "HESTIA")
        val dev = Screens.shown(activity, HestiaDevFragment::class.java)
        assertNotNull("the dev screen is not shown: " + Screens.names(activity), dev)
        assertEquals(listOf("Disconnected", "Launch Help Screen"), AppStart.visibleTexts(dev!!.requireView()))

        val rows = dev.requireView().findViewById<android.view.ViewGroup>(Screens.id(activity, "container"))
        (rows.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(1000)
        assertNotNull("the pairing help is not shown: " + Screens.names(activity), Screens.shown(activity, HestiaPairingHelpFragment::class.java))
    }
}
