package app

/**
 * A clock's hour format for a time picker: how many hour values it has, how a value wraps into
 * that range, and which value a picker shows for a given state.
 */
interface ClockFormat {
    fun pickValue(first: Int, second: Int): Int

    fun maxValue(first: Boolean, second: Boolean, value: Int): Int

    /** Wraps [value] into 0 until [valueCount]. */
    fun wrapValue(value: Int): Int

    fun isAllowed(first: Int, second: Int): Boolean

    fun valueIfEnabled(first: Boolean, second: Boolean, value: Int): Int

    /** The number of hour values on this clock. */
    fun valueCount(): Int
}
