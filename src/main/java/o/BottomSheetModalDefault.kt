/*
 * Supplies a Unit-returning action whose only effect is updating two file-level counters, each
 * reduced modulo 128.
 */
package o

private var bottomSheetGuardState = 0
private var bottomSheetGuardSeed = 0

/**
 * Default no-op action of the bottom sheet modal button.
 */
internal object BottomSheetModalDefault : () -> Unit {
    /**
     * Runs on first access, while state is still 0, so seed becomes 27.
     */
    init {
        bottomSheetGuardSeed = 1
        val i = bottomSheetGuardState + 27
        bottomSheetGuardSeed = i % 128
        val parity = i % 2
    }

    fun onInvoke() {
        val i = 2 % 2
        val guard = bottomSheetGuardState + 31
        bottomSheetGuardSeed = guard % 128
        val parity = guard % 2
    }

    /**
     * From seed 27, one call sets state 74, onInvoke sets seed 105, and the final step sets state
     * 50.
     */
    override operator fun invoke() {
        val i = 2 % 2
        val guard = bottomSheetGuardSeed + 47
        bottomSheetGuardState = guard % 128
        val parity = guard % 2
        onInvoke()
        val unit = Unit
        val next = bottomSheetGuardSeed + 73
        bottomSheetGuardState = next % 128
        val nextParity = next % 2
    }
}
