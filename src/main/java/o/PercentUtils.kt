package o

object PercentUtils {
    /**
     * The share of [part] in [total] as a percentage, e.g. 3 of 4 gives 75.0. Callers check that
     * total is not zero.
     */
    @JvmStatic
    fun percentOf(part: Int, total: Int): Double = part * 100.0 / total
}
