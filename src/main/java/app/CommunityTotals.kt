package app

/**
 * The community totals of a challenge as shown on its card: the community's total, the user's
 * own share of it, and the unit of the challenge metric, each already formatted for display.
 */
data class CommunityTotals(
    val communityTotal: String,
    val userTotal: String,
    val metricUnit: String
)
