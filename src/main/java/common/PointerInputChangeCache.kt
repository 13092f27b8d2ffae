/*
 * Turns raw pointer events into PointerInputChange objects, taking each pointer's previous time,
 * position and pressed state from a per-id cache. The cache lasts across update calls until clear.
 * After each sample the entry is refreshed if the pointer is pressed and removed if it is not. A
 * released pointer therefore starts fresh on its next sample.
 */
package common

internal class PointerInputChangeCache {
    /**
     * Holds entries only for pointers whose latest sample was pressed.
     */
    private val cache = mutableMapOf<PointerKey, CachedState>()

    fun update(
        event: RawPointerEvent,
        rawToScaledPixels: PositionConverter
    ): ProcessedPointerEvent {
        // A LinkedHashMap keeps the pointers in the order the event lists them.
        val map = LinkedHashMap<PointerKey, PointerInputChange>(event.pointers().size)

        event.pointers().forEach {
            val previousTimestamp: Long
            val previousPosition: Long
            val previousDown: Boolean

            // Previous values come from the last pressed sample of this pointer, if any.
            val cachedState = cache[PointerKey.box(it.id)]
            // With no cache entry, the sample reports itself as its own previous state with
            // previousDown false. For example, a new touch at t=100 gets previousUptimeMillis 100.
            if (cachedState == null) {
                previousTimestamp = it.uptimeMillis
                previousPosition = it.position
                previousDown = false
            } else {
                previousTimestamp = cachedState.uptimeMillis
                previousDown = cachedState.pressed
                // The cached position is passed through rawToScaledPixels, whereas the no-entry
                // branch uses the sample's position unchanged.
                previousPosition = rawToScaledPixels.convert(cachedState.position)
            }

            map[PointerKey.box(it.id)] = PointerInputChange(
                id = it.id,
                uptimeMillis = it.uptimeMillis,
                position = it.position,
                pressed = it.pressed,
                pressure = it.pressure,
                previousUptimeMillis = previousTimestamp,
                previousPosition = previousPosition,
                previousPressed = previousDown,
                isConsumed = false,
                type = it.type,
                historical = it.historical,
                scrollDelta = it.scrollDelta
            )

            // The cache is updated after the change is built, so the change above always sees the
            // state from the previous event.
            if (it.pressed) {
                cache[PointerKey.box(it.id)] =
                    CachedState(it.uptimeMillis, it.previousPosition, it.pressed, it.type)
            } else {
                cache.remove(PointerKey.box(it.id))
            }
        }

        // The map and the source event are returned together in one ProcessedPointerEvent.
        return ProcessedPointerEvent(map, event)
    }

    fun clear() {
        cache.clear()
    }

    class CachedState(val uptimeMillis: Long, val position: Long, val pressed: Boolean, val type: Int)
}
