package o

/**
 * How the current cadence stands against the class average; the cadence tile shows one
 * indicator for each.
 */
enum class CadenceTrend {
    BETTER_THAN_AVERAGE,
    WITH_AVERAGE,
    WORSE_THAN_AVERAGE,
}
