/*
 * Epoxy model that creates a metrics section divider view under the fixed id 14 and pushes the
 * stored view state into it on every bind.
 */
package app

import android.content.Context
import com.calmevan.inclass.tabs.metrics.section.MetricsSectionDividerView

internal class MetricsSectionDividerEpoxyModel(
    private val viewState: Int
) : ViewEpoxyModel<MetricsSectionDividerView>(14L) {
    override fun createView(context: Context): MetricsSectionDividerView = createDivider(context)

    private fun createDivider(context: Context) = MetricsSectionDividerView(context)

    override fun bind(view: MetricsSectionDividerView) {
        super.bind(view)
        bindView(view)
    }

    private fun bindView(view: MetricsSectionDividerView) {
        view.setViewState(viewState)
    }

    /**
     * Always claims two spans, whatever spanCount the layout passes in.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int) = 2
}
