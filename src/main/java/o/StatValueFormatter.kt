package o

/**
 * Formats a numeric workout stat for display; the stat's slug decides the format.
 */
interface StatValueFormatter {
    fun format(value: Double, slug: String): CharSequence
}
