package shared

/**
 * One row of the paywall comparison: a title, an optional description (null hides it) and the
 * availability of the feature in each of the two plans.
 */
data class ComparisonPaywallItem(
    val title: String,
    val description: String?,
    val isMonthlyAvailable: PaywallAvailability,
    val isAnnualAvailable: PaywallAvailability,
)
