package o

/**
 * Holds five values of possibly different types, so that a function can return them together
 * without a dedicated data class.
 */
data class FilteredProperties<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) {

    /**
     * Prints the five values in order inside parentheses, e.g. (1, a, true, null, 2.0).
     */
    override fun toString(): String {
        return "($first, $second, $third, $fourth, $fifth)"
    }
}
