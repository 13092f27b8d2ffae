/*
 * Drives a Mapbox map view. configureStyle stores the mode, applies it through the renderer and
 * loads a style chosen by that mode. When the style loads, one GeoJSON source per LayerType is
 * added and kept in sourceMap, and mapReady is set. bind stores the view model and sets
 * styleLoaded. Only when both flags are true does the view subscribe to the view model's flows,
 * routing each one to the renderer or to a source, and hide the loading overlay.
 */
package o

import android.view.View
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiLineString
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class MapController @InjectedConstructor constructor(
    val mapViewHost: ViewHost,
    private val styleHolder: StyleHolder,
    private val renderer: MapRenderer,
    private val callbacks: StyleCallbacks
) : BaseSerializer() {

    private val mapView: MapView by viewBinder().bind(R.id.map_view_map, MapView::class)
    private val loadingContainer: View by viewBinder().bind(R.id.map_loading_container, View::class)

    private lateinit var mapboxMap: MapboxMap
    private lateinit var mode: MapMode
    private lateinit var viewModel: MapViewModel
    /**
     * Set true by bind, not by the style callback; mapReady is the flag set once the sources
     * exist.
     */
    private val styleLoaded = MutableStateFlow(false)
    private val mapReady = MutableStateFlow(false)

    /**
     * Filled only in addSources, so until the style has loaded the update methods below find no
     * source and do nothing.
     */
    private var sourceMap = mutableMapOf<LayerType, GeoJsonSource>()

    override fun onAttached(host: ComponentHost) {
        // Подписка на ViewModel после загрузки стиля и привязки модели
        combine(mapReady, styleLoaded) { isMapReady, isStyleLoaded ->
            if (isMapReady && isStyleLoaded) {
                // StateFlow skips equal values, and both flags are only ever set to true, so this
                // runs once per collection, after whichever of bind or source setup finishes last.
                observViewModel()
                loadingContainer.hide()
            }
        }.collectIn(viewScope())
    }

    // region 2. Настройка стиля
    private fun applyMode(mode: MapMode) {
        renderer.setMode(mapView, mode)
        // In IN_CLASS mode the bounds are reset right after the renderer switches mode.
        if (mode == MapMode.IN_CLASS) {
            onEvent(MapEvent.Reset)
        }
    }

    private fun loadStyle(mapView: MapView) {
        mapboxMap = mapView.getMapboxMap()
        // Reads mode, so configureStyle must have stored it first; otherwise the lateinit access
        // throws.
        val styleUri = if (mode == MapMode.IN_CLASS) {
            callbacks.asGeneric()
        } else {
            callbacks.displayNativeTrack()
        }
        // The lambda runs later, once the style finishes loading, not within this call.
        mapboxMap.loadStyleUri(styleUri) { style ->
            addSources(style)
        }
    }
    // endregion

    // region 3. Взаимодействие с картой
    fun onEvent(event: MapEvent) {
        when (event) {
            MapEvent.Reset -> renderer.resetBounds(mapView)
            MapEvent.Loaded -> { /* no-op */ }
            // Needs bind to have run first, since startLoading reads the lateinit viewModel.
            MapEvent.Idle -> startLoading()
        }
    }
    // endregion 3. Взаимодействие с картой

    private fun startLoading() {
        mapView.launchInView {
            // firstOrNull suspends until the first geometry request arrives, or returns null if
            // the flow completes empty, in which case nothing is shown.
            viewModel.geometryRequests().firstOrNull()?.geometry()?.let {
                renderer.showGeometry(mapView, it, animate = true)
            }
        }
    }

    // region 4. Источник данных для карты
    private fun addSources(style: Style) {
        // Every LayerType value gets its own source, so the GPS, NO_GPS and SYMBOLS lookups below
        // find one once this has run.
        LayerType.values().forEach { layer ->
            val source = geoJsonSource(layer.sourceId())
            style.addSource(source)
            sourceMap[layer] = source
        }
        styleHolder.onStyleLoaded(style)
        // Set last, so observers never see a ready map whose sources are missing.
        mapReady.value = true
    }
    // endregion 4. Источник данных для карты

    // region 5. Обновление состояния и ViewModel
    fun configureStyle(mode: MapMode) {
        this.mode = mode
        applyMode(mode)
        loadStyle(mapView)
    }

    fun bind(model: MapViewModel) {
        viewModel = model
        styleLoaded.value = true
    }

    private fun observViewModel() {
        viewModel.annotations()
            .onEach(::processMapAnnotations)
            .collectIn(viewScope())

        viewModel.annotationFeatures()
            .onEach(::updateMapAnnotationFeatures)
            .collectIn(viewScope())

        viewModel.gpsLines()
            .onEach(::updateGpsLines)
            .collectIn(viewScope())

        viewModel.noGpsLines()
            .onEach(::updateNoGpsLines)
            .collectIn(viewScope())

        viewModel.boundingBox()
            .onEach(::displayMapBoundingBox)
            .collectIn(viewScope())

        viewModel.geometryRequests()
            .onEach(::displayMapGeometry)
            .collectIn(viewScope())
    }
    // endregion

    fun onGpsMoredListener(onTap: (() -> Unit)?) {
        // Each call adds another listener without removing earlier ones, so repeated calls invoke
        // several callbacks per drag.
        mapView.gestures.addOnMoveListener(object : OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
                onTap?.invoke()
            }
            // Returning false leaves the move for the map to handle, so the camera still pans.
            override fun onMove(detector: MoveGestureDetector): Boolean = false
            override fun onMoveEnd(detector: MoveGestureDetector) {
            }
        })
    }

    private fun displayMapBoundingBox(box: BoundingBox) {
        renderer.showBounds(mapView, box)
    }

    private fun displayMapGeometry(shape: Position) {
        renderer.showGeometry(mapView, shape.geometry(), animate = shape.animate())
    }

    private fun processMapAnnotations(shapes: List<Shape>) {
        renderer.setLines(mapView, shapes)
    }

    private fun updateGpsLines(geoPoints: MultiLineString) {
        // The safe call makes this a silent no-op if the GPS source is absent.
        sourceMap[LayerType.GPS]?.geometry(geoPoints)
    }

    private fun updateNoGpsLines(geoPoints: MultiLineString) {
        sourceMap[LayerType.NO_GPS]?.geometry(geoPoints)
    }

    private fun updateMapAnnotationFeatures(feature: FeatureCollection) {
        sourceMap[LayerType.SYMBOLS]?.featureCollection(feature)
    }

    // region 8. Прочие методы
    fun setOnMapClickListener(onClick: (() -> Unit)?) {
        mapView.gestures.addOnMapClickListener {
            onClick?.invoke()
            // Returning true marks the click as consumed, so later click listeners do not receive
            // it.
            true
        }
    }
    // endregion
}
