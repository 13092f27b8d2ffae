/*
 * Supplies a Unit-returning action whose only effect is advancing two file-level counters modulo
 * 128.
 */
package o

private var convertibleGuardState = 0
private var convertibleGuardSeed = 0

/**
 * Default no-op action of the convertible modal button.
 */
internal object ConvertibleModalDefault : () -> Unit {
    /**
     * On first access i is 75, which is odd, so no exception is thrown and seed is left at 75.
     */
    init {
        convertibleGuardSeed = 1
        val i = convertibleGuardState + 75
        convertibleGuardSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onInvoke() {
        val i = 2 % 2
        val guard = convertibleGuardState + 9
        convertibleGuardSeed = guard % 128
        val parity = guard % 2
    }

    /**
     * From seed 75, one call sets state 68, onInvoke sets seed 77, and the final step sets seed
     * 117.
     */
    override operator fun invoke() {
        val i = 2 % 2
        val guard = convertibleGuardSeed + 121
        convertibleGuardState = guard % 128
        val parity = guard % 2
        onInvoke()
        val unit = Unit
        val next = convertibleGuardState + 49
        convertibleGuardSeed = next % 128
        val nextParity = next % 2
    }
}
