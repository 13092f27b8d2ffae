/*
 * Binds the header divider view and lets callers push it down by adding a given height to its
 * current top margin.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MetricsTabHeaderFragment @Injectable constructor() : ViewDelegate() {

    private val dividerView: View by getDelegatedViewFinder().bindView(R.id.inclass_metrics_tab_header_divider, View::class)

    fun adjustTopMargin(leftOverHeight: Int) {
        val marginLayoutParams = dividerView.layoutParams as? ViewGroup.MarginLayoutParams
        // Each call adds leftOverHeight to the margin already set, so two calls of 10 starting
        // from 0 leave a margin of 20.
        val originalMargin = marginLayoutParams?.topMargin ?: DEFAULT_MARGIN
        (dividerView.layoutParams as FrameLayout.LayoutParams).let { params ->
            params.topMargin = originalMargin + leftOverHeight
            dividerView.layoutParams = params
        }
    }

    companion object {
        private const val DEFAULT_MARGIN = 0
    }
}
