/*
 * Adapts a receiver to a function of movement data and a buildDiskStorageCache, passing both to
 * values on the receiver cast to Priority. Shared companion counters change before and after the
 * call.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData

@Suppress("ALL")
internal class PriorityValuesRef(private val receiver: Any) : (CircuitsMovementUiData, buildDiskStorageCache) -> Unit {
    public override operator fun invoke(data: CircuitsMovementUiData, cache: buildDiskStorageCache) {
        var step = lastCounter + 51
        counter = step % 128
        values(data, cache)
        // From start, values leaves counter at 103; 103 + 79 = 182 is even, so lastCounter becomes
        // 54 and nothing throws.
        step = counter + 79
        lastCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    public fun values(data: CircuitsMovementUiData, cache: buildDiskStorageCache) {
        var step = lastCounter + 103
        counter = step % 128
        // Parity is fixed before the receiver call, so any throw below comes after values has run.
        val even = step % 2 == 0
        (receiver as Priority).values(data, cache)
        if (even) throw NullPointerException()
        step = counter + 23
        lastCounter = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    // Call counters; a parity check that fails throws.
    private companion object {
        private var counter: Int = 1

        private var lastCounter: Int = 0
    }
}
