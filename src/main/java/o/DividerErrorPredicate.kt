/*
 * Acts as a Throwable predicate: invoke forwards to test, which answers true for any exception;
 * nothing here reassigns iconSizeTick, so it stays 0.
 */
package o

internal object DividerErrorPredicate : (Throwable) -> Boolean {

    // Rolling tick counters updated on every call; the parity checks guard failure paths.
    private var stateTick = 1
    private var iconSizeTick = 0

    init {
        val tick = iconSizeTick + 125
        stateTick = tick % 128
        // With iconSizeTick at 0, tick is 125, which is odd, so initialization finishes without
        // throwing.
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Throwable): Boolean {
        val tick = iconSizeTick + 87
        stateTick = tick % 128
        // Here tick is always 87, which is odd, so invoke returns test's true.
        if (tick % 2 == 0) {
            test(p1)
            throw NullPointerException()
        }
        return test(p1)
    }

    fun test(e: Throwable): Boolean {
        stateTick = (iconSizeTick + 1) % 128
        val result = true
        stateTick = (iconSizeTick + 17) % 128
        return result
    }
}
