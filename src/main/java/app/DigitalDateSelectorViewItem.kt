/*
 * Supplies the digital variant of a date selector item: the shared DateSelectorViewItem logic
 * receives the timestamps model, and createView builds a DateSelectorItemDigital.
 */
package app

import android.content.Context
import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem
import com.calmevan.schedule.digital.schedulescreen.dateselector.DateSelectorItemDigital

internal class DigitalDateSelectorViewItem(
    timestamps: DateSelectorModel
) : DateSelectorViewItem<DateSelectorItem>(timestamps) {
    override fun createView(context: Context): DateSelectorItem {
        return DateSelectorItemDigital(context)
    }
}
