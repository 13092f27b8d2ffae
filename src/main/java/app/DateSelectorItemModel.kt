/*
 * Base item model keyed by its entry's date in milliseconds, which binds that single entry to a
 * date selector view.
 */
package app

import o.ItemModel
import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem

abstract class DateSelectorItemModel(
    private val entry: DateSelectorEntry,
) : ItemModel<DateSelectorItem>(entry.date().getMillis()) {

    /**
     * Subclasses may override this to report more entries as the model's contents.
     */
    protected open val entries: Array<DateSelectorEntry> = arrayOf(entry)

    override fun contents(): Array<out Any> = entries

    override fun bind(holder: DateSelectorItem) {
        super.bind(holder)

        with(holder) {
            setData(entry)
        }
    }

    override fun defaultLayout(): Int = -2

    override fun viewType(): Int = -2
}
