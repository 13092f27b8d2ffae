/*
 * Supplies a Unit-returning action that advances two file-level counters modulo 128 and checks
 * their parity.
 */
package o

private var floatingGuardState = 0
private var floatingGuardSeed = 0

/**
 * Default no-op action of the floating modal button.
 */
internal object FloatingModalDefault : () -> Unit {
    init {
        floatingGuardSeed = 1
        val i = floatingGuardState + 119
        floatingGuardSeed = i % 128
        val parity = i % 2
    }

    fun onInvoke() {
        val i = 2 % 2
        val guard = floatingGuardSeed + 1
        floatingGuardState = guard % 128
        val parity = guard % 2
    }

    /**
     * onInvoke keeps state even (an odd seed plus 1), so parity is 1 and next is odd, and neither
     * branch runs; the first call gives seed 93, then state 94, then seed 117.
     */
    override operator fun invoke() {
        val i = 2 % 2
        val guard = floatingGuardState + 93
        floatingGuardSeed = guard % 128
        val parity = guard % 2
        onInvoke()
        val unit = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = floatingGuardState + 23
        floatingGuardSeed = next % 128
        if (next % 2 == 0) {
            val i5 = 57 / 0
        }
    }
}
