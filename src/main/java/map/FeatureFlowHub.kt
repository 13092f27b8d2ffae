/*
 * Holds the latest map state for observers. Line lists, extra line lists, feature sources,
 * bounding boxes and camera changes each sit in a hot flow that replays its newest value, and the
 * observe methods expose these flows or mapped views of them. Subclasses feed the flows through
 * the protected emit and set methods. Each emitted line list becomes one MultiLineString, and each
 * source list becomes one FeatureCollection, as collectors receive them. reset puts empty lines
 * and sources in place and drops the replayed bounding box and camera values.
 */
package map

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.raltabex.dto.FitnessDiscipline
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import o.BeanSerializerBuilder
import o.CameraChangedEventData

abstract class FeatureFlowHub<T> : BeanSerializerBuilder {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends and always succeeds. A new list
     * replaces the buffered one, so a late collector gets only the latest list.
     */
    private val lineListEvents = MutableSharedFlow<List<LineString>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val lineMultiStrings: Flow<MultiLineString> = lineListEvents.map { MultiLineString.fromLineStrings(it) }

    private val extraLineListEvents = MutableSharedFlow<List<LineString>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val extraMultiStrings: Flow<MultiLineString> = extraLineListEvents.map { MultiLineString.fromLineStrings(it) }

    /**
     * As a StateFlow it skips values equal to the current one, so setting an equal list reaches no
     * collector.
     */
    private val featureSourcesState = MutableStateFlow<List<FeatureSource>>(emptyList())
    private val featureSources: Flow<List<FeatureSource>> = featureSourcesState

    // Each source is turned into a feature and the whole list is wrapped in one collection.
    private val featureCollections = featureSources
        .map { it.map(FeatureSource::toFeature) }
        .map { FeatureCollection.fromFeatures(it) }

    private val boundingBoxEvents = MutableSharedFlow<BoundingBox>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val boundingBoxes: Flow<BoundingBox> = boundingBoxEvents

    private val cameraEvents = MutableSharedFlow<CameraChangedEventData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val cameraChanges: Flow<CameraChangedEventData> = cameraEvents

    open fun reset() {
        lineListEvents.tryEmit(emptyList())
        extraLineListEvents.tryEmit(emptyList())
        featureSourcesState.tryEmit(emptyList())
        // After this, these two flows replay nothing to new collectors. The line and source flows,
        // by contrast, replay an empty list.
        boundingBoxEvents.resetReplayCache()
        cameraEvents.resetReplayCache()
    }

    protected fun emitLineStrings(lines: List<LineString>) {
        lineListEvents.tryEmit(lines)
    }

    protected fun emitExtraLineStrings(lines: List<LineString>) {
        extraLineListEvents.tryEmit(lines)
    }

    fun addFeatureSource(source: FeatureSource) {
        // Builds a new list so the state flow sees a changed value; for example, sources [a] plus
        // b gives [a, b], and observers receive both.
        featureSourcesState.value = featureSourcesState.value + source
    }

    protected fun setFeatureSources(sources: List<FeatureSource>) {
        featureSourcesState.value = sources
    }

    protected fun emitCameraChange(data: CameraChangedEventData) {
        cameraEvents.tryEmit(data)
    }

    abstract fun process(item: T, first: Boolean = false, second: Boolean = false, discipline: FitnessDiscipline? = null)

    override fun observeExtraLines(): Flow<MultiLineString> = extraMultiStrings

    override fun observeCameraChanges(): Flow<CameraChangedEventData> = cameraChanges

    override fun observeBoundingBoxes(): Flow<BoundingBox> = boundingBoxes

    override fun observeFeatureSources(): Flow<List<FeatureSource>> = featureSources

    override fun observeFeatureCollections(): Flow<FeatureCollection> = featureCollections

    override fun observeLines(): Flow<MultiLineString> = lineMultiStrings
}
