package shared

/**
 * The summary stats view's delegate (SummaryStatsView): binds once to the view's inflated layout,
 * then shows each class summary handed to the view.
 */
interface SummaryStatsDelegate {
    fun bind(views: ViewWrapper)

    fun update(summary: ClassSummary)
}
