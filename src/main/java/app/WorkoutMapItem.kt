/*
 * Adapts a WorkoutMapView to the ViewItem keyed workout_map. createView builds a fresh map view,
 * and bindView wires the two click callbacks and the data source into it.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.map.WorkoutMapView

class WorkoutMapItem(
    private val dataSource: MapDataSource,
    private val onViewClick: (() -> Unit)?,
    private val onRoutesInfoClicked: (() -> Unit)?
) : ViewItem<View>("workout_map") {

    override fun bindView(view: Any) {
        // The view must be the WorkoutMapView produced by createView; any other type throws
        // ClassCastException.
        bindMap(view as WorkoutMapView)
    }

    override fun createView(context: Context): View {
        val mapView = createMapView(context)
        return mapView
    }

    fun createMapView(context: Context): WorkoutMapView {
        val mapView = WorkoutMapView(context)
        return mapView
    }

    fun bindMap(mapView: WorkoutMapView) {
        // Callbacks may be null and are passed through unchanged.
        mapView.setOnViewClickListener(onViewClick)
        mapView.setRoutesInfoClickedListener(onRoutesInfoClicked)
        mapView.dataSource = dataSource
    }
}
