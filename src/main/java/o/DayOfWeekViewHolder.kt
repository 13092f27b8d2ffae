/*
 * Date selector row that adds a day-of-week label to what DateSelectorViewHolder shows, with both
 * the date and the weekday formatted by the injected DateSelectorFormatter. bind and both style
 * methods first run the superclass version and then update the dayOfWeek TextView, so the label
 * follows the same text and colour changes as the rest of the row. Companion counters shared by
 * all instances are stepped on each call.
 */
package o

import android.widget.TextView
import java.lang.reflect.InvocationTargetException
import org.joda.time.DateTime
import javax.inject.Inject

class DayOfWeekViewHolder @Inject constructor(
    view: DateSelectorItemView,
    private val formatter: DateSelectorFormatter
) : DateSelectorViewHolder(view) {
    /**
     * Bound through the delegated view finder to the TextView with id
     * date_selector_item_day_of_week inside the item view.
     */
    private val dayOfWeek: TextView by getDelegatedViewFinder().bindView(R.id.date_selector_item_day_of_week, TextView::class)

    override fun formatDate(dateTime: DateTime): String {
        // Only this method writes state, adding 97 and then 111 (208 in total), so state stays
        // even from its start at 0; every guard here and below adds an odd offset to it and so
        // sees an odd value.
        val temp = state + 97
        lastState = temp % 128
        val tempState1 = lastState
        val result = formatter.formatDate(dateTime)
        if (tempState1 % 2 == 0) {
            86 / 0
        }
        val temp1 = lastState + 111
        state = temp1 % 128
        temp1 % 2
        return result
    }

    override fun bind(timestamps: DateSelectorDay) {
        val temp = state + 75
        lastState = temp % 128
        val tempState1 = lastState
        if (tempState1 % 2 == 0) {
            super.bind(timestamps)
            dayOfWeek.text =
                formatter.formatDayOfWeek(timestamps.dateTime().toLocalDateTime())
            throw NullPointerException()
        } else {
            super.bind(timestamps)
            // The weekday is formatted from the local date-time form of the day's DateTime, after
            // super.bind has run.
            dayOfWeek.text =
                formatter.formatDayOfWeek(timestamps.dateTime().toLocalDateTime())
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun applyPrimaryStyle() {
        val temp = state + 107
        lastState = temp % 128
        val tempLastState = lastState
        if (tempLastState % 2 == 0) {
            super.applyPrimaryStyle()
            dayOfWeek.setTextColor(primaryTextColor())
            43 / 0
        } else {
            super.applyPrimaryStyle()
            dayOfWeek.setTextColor(primaryTextColor())
        }
    }

    override fun applySecondaryStyle() {
        val state1 = state + 113
        lastState = state1 % 128
        val tempLastState1 = lastState
        if (tempLastState1 % 2 == 0) {
            super.applySecondaryStyle()
            dayOfWeek.setTextColor(secondaryTextColor())
            (null as java.lang.Object).hashCode()
        } else {
            super.applySecondaryStyle()
            dayOfWeek.setTextColor(secondaryTextColor())
        }
    }

    companion object {
        // Counters advanced on every call; the guarded throws are never reached.
        private var state = 0
        private var lastState = 1
        init {
            val temp = state + 119
            lastState = temp % 128
            val tempLastState1 = lastState
            if (tempLastState1 % 2 == 0) {
                (null as java.lang.Object).hashCode()
            }
        }
    }
}
