/*
 * Drives a progress report screen that binds a recycler, toolbar, summary and continue-button
 * gradient, and shows or hides them per load state. renderState first lets the base class render,
 * then hides content while loading. Once a PortalBadge arrives, it shows the content, sets the
 * decoration's bottom padding from the program status and toggles the gradient. It then passes
 * every state to the list controller. buildTitle formats the schedule's start and end dates into a
 * range and joins it to the report title.
 */
package app

import o.LoadedValue as LoadState
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.ViewVisibility

open class ProgressReportDelegate @Injectable constructor(
    listController: ReportListController<ReportItem>,
    dateFormatter: DateFormatter,
    resources: ResourceProvider,
    private val decoration: ReportItemDecoration,
    logger: ReportLogger,
    tracingService: TracingService
) : ProgressReportBase(listController, resources, dateFormatter, logger, tracingService) {

    private val continueProgramButtonGradient: View
        by viewBinder().bind(ProgressReportR.id.progress_report_continue_button_gradient, View::class)

    private val reportSummary: View
        by viewBinder().bind(ProgressReportR.id.progress_report_summary, View::class)

    private val recycler: RecyclerView
        by viewBinder().bind(ProgressReportR.id.progress_report_recycler, RecyclerView::class)

    private val toolbar: Toolbar
        by viewBinder().bind(ProgressReportR.id.toolbar, Toolbar::class)

    /**
     * The decoration added here is the same instance updateDecoration later changes, so padding
     * updates reach this list without re-adding it.
     */
    override fun onViewsBound(viewsBoundScope: Skeleton, navigationScope: NavigationScope) {
        super.onViewsBound(viewsBoundScope, navigationScope)

        val recyclerView = recycler
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listController().adapter
        recyclerView.addItemDecoration(decoration)

        // The toolbar arrow and onNavigateBack both go back through the same navigator call.
        toolbar.setNavigationOnClickListener {
            navigator().navigateBack()
        }
    }

    override fun onNavigateBack() {
        navigator().navigateBack()
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after the base detach has finished.
        RecyclerViewUtils.release(recycler)
    }

    override fun renderState(state: LoadState<PortalBadge, out Throwable>) {
        super.renderState(state)

        // onLoading's result is passed to onContent, so both callbacks apply to the same state;
        // the content lambda ignores its first argument.
        LoadStateCallbacks.onContent(
            LoadStateCallbacks.onLoading(state) {
                ViewVisibility.hide(continueProgramButtonGradient)
                ViewVisibility.hide(reportSummary)
                ViewVisibility.hide(contentView() as View)
            }
        ) { _: PortalBadge, report: PortalBadge ->
            ViewVisibility.show(reportSummary)
            ViewVisibility.show(contentView() as View)
            // Padding is set before the gradient is toggled. It is nonzero in exactly the cases
            // where the gradient is shown.
            updateDecoration(report.status())
            // The continue button gradient is hidden for programs the user launched manually.
            ViewVisibility.setVisible(
                continueProgramButtonGradient,
                report.status() != ProgramStatus.LAUNCHED_MANUALLY_BY_USER
            )
        }

        // Runs for every state, including loading, after the visibility changes above.
        listController().setData(state)
    }

    override fun buildTitle(report: PortalBadge): String {
        // The start and end times are converted to local date-times before formatting, so the
        // range shows local dates.
        val started = dateFormatter().format(report.schedule().startTime().toLocalDateTime())

        val completed = dateFormatter().format(report.schedule().endTime().toLocalDateTime())

        // Joins the start and end dates into a range, then joins the report title with that range.
        val dateRange = ResourceStrings.format(
            arrayOf<Any>(
                resourceProvider(),
                ProgressReportR.string.strings_with_hyphen_separator,
                arrayOf<Any>(started, completed)
            ),
            1461423449,
            -1461423443,
            ProgressReportR.string.strings_with_hyphen_separator
        ) as String

        val reportTitle = resourceProvider().getString(ProgressReportR.string.progress_report)

        return ResourceStrings.format(
            arrayOf<Any>(
                resourceProvider(),
                ProgressReportR.string.strings_with_dot_separator,
                arrayOf<Any>(reportTitle, dateRange)
            ),
            1461423449,
            -1461423443,
            ProgressReportR.string.strings_with_dot_separator
        ) as String
    }

    /**
     * A manual launch gives padding 0. Otherwise the two dimensions are summed and truncated, e.g.
     * 96.0 + 64.0 gives 160.
     */
    private fun updateDecoration(programStatus: ProgramStatus) {
        val titleHeight = resourceProvider().getDimension(DimensR.dimen.xHuge_48dp)
        val footerHeight = resourceProvider().getDimension(DimensR.dimen.xxxLarge_32dp)

        val bottomPadding =
            if (programStatus === ProgramStatus.LAUNCHED_MANUALLY_BY_USER) {
                0
            } else {
                (titleHeight + footerHeight).toInt()
            }

        decoration.setBottomPadding(bottomPadding)
        // RecyclerView caches item offsets, so without this call the new padding would not show
        // until a later layout pass.
        recycler.invalidateItemDecorations()
    }
}
