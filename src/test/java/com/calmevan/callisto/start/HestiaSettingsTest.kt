package com.calmevan.callisto.start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The Hestia heart rate monitor's settings screen, opened by HestiaNavigator.showSettings: injected, it shows the linked monitor (app.DeviceManager) by name and serial
 * number; its reset button asks in an alert modal, whose secondary button keeps the monitor and whose
 * primary button forgets it and closes the screen; the system back closes it too.
 */
@RunWith(StartRunner::class)
class HestiaSettingsTest {

    private lateinit var activity: FragmentActivity
    private val monitor = CompanionDevice("hrm-1", "Chest strap", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR, serialNumber = "SN42")

    private fun manager(): DeviceManager {
        val receiver = DeviceManagerReceiver()
        (RuntimeEnvironment.getApplication() as MainApplication).androidInjector().inject(receiver)
        return receiver.deviceManager
    }

    private fun open(): HestiaSettingsFragment {
        AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        manager().connectDevices(listOf(monitor))
        o.HestiaNavigator(o.HestiaScreenNavigator(activity), activity).showSettings()
        AppStart.runMainLooper(1000)
        val settings = Screens.shown(activity, HestiaSettingsFragment::class.java)
        assertNotNull("the settings are not shown: " + Screens.names(activity), settings)
        return settings!!
    }

    private fun resetAndAnswer(settings: HestiaSettingsFragment, button: String) {
        settings.requireView().findViewById<android.view.View>(Screens.id(activity, "reset_button")).performClick()
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.findFragmentByTag("settings_modal") as DialogFragment
        assertTrue(AppStart.visibleTexts(modal.requireView()).contains(activity.getString(Screens.res(activity, "string", "hestia_settings_modal_reset_title"))))
        modal.requireView().findViewById<android.view.View>(Screens.id(activity, button)).performClick()
        AppStart.runMainLooper(500)
    }

    @Test
    fun settingsShowTheMonitorAndResetForgetsItOnlyWhenConfirmed() {
        val settings = open()
        val texts = AppStart.visibleTexts(settings.requireView())
        assertTrue(texts.toString(), texts.contains(activity.getString(Screens.res(activity, "string", "hestia_settings_title"))))
        assertTrue(texts.toString(), texts.contains("Chest strap"))
        assertTrue(texts.toString(), texts.any { it.endsWith("SN42") })

        resetAndAnswer(settings, "modal_secondary_button")
        assertEquals(listOf(monitor), manager().linkedDevices().value)
        assertTrue(settings.isAdded)

        resetAndAnswer(settings, "modal_primary_button")
        assertEquals(emptyList<CompanionDevice>(), manager().linkedDevices().value)
        assertFalse("the reset leaves the settings open", settings.isAdded)
    }

    @Test
    fun backClosesTheSettings() {
        val settings = open()
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(500)
        assertFalse(settings.isAdded)
    }
}
