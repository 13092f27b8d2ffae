package o

/**
 * Formats a workout stat's numeric value for display; the slug names the stat.
 */
interface StatFormatter {
    fun format(value: Double, slug: String): String
}
