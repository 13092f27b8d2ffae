/*
 * Fills the paywall container with one item view per row and stacks them vertically.
 */
package app

import android.widget.LinearLayout
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallItemView
import o.BoundViews

class ComparisonPaywallHolder @Injectable constructor() : BoundViewHolder() {
    /**
     * The cast waits until first use, so root must already hold the container by then.
     */
    private val containerViewLazy = lazy {
        root as ComparisonPaywallContainerView
    }

    fun containerView(): ComparisonPaywallContainerView {
        return containerViewLazy.value
    }

    override fun onViewsBound(view: BoundViews) {
        super.onViewsBound(view)
        // 1 is LinearLayout's vertical orientation.
        containerView().orientation = 1
    }

    fun bindItems(list: List<ComparisonPaywallRow>) {
        // Clearing first makes a rebind replace the rows instead of appending to them.
        containerView().removeAllViews()
        // Rows fill the width (-1) and wrap their height (-2); the flag is true for rows 0 and 2
        // but false for row 1.
        list.forEachIndexed { i, getter ->
            containerView().addView(ComparisonPaywallItemView(containerView().context).bind(getter, i % 2 == 0), LinearLayout.LayoutParams(-1, -2))
        }
    }
}
