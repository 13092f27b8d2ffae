/*
 * Renders the weekly plan title and date range as Compose content inside a reusable ComposeView
 * layout, wrapped in AppTheme.
 */
package o

import androidx.compose.ui.platform.ComposeView

class WeeklyPlanTitleAndDateRangeEpoxyModel(
    s: String = "weekly_plan_title_and_date_range",
    private val alpha: WeeklyPlanTitleAndDateRangeData
) : ComposeViewEpoxyModel(s) {
    override val alphas: Array<WeeklyPlanTitleAndDateRangeData> = arrayOf(alpha)
    override fun bindContent(view: ComposeView) {
        // Each bind replaces the view's composition with content built from this model's data.
        view.setContent {
            AppTheme {
                WeeklyPlanTitleAndDateRange(alpha)
            }
        }
    }
    override val layoutRes: Int get() = ComposeUiR.layout.reusable_compose_view
}
