package com.calmevan.callisto.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.FullScreenMapModalFragment
import com.calmevan.maps.RaltabexMapView
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.raltabex.dto.workoutdetail.LocationCoordinate
import com.raltabex.dto.workoutdetail.LocationSeries
import common.FullScreenMapViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import map.FeatureFlowHub
import o.MapCameraMode
import o.RouteVisibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The full-screen map of a workout's route (FullScreenMapModalFragment holding FullScreenMapFragment, view logic
 * o.FullScreenMapDelegate, view model common.FullScreenMapViewModel), opened over the workout's details by their
 * map row (o.WorkoutDetailsPresenter). It asks for the workout's route, which fails here, so the map stays empty
 * once the indicator hides; a drag shows the recenter button, close and back close it.
 */
@RunWith(StartRunner::class)
class FullScreenMapTest {

    private fun show(host: Fragment): Pair<FullScreenMapModalFragment, FullScreenMapFragment> {
        val modal = FullScreenMapModalFragment.newInstance(RouteVisibility.CurrentUserPrivate.ordinal)
        modal.show(host.childFragmentManager, FullScreenMapFragment.TAG)
        AppStart.runMainLooper(500)
        val map = modal.childFragmentManager.fragments.filterIsInstance<FullScreenMapFragment>().firstOrNull()
        assertNotNull("the modal holds no map", map)
        return modal to map!!
    }

    /** The details' map row, shown once the workout's graph has an accurate route, opens the map over them. */
    private fun showFromTheDetailsMapRow(): Pair<FullScreenMapModalFragment, FullScreenMapFragment> {
        val detailsTest = WorkoutDetailsTest()
        detailsTest.graphs.add(WorkoutAnswers.graphWithRoute())
        val details = detailsTest.openFromTheWorkoutsPage()
        val view = detailsTest.answerWith(details, WorkoutAnswers.withDetails())
        view.findViewById<RecyclerView>(com.calmevan.callisto.R.id.workout_details_recycler).scrollToPosition(4)
        AppStart.runMainLooper(300)
        view.findViewById<View>(o.MapResourceIds.id.workout_details_full_map).performClick()
        AppStart.runMainLooper(500)
        val modal = details.childFragmentManager.findFragmentByTag(FullScreenMapFragment.TAG) as FullScreenMapModalFragment?
        assertNotNull("the map row opens no map", modal)
        val map = modal!!.childFragmentManager.fragments.filterIsInstance<FullScreenMapFragment>().firstOrNull()
        assertNotNull("the modal holds no map", map)
        return modal to map!!
    }

    private fun FullScreenMapFragment.view(name: String): View = requireView().findViewById(Screens.id(requireContext(), name))

    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun theDetailsMapAsksForTheRouteRecentersAndCloses() {
        val (modal, map) = showFromTheDetailsMapRow()
        val viewModel = ViewModelProvider(map)[FullScreenMapViewModel::class.java]
        assertEquals(RouteVisibility.CurrentUserPrivate.ordinal, viewModel.routeVisibility)
        val mapView = map.view("fragment_full_screen_workout_map") as RaltabexMapView
        assertTrue(mapView.isShown)
        assertTrue("the map shows another data model", mapView.delegate.dataModel === viewModel.getMapDataModel())
        // The route request fails before it leaves: the indicator hides and no route is drawn.
        waitUntil { !viewModel.loading().value }
        assertFalse(viewModel.loading().value)
        assertEquals(View.GONE, map.view("fragment_full_screen_map_indicator").visibility)

        val now = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        val recenter = map.view("fragment_full_screen_map_recenter_button")
        assertTrue(recenter.isShown)
        recenter.performClick()
        assertEquals(View.GONE, recenter.visibility)
        assertEquals(MapCameraMode.Recenter, mapView.delegate.cameraMode)

        map.view("fragment_full_screen_map_close").performClick()
        waitUntil { !modal.isAdded }
        assertFalse("close leaves the map open", modal.isAdded)
    }

    /** Over a screen that is no workout's details there is no route to ask for; back closes the map. */
    @Test
    fun withoutAWorkoutNothingIsAskedAndBackCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val host = AppStart.shownFragments(activity).first()
        val (modal, map) = show(host)
        val viewModel = ViewModelProvider(map)[FullScreenMapViewModel::class.java]
        assertFalse(viewModel.loading().value)
        assertEquals(View.GONE, map.view("fragment_full_screen_map_indicator").visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { !modal.isAdded }
        assertFalse("back leaves the map open", modal.isAdded)
    }

    /** A route's series with GPS draw the route, its gaps the extra lines. */
    @Test
    fun gapsAreDrawnApartFromTheRoute() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val (_, map) = show(AppStart.shownFragments(activity).first())
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(map)[FullScreenMapViewModel::class.java].getMapDataModel() as FeatureFlowHub<List<LocationSeries>>
        fun point(latitude: Double) = LocationCoordinate(0, latitude, -74.0, 5f, 0f, "mi")
        model.process(listOf(
            LocationSeries("s1", false, listOf(point(40.0), point(40.1), point(40.2))),
            LocationSeries("s1", true, listOf(point(40.2), point(40.3))),
        ))
        runBlocking {
            assertEquals(listOf(3), model.observeLines().first().coordinates().map { it.size })
            assertEquals(listOf(2), model.observeExtraLines().first().coordinates().map { it.size })
        }
    }
}
