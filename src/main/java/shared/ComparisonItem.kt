package shared

/**
 * One row of the membership comparison: a title, an optional description (null hides it) and the
 * availability of the feature in each of the two plans.
 */
data class ComparisonItem(
    val title: String,
    val description: String?,
    val isMonthlyAvailable: Availability,
    val isAnnualAvailable: Availability,
)
