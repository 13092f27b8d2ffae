/*
 * Reads three flags from a ConfigFlagSource once, at construction, and exposes them as read-only
 * Boolean properties, so later changes in the source are not seen. Each getter returns its stored
 * value and rewrites the counters in the companion object, which all instances share.
 */
package o

// accessors for lib config
class LibConfigBundleData1 @InjectedConstructor constructor(flags: ConfigFlagSource) {
    private val first: Boolean = flags.primaryFlag()
    private val second: Boolean = flags.secondaryFlag()
    private val third: Boolean = flags.secondaryFlag()

    val firstValue: Boolean
        get() {
            val base = counter
            savedCounter = (base + 115) % 128
            val result = first
            val next = base + 9
            savedCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    val secondValue: Boolean
        get() {
            val step = savedCounter + 79
            counter = step % 128
            val result = second
            savedCounter = (counter + 103) % 128
            return result
        }

    val thirdValue: Boolean
        get() {
            val base = counter
            savedCounter = (base + 95) % 128
            val result = third
            // Both writes use base, the counter value read before them, so savedCounter ends at
            // (base + 105) % 128. For example, base 30 gives 135 % 128 = 7.
            savedCounter = (base + 105) % 128
            return result
        }

    companion object {
        // Shared call counters advanced by every accessor.
        private var counter: Int = 0
        private var savedCounter: Int = 1
    }
}
