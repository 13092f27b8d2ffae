/*
 * Builds a Pair from two arbitrary values, with invoke delegating to build while both steps update
 * companion counters shared by all instances.
 */
package o

internal class PairBuilder {
    // Rolling tick counters updated on every call; the parity checks guard failure paths.
    private companion object {
        private var tickB = 0
        private var tickA = 1
    }

    suspend operator fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        val tick = tickA + 5
        tickB = tick % 128
        val pair = build(first, second)
        // The pair is already built before this check. On a first call tick is 6 and build's
        // entryTick is 61 (odd), so the pair is returned.
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return pair
    }

    suspend fun build(first: Any?, second: Any?): Pair<Any?, Any?> {
        val entryTick = tickB + 55
        tickA = entryTick % 128
        if (entryTick % 2 == 0) {
            throw NullPointerException()
        }
        val pair = first to second
        tickB = (tickA + 3) % 128
        tickB = (tickA + 45) % 128
        return pair
    }
}
