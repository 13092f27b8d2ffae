package com.calmevan.callisto.start

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import o.HestiaNavigator
import o.HestiaScreenNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The Hestia navigator's full screens: it opens the landing (as the More screen's Hestia row opens it) and
 * the settings over it; the settings' back closes only the settings (popBackStack), and the reset
 * transition pops every Hestia screen.
 */
@RunWith(StartRunner::class)
class HestiaNavigatorTest {

    @Test
    fun settingsBackReturnsToTheLandingAndResetClosesBoth() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val navigator = HestiaNavigator(HestiaScreenNavigator(activity), activity)
        navigator.dispatchSelf()
        AppStart.runMainLooper(1000)
        assertNotNull("the landing is not shown: " + Screens.names(activity), Screens.shown(activity, HestiaLandingFragment::class.java))

        navigator.showSettings()
        AppStart.runMainLooper(1000)
        val settings = Screens.shown(activity, HestiaSettingsFragment::class.java)
        assertNotNull("the settings are not shown: " + Screens.names(activity), settings)
        val toolbar = settings!!.requireView().findViewById<Toolbar>(Screens.id(activity, "toolbar"))
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().forEach { it.performClick() }
        AppStart.runMainLooper(1000)
        assertNull(Screens.shown(activity, HestiaSettingsFragment::class.java))
        assertNotNull("back closed more than the settings: " + Screens.names(activity), Screens.shown(activity, HestiaLandingFragment::class.java))

        navigator.showSettings()
        AppStart.runMainLooper(1000)
        navigator.resetTransition()
        AppStart.runMainLooper(1000)
        assertNull(Screens.shown(activity, HestiaSettingsFragment::class.java))
        assertNull(Screens.shown(activity, HestiaLandingFragment::class.java))
    }
}
