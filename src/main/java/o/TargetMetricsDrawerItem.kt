/*
 * A target-metrics drawer entry that creates a TargetMetricsLeftDrawerItemView and hands it the
 * selection flag and drawer state. Its content keys include the details hash only for extended
 * states, so a change in details counts as a content change only in that case.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsLeftDrawerItemView

/**
 * The identifier adds the hash of the selection flag to the hash of the metric, so true (1231)
 * combined with a metric hash of 5 gives 1236.
 */
class TargetMetricsDrawerItem(
    private val selected: Boolean,
    private val state: DrawerState,
) : DrawerItem<TargetMetricsLeftDrawerItemView>(
    identifier = selected.hashCode().toLong() + state.metric().hashCode()
) {

    override fun createView(context: Context): View {
        return createItemView(context)
    }

    fun createItemView(context: Context): TargetMetricsLeftDrawerItemView {
        return TargetMetricsLeftDrawerItemView(context)
    }

    override fun applyState(view: TargetMetricsLeftDrawerItemView) {
        view.setState(selected, state)
    }

    override fun contentKeys(): Array<*>? = hashes

    // Values compared to tell whether the item's content has changed.
    private val hashes = if (state is DrawerState.Extended) {
        arrayOf(
            selected,
            state.currentValue().hashCode(),
            state.targetValue().hashCode(),
            state.details().hashCode()
        )
    } else {
        arrayOf(
            selected,
            state.currentValue().hashCode(),
            state.targetValue().hashCode(),
        )
    }
}
