package com.calmevan.callisto.start

import android.Manifest
import android.location.LocationManager
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.DeviceManager
import com.calmevan.callisto.MainApplication
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.evvotra.device.DeviceManagerReceiver
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The in-class metrics tab (MetricsTabFragment, its delegate o.MetricsTabDelegate, view model o.MetricsTabViewModel),
 * shown in the started MainActivity as the in-class tabs (kept out) show it. Without precise location it prompts
 * for it (enable opens the app's settings, dismiss hides the prompt); a connected heart rate monitor shows the heart
 * rate tile, whose tap opens the in-class devices modal.
 */
@RunWith(StartRunner::class)
class MetricsTabTest {

    private lateinit var activity: FragmentActivity

    private fun show(precise: Boolean): RecyclerView {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        if (precise) shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = MetricsTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "metrics").commit()
        AppStart.runMainLooper(1000)
        return screen.requireView().findViewById(Screens.id(activity, "inclass_tab_metrics_tiles_recycler"))
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        AppStart.runMainLooper(300)
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    @Test
    fun withoutPreciseLocationThePromptOpensTheAppSettingsAndDismissHidesIt() {
        val tiles = show(precise = false).laidOut()
        assertEquals("only the location prompt shows", 1, tiles.adapter!!.itemCount)
        val prompt = tiles.getChildAt(0) as android.view.ViewGroup
        assertEquals(activity.getString(com.calmevan.callisto.R.string.inclass_metrics_location_prompt_tile_title),
            (prompt.getChildAt(0) as TextView).text.toString())
        val enable = prompt.getChildAt(1) as Button
        assertEquals(activity.getString(com.calmevan.callisto.R.string.inclass_metrics_location_prompt_tile_enable), enable.text.toString())
        enable.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals(activity.packageName, opened.data?.schemeSpecificPart)

        (prompt.getChildAt(2) as Button).performClick()
        tiles.laidOut()
        assertEquals("the dismissed prompt still shows", 0, tiles.adapter!!.itemCount)
    }

    @Test
    fun aConnectedHeartRateMonitorShowsItsTileWhoseTapOpensTheDevicesModal() {
        val tiles = show(precise = true).laidOut()
        assertEquals("a tile shows with no monitor and location allowed", 0, tiles.adapter!!.itemCount)

        // The hub connects through its radio, which this build lacks: hand it a connected monitor.
        val receiver = DeviceManagerReceiver()
        (activity.application as MainApplication).androidInjector().inject(receiver)
        @Suppress("UNCHECKED_CAST")
        val connected = DeviceManager::class.java.getDeclaredField("connected").apply { isAccessible = true }
            .get(receiver.deviceManager) as MutableStateFlow<List<CompanionDevice>>
        connected.value = listOf(CompanionDevice("h1", "Heart One", Protocol.BLUETOOTH, Type.HEARTRATEMONITOR))
        tiles.laidOut()

        assertEquals(1, tiles.adapter!!.itemCount)
        val tile = tiles.getChildAt(0) as HeartRateTileView
        // No reading has come in yet: the rate, the highest and the zone show dashes.
        fun text(name: String) = tile.findViewById<TextView>(Screens.id(activity, name)).text.toString()
        assertEquals("--", text("inclass_metrics_hrm_tile_hrm_value"))
        assertEquals("--", text("inclass_metrics_hrm_tile_max_value"))
        assertEquals("-", text("inclass_metrics_hrm_tile_zone_value"))

        tile.performClick()
        AppStart.runMainLooper(500)
        assertTrue("the devices modal is not shown",
            activity.supportFragmentManager.findFragmentByTag("ConnectDevicesModal") is ConnectDevicesModal)
    }
}
