/*
 * Base for view-binding presenters that render one progress-report week.
 */
package app

internal abstract class ProgressReportPresenter : ViewBindingHolder() {
    abstract fun bind(input: ProgressReportWeek)
}
