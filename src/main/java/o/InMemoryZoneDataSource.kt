/*
 * Keeps zone-related values in memory for ZoneDataSource consumers. Each value lives in a private
 * mutable holder that this class writes only through its update methods. The overridden properties
 * hand out wrappers built once by stateHolderOf over those holders. loading and ready are exposed
 * directly as fields, and every member updates the companion's counter and lastValue.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones
import kotlinx.coroutines.flow.MutableStateFlow

class InMemoryZoneDataSource : ZoneDataSource {
    /**
     * Starts with all five constructor arguments set to zero until updateHeartRateZones emits a
     * real value.
     */
    private val heartRateFlow = mutableStateHolderOf(HeartRateZones(0, 0, 0, 0, 0))
    private val floatFlow = mutableStateHolderOf(0f)
    private val boolFlow = mutableStateHolderOf(false)
    /**
     * Starts at ZoneState.Initial; only updateZoneState changes it.
     */
    private val webpFlow = mutableStateHolderOf<ZoneState>(ZoneState.Initial)
    private val readyFlow = MutableStateFlow(false)
    /**
     * Starts as an empty list, so zoneItems readers see no items until a value is assigned.
     */
    private val listFlow = MutableStateFlow(emptyList<ZoneItem>())
    /**
     * Each wrapper is created once at construction, so the getters below return the same object on
     * every call and callers may keep it.
     */
    private val heartRateRef = stateHolderOf(heartRateFlow)
    private val floatRef = stateHolderOf(floatFlow)
    @JvmField
    val loading = stateHolderOf(boolFlow)
    private val webpRef = stateHolderOf(webpFlow)
    @JvmField
    val ready = stateHolderOf(readyFlow)
    private val listRef = stateHolderOf(listFlow)

    /**
     * With counter 1, step is 88, lastValue becomes 88 and the even path returns the wrapper.
     */
    override val heartRateZones: StateHolder<HeartRateZones> get() {
        val ref = heartRateRef
        val step = counter + 87
        lastValue = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return ref
    }

    override val floatValue: StateHolder<Float> get() {
        val ref = floatRef
        lastValue = (counter + 101) % 128
        val next = counter + 25
        lastValue = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return ref
    }

    override val zoneState: StateHolder<ZoneState> get() {
        val ref = webpRef
        val step = counter + 61
        lastValue = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next = counter + 37
        lastValue = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return ref
    }

    override val zoneItems: StateHolder<List<ZoneItem>> get() {
        val ref = listRef
        lastValue = (counter + 25) % 128
        val next = counter + 17
        lastValue = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return ref
    }

    /**
     * Emits into the holder that heartRateRef wraps, so readers of heartRateZones observe the new
     * value.
     */
    override suspend fun updateHeartRateZones(v: HeartRateZones) {
        lastValue = (counter + 37) % 128
        heartRateFlow.emit(v)
        val next = lastValue + 25
        counter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * With counter 1, step is 48, so lastValue becomes 48 before the value is emitted.
     */
    override suspend fun updateFloatValue(v: Float) {
        val step = counter + 47
        lastValue = step % 128
        floatFlow.emit(v)
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        lastValue = (counter + 9) % 128
    }

    /**
     * With lastValue 0, step is 123, so counter becomes 123 before the new state is emitted.
     */
    override suspend fun updateZoneState(v: ZoneState) {
        val step = lastValue + 123
        counter = step % 128
        webpFlow.emit(v)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val next = lastValue + 105
        counter = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Call counters; on some parities the members above throw.
    companion object {
        private var counter = 1
        private var lastValue = 0
    }
}
