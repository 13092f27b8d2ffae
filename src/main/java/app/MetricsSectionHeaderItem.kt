/*
 * Turns a MetricsSection.Header into a list item that creates a MetricsSectionHeaderView and fills
 * in its title and audio cue settings.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.section.MetricsSectionHeaderView

/**
 * Passes the model's hash code to ListItemModel, so headers with equal models pass equal values.
 */
class MetricsSectionHeaderItem(val model: MetricsSection.Header) : ListItemModel(model.hashCode()) {
    override fun newHeaderView(context: Context): View {
        val view: View = createHeaderView(context)
        return view
    }

    fun createHeaderView(context: Context): MetricsSectionHeaderView {
        return MetricsSectionHeaderView(context)
    }

    fun bindHeader(metricsSectionHeaderView: MetricsSectionHeaderView) {
        super.bind(metricsSectionHeaderView)
        metricsSectionHeaderView.setTitle(model.title())
        metricsSectionHeaderView.setAudioCues(model.audioCues(), model.audioCueOptions())
    }

    override fun bind(o: Any) {
        // The cast throws ClassCastException if anything other than a MetricsSectionHeaderView is
        // passed in.
        bindHeader(o as MetricsSectionHeaderView)
    }

    override fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
