/*
 * Spreads two triples into a six-argument suspending combiner, left components first and then
 * right, and returns its result. invoke reaches zip through parity checks on companion counters
 * shared by every instance.
 */
package o

internal class TripleCombiner(private val combiner: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
    // Rolling tick counters updated on every call; the parity checks guard failure paths.
    private companion object {
        private var tickB = 0
        private var tickA = 1
    }

    suspend operator fun invoke(left: Triple<Any?, Any?, Any?>, right: Triple<Any?, Any?, Any?>): Any? {
        val tick = tickB + 61
        tickA = tick % 128
        if (tick % 2 == 0) {
            zip(left, right)
            throw NullPointerException()
        }
        return zip(left, right)
    }

    suspend fun zip(left: Triple<Any?, Any?, Any?>, right: Triple<Any?, Any?, Any?>): Any? {
        tickB = (tickA + 39) % 128
        // The combiner runs before the exit check below. On a first call tickA is 61, so exitTick
        // is 112, which is even, and the result is returned.
        val result = combiner(left.first, left.second, left.third, right.first, right.second, right.third)
        val exitTick = tickA + 51
        tickB = exitTick % 128
        if (exitTick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
