/*
 * Orders strings by the delegate and falls back to natural order on ties.
 */
package o

class TieBreakingComparator(
    private val delegate: Comparator<String>,
) : Comparator<String> {
    override fun compare(
        o1: String,
        o2: String,
    ): Int = delegate.compare(o1, o2).takeIf { it != 0 } ?: compareValues(o1, o2)
}
