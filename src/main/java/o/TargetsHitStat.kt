/*
 * Holds one target-completion stat, with nullable fields for an optional earlier comparison.
 */
package o

data class TargetsHitStat(
    val completedTargets: Int,
    val totalMovements: Int,
    val completionPercentage: Int,
    val prevCompletionPercentage: Int?,
    val prevDateString: String?,
    val comparison: StatComparison?,
)
