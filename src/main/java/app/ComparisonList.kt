/*
 * Fills a vertical comparison container with one ComparisonItemView per item, striping alternate
 * rows. The container comes from boundView() on first use and is cached from then on, so
 * boundView() must already return a ComparisonContainerView when containerView() is first called.
 */
package app

import android.widget.LinearLayout

import com.calmevan.membership.common.ui.comparison.ComparisonContainerView
import com.calmevan.membership.common.ui.comparison.ComparisonItemView

class ComparisonList @ModelConstructor constructor() : BindableModel() {
    /**
     * Being lazy, the first view found is kept for the model's lifetime, and a failed cast or a
     * null boundView() throws on that first access.
     */
    private val container by lazy {
        boundView()!! as ComparisonContainerView
    }

    fun containerView(): ComparisonContainerView = container

    override fun bind(holder: BindableHolder) {
        super.bind(holder)
        containerView().setOrientation(LinearLayout.VERTICAL)
    }

    // Rebuilds the rows; every second row is highlighted.
    fun bindComparisons(list: List<ComparisonItem>) {
        with(containerView()) {
            // Clearing first means that calling this again replaces the rows rather than appending
            // to them.
            removeAllViews()

            // Index 0 and 2 give plain rows, while 1 and 3 give highlighted ones, and an empty
            // list leaves the container empty.
            list.forEachIndexed { index, comparison ->
                val highlight = index % 2 != 0
                addView(
                    ComparisonItemView(containerView().getContext()).bind(comparison, highlight),
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }
}
