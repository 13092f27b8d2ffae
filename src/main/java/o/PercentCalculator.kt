package o

/**
 * Static percentage for analytics events, e.g. how much of a preview was watched.
 */
object PercentCalculator {
    /**
     * [part] of [total] in whole percent, rounded and capped at 100; 0 unless both are positive
     * (see [PercentageCalculator.percent]).
     */
    @JvmStatic
    fun percentOf(part: Long, total: Long): Int = PercentageCalculator().percent(part, total)
}
