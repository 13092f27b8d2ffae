package com.calmevan.callisto.start

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Hestia dev screen, opened from the second dev menu's HESTIA row (HestiaNavigator.showDevSettings):
 * injected, with no monitor connected it shows the Disconnected rows; its help button launches the
 * pairing help (HestiaNavigator.showPairingHelp), and its pairing and onboarding button waits for the device
 * layer to connect a heart rate monitor, then shows that monitor's onboarding (HestiaNavigator.onboardDevice).
 */
@RunWith(StartRunner::class)
class HestiaDevTest {

    private fun open(): Pair<FragmentActivity, android.view.ViewGroup> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.openDevMenuV2Row(activity, "HESTIA")
        val dev = Screens.shown(activity, HestiaDevFragment::class.java)
        assertNotNull("the dev screen is not shown: " + Screens.names(activity), dev)
        assertEquals(listOf("Disconnected", "Launch Pairing & Onboarding", "Launch Help Screen"), AppStart.visibleTexts(dev!!.requireView()))
        return activity to dev.requireView().findViewById(Screens.id(activity, "container"))
    }

    @Test
    fun devScreenShowsDisconnectedAndLaunchesTheHelp() {
        val (activity, rows) = open()
        (rows.getChildAt(2) as Button).performClick()
        AppStart.runMainLooper(1000)
        assertNotNull("the pairing help is not shown: " + Screens.names(activity), Screens.shown(activity, HestiaPairingHelpFragment::class.java))
    }

    @Test
    fun pairingAndOnboardingWaitsForAConnectedMonitor() {
        val (activity, rows) = open()
        (rows.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(500)
        assertNull("the onboarding opened with no monitor", Screens.shown(activity, HestiaOnboardingFragment::class.java))

        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val receiver = DeviceManagerReceiver()
        (RuntimeEnvironment.getApplication() as MainApplication).androidInjector().inject(receiver)
        val address = "00:11:22:33:44:66"
        receiver.deviceManager.connectDevices(listOf(CompanionDevice(address, "Chest strap", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR)))
        AppStart.runMainLooper(300)
        assertNull("the onboarding opened before the link was up", Screens.shown(activity, HestiaOnboardingFragment::class.java))
        shadowOf(adapter.getRemoteDevice(address)).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        AppStart.runMainLooper(1000)
        assertNotNull("the onboarding is not shown: " + Screens.names(activity), Screens.shown(activity, HestiaOnboardingFragment::class.java))
    }
}
