/*
 * Keeps the latest heart-rate zones, a float, an ObjectIdInfo value, an enabled flag, a visible
 * flag and a list of collected items. Each one is a writable sink paired with a read-only view.
 * Suspending emit methods push zones, floats and info into their sinks, and the getters return the
 * matching read-only states. The enabled and visible views are exposed as public fields instead of
 * getters.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones
import kotlinx.coroutines.flow.MutableStateFlow

class WorkoutStateCollector : StateCollector {
    /**
     * Zones start as five zeros until the first emitZones call replaces them.
     */
    private val zonesSink = StateSinks.create(HeartRateZones(0, 0, 0, 0, 0))
    private val zonesState = ReadOnlyStates.of(zonesSink)

    private val floatSink = StateSinks.create(0.0f)
    private val floatState = ReadOnlyStates.of(floatSink)

    private val enabledSink = StateSinks.create(false)
    @JvmField
    val enabledFlow = ReadOnlyStates.of(enabledSink)

    private val infoSink = StateSinks.create<ObjectIdInfo>(ObjectIdInfo.Builder)
    private val infoState = ReadOnlyStates.of(infoSink)

    private val visibleSink = MutableStateFlow(false)
    @JvmField
    val visibleFlow = ReadOnlyStates.of(visibleSink)

    private val listSink = MutableStateFlow(emptyList<CollectedItem>())
    private val listState = ReadOnlyStates.of(listSink)

    override suspend fun emitZones(value: HeartRateZones) {
        zonesSink.emit(value)
    }

    override suspend fun emitFloat(value: Float) {
        floatSink.emit(value)
    }

    override suspend fun emitInfo(value: ObjectIdInfo) {
        infoSink.emit(value)
    }

    override fun getListState(): ReadOnlyState<List<CollectedItem>> {
        return listState
    }

    override fun getFloatState(): ReadOnlyState<Float> {
        return floatState
    }

    override fun getZonesState(): ReadOnlyState<HeartRateZones> {
        return zonesState
    }

    override fun getInfoState(): ReadOnlyState<ObjectIdInfo> {
        return infoState
    }
}
