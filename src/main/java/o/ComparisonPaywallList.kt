/*
 * Shows comparison rows as a vertical stack of item views inside the component's content view.
 * Each addItems call drops the previous children and rebuilds the list in input order.
 */
package o

import android.widget.LinearLayout
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallItemView

class ComparisonPaywallList @Injectable constructor() : ViewComponent() {

    /**
     * The cast runs on first access, so contentView must already be a
     * ComparisonPaywallContainerView by then, or this throws.
     */
    private val containerLazy = lazy {
        contentView!! as ComparisonPaywallContainerView
    }

    val containerView: ComparisonPaywallContainerView get() = containerLazy.value

    override fun onAttach(context: ComponentContext) {
        super.onAttach(context)

        // items are stacked vertically
        containerView.orientation = LinearLayout.VERTICAL
    }

    fun addItems(items: List<PaywallComparisonRow>) {
        containerView.removeAllViews()
        // add all views into the list, taking alignment into account
        items.forEachIndexed { index, item ->
            val aligned = index % 2 == 0
            // Rows alternate: indexes 0, 2 and 4 bind as aligned, while 1 and 3 do not.
            val itemView = ComparisonPaywallItemView(containerView.context)
                .bind(item, aligned)
            containerView.addView(itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }
}
