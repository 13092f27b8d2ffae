package com.calmevan.callisto.start

import android.Manifest
import android.bluetooth.BluetoothManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import o.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The monitor pairing onboarding (o.OnboardingFragment), opened over the main screen as an opener would (no file
 * opens it; the Hestia navigator has no method for it): its start card looks for monitors; without the Bluetooth permission it
 * shows that error, and coming back once permitted looks again and offers the monitor paired with the phone,
 * which is confirmed, completed and closes the onboarding. Bluetooth turned off before confirming keeps the
 * monitors found.
 */
@RunWith(StartRunner::class)
class DevicePairingOnboardingTest {

    private lateinit var activity: FragmentActivity
    private lateinit var onboarding: OnboardingFragment

    private fun string(name: String, vararg args: Any) = activity.getString(Screens.res(activity, "string", name), *args)

    private fun title(): String =
        onboarding.requireView().findViewById<android.widget.TextView>(Screens.id(activity, "device_onboarding_state_title")).text.toString()

    private fun click(id: String) {
        onboarding.requireView().findViewById<View>(Screens.id(activity, id)).performClick()
        AppStart.runMainLooper(300)
    }

    private fun open() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        onboarding = OnboardingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, onboarding).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        assertTrue("the onboarding is not shown: " + Screens.names(activity), onboarding.isAdded)
    }

    private fun comeBack() {
        activity.supportFragmentManager.beginTransaction().detach(onboarding).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(onboarding).commitNow()
        AppStart.runMainLooper(300)
    }

    private fun pairedMonitor(): android.bluetooth.BluetoothAdapter {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice("00:11:22:33:44:55")))
        return adapter
    }

    @Test
    fun aMissingPermissionIsShownThenThePairedMonitorIsConfirmed() {
        open()
        assertEquals(string("hestia_pairing_start_page_title"), title())
        click("device_onboarding_state_primary")
        assertEquals(string("device_onboarding_error_permission"), title())

        pairedMonitor()
        comeBack()
        assertEquals(string("device_onboarding_found_title", "00:11:22:33:44:55"), title())
        click("device_onboarding_state_primary")
        assertEquals(string("device_onboarding_confirm_title", "00:11:22:33:44:55"), title())
        click("device_onboarding_state_primary")
        assertTrue(title().startsWith(string("hestia_pairing_connected_page_title")))
        click("device_onboarding_state_primary")
        assertFalse("done leaves the onboarding open", onboarding.isAdded)
    }

    @Test
    fun bluetoothTurnedOffBeforeConfirmingKeepsTheMonitorsFound() {
        val adapter = pairedMonitor()
        open()
        click("device_onboarding_state_primary")
        click("device_onboarding_state_primary")
        shadowOf(adapter).setEnabled(false)
        click("device_onboarding_state_primary")
        assertEquals(string("device_onboarding_error_connection"), title())
        // the error has content (the monitors found): coming back doesn't look again, trying again offers them
        comeBack()
        assertEquals(string("device_onboarding_error_connection"), title())
        click("device_onboarding_state_primary")
        assertEquals(string("device_onboarding_found_title", "00:11:22:33:44:55"), title())
    }
}
