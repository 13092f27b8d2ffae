package com.calmevan.callisto.start

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.evvotra.device.DeviceManagerReceiver
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevController
import com.calmevan.dev.menu.digital.thirdpartyhardware.Bike3pDevFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.Bike3pDevItem
import shared.Bike3pViewModel

/**
 * The dev menu's third-party bike screen, shown in the started MainActivity as the dev menu's
 * screens are shown (under its tag; nothing that builds opens it): its view model asks the device
 * hub for a discovery, which finds nothing here, so the list stays empty under "Searching for
 * devices…". Its controller builds one row per device, and a row's click connects that device.
 */
@RunWith(StartRunner::class)
class Bike3pDevTest {

    private val bike = CompanionDevice("b1", "Bike One", Protocol.BLUETOOTH, Type.THIRD_PARTY_TREADMILL)
    private val other = CompanionDevice("b2", "Bike Two", Protocol.BLUETOOTH, Type.THIRD_PARTY_TREADMILL)

    private fun showScreen(): Pair<FragmentActivity, Bike3pDevFragment> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, Bike3pDevFragment(), Bike3pDevFragment.TAG)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, Bike3pDevFragment::class.java)
        assertTrue("the bike screen is not shown: " + Screens.names(activity), screen != null && screen.requireView().isShown)
        return activity to screen!!
    }

    @Test
    fun screenSearchesAndListsNoDeviceWithoutARadio() {
        val (activity, screen) = showScreen()
        val view = screen.requireView()
        assertEquals("Searching for devices…", view.findViewById<TextView>(Screens.id(activity, "bike_3p_dev_status")).text.toString())
        assertEquals(0, view.findViewById<RecyclerView>(Screens.id(activity, "bike_3p_dev_devices")).adapter!!.itemCount)
        val receiver = DeviceManagerReceiver()
        (activity.application as MainApplication).androidInjector().inject(receiver)
        assertEquals(Type.values().toSet(), receiver.deviceManager.discoveringTypes().value)
    }

    @Test
    fun eachRowConnectsItsOwnDevice() {
        val (_, screen) = showScreen()
        val viewModel = ViewModelProvider(screen)[Bike3pViewModel::class.java]
        val controller = Bike3pDevController()
        controller.setData(listOf(bike, other) to viewModel::connect)
        AppStart.runMainLooper(200)
        assertEquals(2, controller.adapter.itemCount)
        val row = Button(screen.requireContext())
        (controller.adapter.getModelAtPosition(1) as Bike3pDevItem).bind(row)
        assertEquals("Connect Bike Two", row.text.toString())
        row.performClick()

        val receiver = DeviceManagerReceiver()
        (screen.requireActivity().application as MainApplication).androidInjector().inject(receiver)
        assertEquals(listOf(other), receiver.deviceManager.linkedDevices().value)
        controller.setData(emptyList<CompanionDevice>() to viewModel::connect)
        AppStart.runMainLooper(200)
        assertEquals(0, controller.adapter.itemCount)
    }
}
