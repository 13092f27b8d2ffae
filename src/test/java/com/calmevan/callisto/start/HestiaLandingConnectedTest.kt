package com.calmevan.callisto.start

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import com.calmevan.evvotra.device.DeviceManagerReceiver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Hestia landing once the device layer (app.DeviceManager) has connected a heart rate monitor, opened as
 * More's Hestia row opens it (HestiaNavigator.dispatchSelf): its connected card shows the monitor, and the
 * card's settings button opens the Hestia settings for it (HestiaNavigator.showSettings).
 */
@RunWith(StartRunner::class)
class HestiaLandingConnectedTest {

    @Test
    fun aConnectedMonitorsCardOpensItsSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val receiver = DeviceManagerReceiver()
        (app as MainApplication).androidInjector().inject(receiver)
        val address = "00:11:22:33:44:77"
        receiver.deviceManager.connectDevices(listOf(CompanionDevice(address, "Chest strap", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR, serialNumber = "SN42")))
        shadowOf(adapter.getRemoteDevice(address)).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        AppStart.runMainLooper(300)

        o.HestiaNavigator(o.HestiaScreenNavigator(activity), activity).dispatchSelf()
        AppStart.runMainLooper(1000)
        val landing = Screens.shown(activity, HestiaLandingFragment::class.java)
        assertNotNull("the landing is not shown: " + Screens.names(activity), landing)
        val texts = AppStart.visibleTexts(landing!!.requireView())
        assertTrue("the connected card is not shown: $texts", texts.contains("Chest strap") && texts.any { it.endsWith("SN42") })

        landing.requireView().findViewById<android.view.View>(Screens.id(activity, "landing_connected_settings_button")).performClick()
        AppStart.runMainLooper(1000)
        val settings = Screens.shown(activity, HestiaSettingsFragment::class.java)
        assertNotNull("the settings are not shown: " + Screens.names(activity), settings)
        assertTrue(AppStart.visibleTexts(settings!!.requireView()).any { it.endsWith("SN42") })
    }
}
