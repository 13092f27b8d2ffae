package common

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyModel
import shared.GoalTimeUnit

/** The time modal's view logic under the name TimeSelectionEpoxyController gives it. */
typealias TimeSelectionModalFragmentDelegate = shared.TimeSelectionModalDelegate

/** What the time modal lists: each value of its column, one of them selected. */
data class TimeSelectionScreenData(val options: List<Option>) {
    data class Option(val value: Int, val selected: Boolean)
}

/** A value's label: "N hours" or "N minutes" (the goal's time plurals). */
class TimeSelectionFormatter(private val resources: Resources) {
    fun format(minuteValue: Int, timeUnit: GoalTimeUnit): String = when (timeUnit) {
        GoalTimeUnit.HOURS -> resources.getQuantityString(R.plurals.select_goal_time_hours, minuteValue, minuteValue)
        GoalTimeUnit.MINUTES -> resources.getQuantityString(R.plurals.select_goal_time_minutes, minuteValue, minuteValue)
    }
}

/**
 * One row of the time modal: the value's label in the given text style, marked selected when it is
 * the chosen value; a tap runs [onClick]. The label is the model id.
 */
class TimeSelectionOptionModel(
    private val text: String,
    private val onClick: () -> Unit,
    private val style: Int,
    private val selected: Boolean,
) : EpoxyModel<View>() {
    init {
        id(text)
    }

    override fun getDefaultLayout(): Int = R.layout.item_time_selection_option

    override fun bind(view: View) {
        super.bind(view)
        val label = view as TextView
        TextViewCompat.setTextAppearance(label, style)
        label.text = text
        label.isSelected = selected
        label.setOnClickListener { onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

    override fun equals(other: Any?): Boolean =
        other is TimeSelectionOptionModel && super.equals(other) && text == other.text && selected == other.selected

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + text.hashCode()) + selected.hashCode()
}
