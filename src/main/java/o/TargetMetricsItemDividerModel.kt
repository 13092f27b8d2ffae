/*
 * Supplies a list item model whose view is a new TargetMetricsItemDividerView built from the given
 * context.
 */
package o

import android.content.Context
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsItemDividerView

class TargetMetricsItemDividerModel : ViewItemModel<TargetMetricsItemDividerView>("targetMetricsItemDividerEpoxyModel") {

    override fun createView(context: Context): TargetMetricsItemDividerView = TargetMetricsItemDividerView(context)
}
