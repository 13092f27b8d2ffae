package com.calmevan.callisto.start

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevFragment
import com.calmevan.evvotra.device.DeviceManagerReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The dev menu's cadence sensor screen, shown in the started MainActivity as the dev menu's screens
 * are shown (under its name; nothing that builds opens it): it asks for the scan's permissions,
 * shows the cadence sensor discovery over the device hub (a stand-in without a radio), lists the
 * sensors found, and a picked sensor stays connecting, since no device connects here.
 */
@RunWith(StartRunner::class)
class CadenceSensorDevTest {

    private val sensor = CompanionDevice("c1", "Cadence One", Protocol.BLUETOOTH, Type.CADENCESENSOR)
    private val bike = CompanionDevice("b1", "Bike One", Protocol.BLUETOOTH, Type.THIRD_PARTY_TREADMILL)

    private lateinit var activity: FragmentActivity
    private lateinit var screen: CadenceSensorDevFragment

    private fun showScreen() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, CadenceSensorDevFragment(), CadenceSensorDevFragment.fragmentName)
        AppStart.runMainLooper(1000)
        val shown = Screens.shown(activity, CadenceSensorDevFragment::class.java)
        assertTrue("the cadence screen is not shown: " + Screens.names(activity), shown != null && shown.requireView().isShown)
        screen = shown!!
    }

    private fun text(name: String) = screen.requireView().findViewById<TextView>(Screens.id(activity, name)).text.toString()

    private fun click(name: String) {
        screen.requireView().findViewById<android.view.View>(Screens.id(activity, name)).performClick()
        AppStart.runMainLooper(200)
    }

    private fun deviceManager(): DeviceManager {
        val receiver = DeviceManagerReceiver()
        (activity.application as MainApplication).androidInjector().inject(receiver)
        return receiver.deviceManager
    }

    @Test
    fun screenAsksForThePermissionsAndScansForCadenceSensors() {
        showScreen()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        assertEquals("IDLE", text("dev_cadence_sensor_discovery_scan_status_value"))
        assertEquals("N/A", text("dev_cadence_sensor_connection_status_value"))
        assertEquals("None", text("dev_cadence_sensor_connected_cadence_sensor_name_value"))
        assertEquals("N/A", text("dev_cadence_sensor_connected_cadence_sensor_reading_value"))
        assertEquals("None", text("dev_cadence_sensor_connected_hrm_name_value"))

        click("dev_cadence_sensor_discovery_start_button")
        assertEquals("SCANNING", text("dev_cadence_sensor_discovery_scan_status_value"))
        assertEquals(setOf(Type.CADENCESENSOR), deviceManager().discoveringTypes().value)
        click("dev_cadence_sensor_discovery_stop_button")
        assertEquals("IDLE", text("dev_cadence_sensor_discovery_scan_status_value"))
    }

    /** Only cadence sensors are listed; a row picks its sensor, which connects nowhere here; disconnect forgets it. */
    @Test
    fun aFoundSensorsRowPicksItAndDisconnectForgetsIt() {
        showScreen()
        val hub = deviceManager()
        // The hub finds devices through its radio, which this build lacks: hand it two found devices.
        @Suppress("UNCHECKED_CAST")
        val found = DeviceManager::class.java.getDeclaredField("discovered").apply { isAccessible = true }
            .get(hub) as MutableStateFlow<List<CompanionDevice>>
        found.value = listOf(bike, sensor)
        AppStart.runMainLooper(500)
        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "dev_cadence_sensor_discovery_recyclerview"))
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0) as TextView
        assertEquals("Cadence One", row.text.toString())
        row.performClick()
        AppStart.runMainLooper(200)
        assertEquals("Connecting", text("dev_cadence_sensor_connection_status_value"))
        assertEquals("None", text("dev_cadence_sensor_connected_cadence_sensor_name_value"))
        assertEquals(listOf(sensor), hub.linkedDevices().value)

        click("dev_cadence_sensor_disconnect_button")
        assertEquals("Disconnected", text("dev_cadence_sensor_connection_status_value"))
        assertEquals(emptyList<CompanionDevice>(), hub.linkedDevices().value)
    }
}
