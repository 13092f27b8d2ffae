// Stand-in for Mapbox Maps' com.mapbox.maps.MapView (Mapbox's private repository, not reachable
// here). The map renderer is not rebuilt: this is a plain FrameLayout that holds the map state
// (MapboxMap and its style, the plugins' settings) so that the project's map code runs; it draws
// no map. launch/launchWithContext/launchInView run the callers' coroutines for as long as the
// view is attached. A tap on the view is reported to the map click listeners with the camera's
// center.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MapPluginProviderDelegate {

    private val map = MapboxMap()
    private val plugins = HashMap<String, Any>()
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)
    private var downX = 0f
    private var downY = 0f

    init {
        plugins[ViewportPlugin.ID] = ViewportPlugin(map)
        plugins[GesturesPlugin.ID] = GesturesPlugin()
        plugins[LocationComponentPlugin.ID] = LocationComponentPlugin()
        plugins[LocationComponentPlugin2.ID] = LocationComponentPlugin2()
    }

    val mapboxMap: MapboxMap
        @JvmName("mapboxMapProperty") get() = map

    fun getMapboxMap(): MapboxMap = map

    @Suppress("UNCHECKED_CAST")
    override fun <T> getPlugin(id: String): T? = plugins[id] as T?

    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    fun launchWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    fun launchInView(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    override fun onDetachedFromWindow() {
        job.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop) {
                    getPlugin<GesturesPlugin>(GesturesPlugin.ID)?.dispatchMapClick(map.cameraState.center)
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
