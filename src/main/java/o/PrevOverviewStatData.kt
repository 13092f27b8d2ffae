/*
 * Holds a previous value and date as display strings, paired with their comparison.
 */
package o

data class PrevOverviewStatData constructor(
    val prevValueString: String,
    val prevDateString: String,
    val comparison: PrevOverviewComparison
)
