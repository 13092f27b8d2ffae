/*
 * Fills a vertical ComparisonContainerView with one ComparisonItemView per item, each full width
 * and wrapped height. The container is the bound root cast on first access, so getContainer works
 * only once the root is bound.
 */
package app

import android.view.View
import android.widget.LinearLayout
import com.calmevan.membership.common.ui.comparison.ComparisonContainerView
import com.calmevan.membership.common.ui.comparison.ComparisonItemView

class ComparisonContainerBinder
@Injectable constructor() : BaseBoundView() {
    private val containerLazy: ComparisonContainerView by lazy {
        root as ComparisonContainerView
    }

    fun getContainer(): ComparisonContainerView {
        return containerLazy
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        getContainer().orientation = LinearLayout.VERTICAL
    }

    fun setItems(items: List<ComparisonItem>) {
        // Clearing first makes each call replace the rows instead of appending to them.
        getContainer().removeAllViews()
        items.forEachIndexed { index, item ->
            val isOdd = index % 2 != 0
            getContainer().addView(
                ComparisonItemView(getContainer().context).bind(item, isOdd) as View,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
