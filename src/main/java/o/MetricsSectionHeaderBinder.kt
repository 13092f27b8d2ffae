/*
 * Injection helper whose static bind() assigns the given delegate to the view's delegate property,
 * replacing any earlier one.
 */
package o

import com.calmevan.inclass.tabs.metrics.section.MetricsSectionHeaderView

class MetricsSectionHeaderBinder : MembersInjector<MetricsSectionHeaderView> {

    companion object {
        @JvmStatic
        fun bind(
            view: MetricsSectionHeaderView,
            delegate: `setObjectId$facebook_common_release`
        ) {
            view.delegate = delegate
        }
    }
}
