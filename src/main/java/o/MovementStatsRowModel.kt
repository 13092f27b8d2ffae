package o

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel

/**
 * A row of the movement stats screen (MovementStatsFragment): the movement's name and value, with
 * its comparison when [isCompareState]; in [isBlurState] (comparisons just switched on) a row with no
 * comparison is dimmed, so the compared rows stand out. The kept-out o/MovementItemModel.kt
 * is the class plan's row of another version.
 */
class MovementItemModel(
    private val item: MovementItem,
    private val isCompareState: Boolean,
    private val isBlurState: Boolean
) : EpoxyModel<TextView>() {
    init {
        id(item.name(), item.value())
    }

    override fun getDefaultLayout(): Int = com.calmevan.callisto.R.layout.view_movement_stats_row

    override fun bind(view: TextView) {
        val label = item.label()
        view.text = if (isCompareState && label != null) "${item.name()}  ${item.value()}\n$label" else "${item.name()}  ${item.value()}"
        view.alpha = if (isBlurState && label == null) 0.5f else 1f
    }

    override fun equals(other: Any?): Boolean =
        other is MovementItemModel && other.item === item && other.isCompareState == isCompareState && other.isBlurState == isBlurState

    override fun hashCode(): Int = System.identityHashCode(item) * 4 + (if (isCompareState) 2 else 0) + (if (isBlurState) 1 else 0)
}
