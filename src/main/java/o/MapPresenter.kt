package o

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import javax.inject.Inject

/** The data a map shows (o.BeanSerializerBuilder), under the name RaltabexMapView takes it by. */
typealias MapDataModel = BeanSerializerBuilder

/** Which map a RaltabexMapView is (its mapType attribute is an index into the entries). */
enum class MapFilter { IN_CLASS }

/** How the map's camera moves: following the member, or recentred on the route. */
enum class MapCameraMode { FollowUser, Recenter }

/** What the map is told to do (RaltabexMapView.dispatchEvent). */
sealed interface MapEvent {
    data class CameraModeChanged(val mode: MapCameraMode) : MapEvent
}

/**
 * Plain stand-in for the map renderer behind RaltabexMapView (a Mapbox map is not rebuilt here): it keeps the
 * map's filter, data model, camera mode and offline flag, draws a plain ground for the map, and reports a drag on
 * it as a move of the map and a tap as a click.
 */
class MapPresenter @Inject constructor() {
    var filter: MapFilter = MapFilter.IN_CLASS
        private set
    var dataModel: MapDataModel? = null
        private set
    var cameraMode: MapCameraMode = MapCameraMode.FollowUser
        private set
    var offlineVisible: Boolean = false
        private set
    private var onClick: (() -> Unit)? = null
    private var onMove: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bind(views: ViewFinder) {
        val map: View = views.rootView
        // a green-grey ground where the map would be drawn
        map.setBackgroundColor(0xFFB8C9B0.toInt())
        var moved = false
        map.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> moved = false
                MotionEvent.ACTION_MOVE -> { moved = true; onMove?.invoke() }
                MotionEvent.ACTION_UP -> if (!moved) onClick?.invoke()
            }
            true
        }
    }

    fun setFilter(filter: MapFilter) { this.filter = filter }

    fun setDataModel(dataModel: MapDataModel) { this.dataModel = dataModel }

    fun setClick(onClick: (() -> Unit)?) { this.onClick = onClick }

    fun setOnMove(onMove: (() -> Unit)?) { this.onMove = onMove }

    fun dispatch(event: MapEvent) {
        when (event) {
            is MapEvent.CameraModeChanged -> cameraMode = event.mode
        }
    }

    fun setOfflineVisible(visible: Boolean) { offlineVisible = visible }
}
