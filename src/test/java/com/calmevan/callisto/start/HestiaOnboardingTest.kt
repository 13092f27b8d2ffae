package com.calmevan.callisto.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import common.tagOf
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The Hestia onboarding, shown for a monitor by HestiaNavigator.onboardDevice: its pages come in order (wear, zones, sleep, birthdate, done), back steps to the page
 * before, the zones need a birthdate, and the done page shows the monitor and the maximum heart rate that
 * the birthdate gave; its button closes the onboarding.
 */
@RunWith(StartRunner::class)
class HestiaOnboardingTest {

    private lateinit var activity: FragmentActivity
    private lateinit var onboarding: HestiaOnboardingFragment

    private fun string(name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun shows(name: String) {
        val texts = AppStart.visibleTexts(onboarding.requireView())
        assertTrue("$name is not shown: $texts", texts.contains(string(name)))
    }

    private fun click(id: String) {
        onboarding.requireView().findViewById<View>(Screens.id(activity, id)).performClick()
        AppStart.runMainLooper(300)
    }

    @Test
    fun pagesComeInOrderAndTheDonePageHandsOnTheMonitor() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val monitor = CompanionDevice("hrm-7", "Chest strap", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR)
        o.HestiaNavigator(o.HestiaScreenNavigator(activity), activity).onboardDevice(monitor, false)
        AppStart.runMainLooper(500)
        onboarding = activity.supportFragmentManager.findFragmentByTag(tagOf(HestiaOnboardingFragment::class)) as HestiaOnboardingFragment
        assertTrue("the onboarding is not shown: " + Screens.names(activity), onboarding.isAdded)

        shows("hestia_onboarding_carousel_title_1")
        click("onboarding_wear_next_button")
        shows("hestia_onboarding_carousel_title_2")
        click("onboarding_zones_next_button")
        shows("hestia_onboarding_carousel_title_3")
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(300)
        assertTrue("back closes the onboarding past its first page", onboarding.isAdded)
        shows("hestia_onboarding_carousel_title_2")
        click("onboarding_zones_next_button")
        click("onboarding_sleep_next_button")
        shows("hestia_onboarding_birthdate")

        click("hestia_onboarding_birthdate_cta")
        val cell = onboarding.requireView().findViewById<android.widget.TextView>(Screens.id(activity, "hestia_onboarding_birthdate_cell"))
        assertEquals(string("hestia_onboarding_error_birthdate_null"), cell.error?.toString())
        shows("hestia_onboarding_setup_zones")

        cell.performClick()
        AppStart.runMainLooper(300)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val year = LocalDate.now().year - 40
        picker.updateDate(year, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runMainLooper(300)
        click("hestia_onboarding_birthdate_cta")

        shows("hestia_onboarding_done_page_title")
        val texts = AppStart.visibleTexts(onboarding.requireView())
        assertTrue(texts.toString(), texts.contains("hrm-7"))
        val age = org.joda.time.Years.yearsBetween(LocalDate(year, 1, 1), LocalDate.now()).years
        assertTrue(texts.toString(), texts.contains(string("hestia_onboarding_heart_rate") + ": " + (220 - age)))
        click("onboarding_done_button")
        AppStart.runMainLooper(1000)
        assertFalse("done leaves the onboarding open", onboarding.isAdded)
    }
}
