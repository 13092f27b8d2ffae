/*
 * Implements a clock format with 24 values, from 0 to 23.
 */
package app

class TwentyFourHourClockFormat : ClockFormat {
    private val count: Int

    @Injectable
    constructor() {
        count = 24
    }

    override fun pickValue(
        first: Int,
        second: Int
    ): Int {
        // Returns the second argument unchanged.
        val obj = second

        return obj
    }

    override fun maxValue(
        first: Boolean,
        second: Boolean,
        value: Int
    ): Int {
        // Ignores its arguments and returns 24 minus 1, which is 23.
        val size = valueCount() + -1

        return size
    }

    /**
     * Reduces the value modulo 24, so 24 gives 0 and 25 gives 1. A negative value keeps its sign,
     * so -1 gives -1.
     */
    override fun wrapValue(value: Int): Int {
        val rem =
            if (value % valueCount() == 0) {
                0
            } else {
                value % valueCount()
            }

        return rem
    }

    override fun isAllowed(
        first: Int,
        second: Int
    ): Boolean {
        val obj = true

        return obj
    }

    override fun valueIfEnabled(
        first: Boolean,
        second: Boolean,
        value: Int
    ): Int {
        // Passes the value through only when both flags are set; otherwise it returns 0.
        val obj = if (first && second) {
                value
            } else {
                0
            }

        return obj
    }

    override fun valueCount(): Int {
        return count
    }
}
