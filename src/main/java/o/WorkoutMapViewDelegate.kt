/*
 * Binds a workout map view and a routes-info button, and routes taps on the map, the container
 * view and the button to optional callbacks. Both click helpers forward to one function that
 * ignores the view and calls the callback only when it is non-null.
 */
package o

import android.view.View
import android.widget.ImageButton
import com.calmevan.maps.RaltabexMapView

class WorkoutMapViewDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    private val mapView: RaltabexMapView by viewBinder().bindView(
        R.id.workout_map, RaltabexMapView::class
    )

    private val routesInfo: ImageButton by viewBinder().bindView(
        R.id.workout_map_routes_info, ImageButton::class
    )

    fun bindMapDataModel(channel: MapData) {
        // The cast throws ClassCastException when the given MapData is not a MapDataModel.
        this.mapView.setMapDataModel(channel as MapDataModel)
    }

    fun bindClickListener(function0: (() -> Unit)?) {
        mapView.setClickListener(function0)
        // Taps on the container run the same callback as the map.
        this.containerView().setOnClickListener { it: View -> handleCancelClick(function0, it) }
    }

    fun bindRoutesClickListener(function0: (() -> Unit)?) {
        routesInfo.setOnClickListener { it: View -> handleValueClick(function0, it) }
    }

    companion object {
        private fun invokeIfPresent(function: (() -> Unit)?, view: View?) {
            function?.invoke()
        }

        @JvmStatic
        fun handleCancelClick(function: (() -> Unit)?, view: View) {
            invokeIfPresent(function, view)
        }

        @JvmStatic
        fun handleValueClick(function: (() -> Unit)?, view: View) {
            invokeIfPresent(function, view)
        }
    }
}
