/*
 * Holds the latest route lines, secondary lines, map features, bounding box and position for a
 * route and exposes them as Mapbox GeoJSON flows. Subclasses implement process and push data
 * through the protected update methods, which write into replay-one shared flows or a state flow,
 * so a new collector gets the latest value if there is one. The private Flow wrappers convert each
 * emitted list separately for every collector, with featureCollection chaining MapFeature to
 * Feature to FeatureCollection. reset empties the line and feature flows and drops the cached
 * bounding box and position.
 */
package route

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.raltabex.dto.FitnessDiscipline
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseRouteSource<T> : RouteSource {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends and never fails: a newer list replaces
     * one a slow collector has not taken yet, and late collectors see only the newest list.
     */
    private val lineUpdates = MutableSharedFlow<List<LineString>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Nothing is cached here; each collector runs its own MultiLineString conversion on every list
     * it receives.
     */
    override val lines: Flow<MultiLineString> = LinesFlow(lineUpdates)

    private val secondaryLineUpdates = MutableSharedFlow<List<LineString>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val secondaryLines: Flow<MultiLineString> = SecondaryLinesFlow(secondaryLineUpdates)

    /**
     * Unlike the shared flows this starts with an empty list, and setting a value equal to the
     * current one emits nothing.
     */
    private val mapFeatureState = MutableStateFlow<List<MapFeature>>(listOf())
    override val mapFeatures: Flow<List<MapFeature>> = mapFeatureState

    /**
     * Two wrappers in a row: each MapFeature list is first mapped to a Feature list, then wrapped
     * into one FeatureCollection.
     */
    override val featureCollection: Flow<FeatureCollection> = FeatureCollectionFlow(
        FeatureListFlow(mapFeatures)
    )

    private val boundingBoxUpdates = MutableSharedFlow<BoundingBox>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val boundingBox: Flow<BoundingBox> = boundingBoxUpdates

    private val positionUpdates = MutableSharedFlow<MapPosition>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val position: Flow<MapPosition> = positionUpdates

    /**
     * Emits empty lines and features and drops the cached bounding box and position.
     */
    open fun reset() {
        // Lines and features get an empty value so existing collectors clear their display, while
        // the bounding box and position only lose their replay cache and send nothing, so new
        // collectors wait for the next update.
        lineUpdates.tryEmit(emptyList())
        secondaryLineUpdates.tryEmit(emptyList())
        mapFeatureState.tryEmit(emptyList())
        boundingBoxUpdates.resetReplayCache()
        positionUpdates.resetReplayCache()
    }

    /**
     * Sends an update to the [lines] flow
     * @param lines the updated [List<LineString>]
     */
    protected fun updateLines(lines: List<LineString>) {
        lineUpdates.tryEmit(lines)
    }

    /**
     * Sends an update to the [secondaryLines] flow
     * @param lines the updated [List<LineString>]
     */
    protected fun updateSecondaryLines(lines: List<LineString>) {
        secondaryLineUpdates.tryEmit(lines)
    }

    /**
     * Adds a new [MapFeature] data point
     * @param feature the new [MapFeature] data point
     */
    fun addMapFeature(feature: MapFeature) {
        // A new list is built with the feature appended, so the state changes and is emitted; for
        // [a, b] plus c collectors receive [a, b, c].
        mapFeatureState.value = mapFeatureState.value.plus(feature)
    }

    /**
     * Sets data for all [MapFeature] data points.
     * @param features the updated [List<MapFeature>]
     */
    protected fun updateMapFeatures(features: List<MapFeature>) {
        // Replaces the whole list; an equal list causes no emission.
        mapFeatureState.value = features
    }

    /**
     * Sends a new [MapPosition] to the [position] flow
     * @param pos the new [MapPosition]
     */
    protected fun updatePosition(pos: MapPosition) {
        positionUpdates.tryEmit(pos)
    }

    /**
     * Processes a new data point
     * @param pos the new data point
     * @param discipline the [FitnessDiscipline], if any
     */
    abstract fun process(
        pos: T,
        clearRecording: Boolean = false,
        clear_NewRecording: Boolean = false,
        discipline: FitnessDiscipline? = null
    )

    /**
     * Wraps the line updates so every list becomes one MultiLineString, keeping the order of the
     * line strings.
     */
    private class LinesFlow(private val upstream: Flow<List<LineString>>) : Flow<MultiLineString> {
        override suspend fun collect(collector: FlowCollector<MultiLineString>) {
            upstream.collect(MultiLineStringCollector(collector))
        }

        private class MultiLineStringCollector(
            private val collector: FlowCollector<MultiLineString>
        ) : FlowCollector<List<LineString>> {
            override suspend fun emit(value: List<LineString>) {
                collector.emit(MultiLineString.fromLineStrings(value))
            }
        }
    }

    /**
     * Same conversion as LinesFlow, applied to the secondary line updates.
     */
    private class SecondaryLinesFlow(private val upstream: Flow<List<LineString>>) : Flow<MultiLineString> {
        override suspend fun collect(collector: FlowCollector<MultiLineString>) {
            upstream.collect(LineStringsCollector(collector))
        }

        private class LineStringsCollector(
            private val collector: FlowCollector<MultiLineString>
        ) : FlowCollector<List<LineString>> {
            override suspend fun emit(value: List<LineString>) {
                collector.emit(MultiLineString.fromLineStrings(value))
            }
        }
    }

    private class FeatureListFlow(private val upstream: Flow<List<MapFeature>>) :
        Flow<List<Feature>> {
        override suspend fun collect(collector: FlowCollector<List<Feature>>) {
            upstream.collect(FeatureListCollector(collector))
        }

        private class FeatureListCollector(
            private val collector: FlowCollector<List<Feature>>
        ) : FlowCollector<List<MapFeature>> {
            override suspend fun emit(value: List<MapFeature>) {
                // Keeps the order and yields one Feature per MapFeature; an empty list yields an
                // empty feature list.
                collector.emit(value.map {
                    it.toFeature()
                })
            }
        }
    }

    private class FeatureCollectionFlow(private val upstream: Flow<List<Feature>>) :
        Flow<FeatureCollection> {
        override suspend fun collect(collector: FlowCollector<FeatureCollection>) {
            upstream.collect(FeatureCollectionCollector(collector))
        }

        private class FeatureCollectionCollector(
            private val collector: FlowCollector<FeatureCollection>
        ) : FlowCollector<List<Feature>> {
            override suspend fun emit(value: List<Feature>) {
                // Every Feature list, empty included, becomes one FeatureCollection.
                collector.emit(FeatureCollection.fromFeatures(value))
            }
        }
    }
}
