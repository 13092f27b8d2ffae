package com.calmevan.callisto.start

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.MapTabViewModel
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.maps.RaltabexMapView
import com.calmevan.maps.location.LocationService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The in-class map tab (MapTabFragment, its delegate app.MapTabFragmentDelegate, view model app.MapTabViewModel),
 * shown in the started MainActivity as the in-class tabs (kept out) show it. Without precise location, or with
 * location off, it prompts and its button opens the matching settings; with both, it shows the map, searches for
 * GPS until an accurate location comes in, and adds up the distance between accurate locations.
 */
@RunWith(StartRunner::class)
class MapTabTest {

    private fun show(locationOn: Boolean, precise: Boolean): Pair<FragmentActivity, MapTabFragment> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
        if (precise) shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = MapTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "map").commit()
        AppStart.runMainLooper(1000)
        return activity to screen
    }

    private fun MapTabFragment.view(name: String): View = requireView().findViewById(Screens.id(requireContext(), name))

    private fun MapTabFragment.text(name: String) = (view(name) as TextView).text.toString()

    @Test
    fun withoutPreciseLocationThePromptOpensTheAppSettings() {
        val (activity, screen) = show(locationOn = true, precise = false)
        assertTrue(screen.view("inclass_map_tab_no_permission_container").isShown)
        assertEquals(View.GONE, screen.view("inclass_map_tab_map").visibility)
        assertEquals(activity.getString(app.R.string.inclass_map_precise_location_prompt_for_maps),
            screen.text("inclass_map_tab_no_permission_text"))
        screen.view("inclass_map_tab_no_permission_button").performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals(activity.packageName, opened.data?.schemeSpecificPart)
        val started = generateSequence { shadowOf(activity.application).nextStartedService }.mapNotNull { it.component?.className }
        assertTrue("the location service starts without precise location", started.none { it == LocationService::class.java.name })
    }

    @Test
    fun withLocationOffThePromptOpensTheLocationSettings() {
        val (activity, screen) = show(locationOn = false, precise = true)
        assertEquals(activity.getString(app.R.string.inclass_map_location_off), screen.text("inclass_map_tab_no_permission_text"))
        screen.view("inclass_map_tab_no_permission_button").performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun withLocationTheMapSearchesForGpsThenAddsUpTheAccurateDistance() {
        val (activity, screen) = show(locationOn = true, precise = true)
        assertTrue(screen.view("inclass_map_tab_map").isShown)
        assertEquals(View.GONE, screen.view("inclass_map_tab_loading_container").visibility)
        assertEquals(View.GONE, screen.view("inclass_map_tab_no_permission_container").visibility)
        assertTrue("not searching for GPS", screen.view("inclass_map_searching_for_gps").isShown)
        assertEquals("0.00", screen.text("inclass_map_tab_header_distance_value"))
        assertEquals(activity.getString(app.R.string.inclass_map_distance_label_miles),
            screen.text("inclass_map_tab_header_distance_units"))

        val viewModel = ViewModelProvider(screen)[MapTabViewModel::class.java]
        viewModel.onLocation(location(40.0, -74.0, 5f))
        viewModel.onLocation(location(40.5, -74.0, 100f)) // too inaccurate: left out
        viewModel.onLocation(location(40.0 + 1609.344 / 111_000.0, -74.0, 5f))
        AppStart.runMainLooper(300)
        assertEquals(View.GONE, screen.view("inclass_map_searching_for_gps").visibility)
        assertEquals("1.00", screen.text("inclass_map_tab_header_distance_value"))
        val line = runBlocking { viewModel.mapDataModel().observeLines().first() }
        assertEquals("the route is not drawn through the accurate locations", 2, line.coordinates()[0].size)

        // Dragging the map shows the recenter button; recentering follows the member again and hides it.
        val map = screen.view("inclass_map_tab_map") as RaltabexMapView
        val now = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        val recenter = screen.view("inclass_map_tab_recenter_button")
        assertTrue(recenter.isShown)
        recenter.performClick()
        assertEquals(View.GONE, recenter.visibility)
    }

    private fun location(latitude: Double, longitude: Double, accuracy: Float) = Location("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
    }
}
