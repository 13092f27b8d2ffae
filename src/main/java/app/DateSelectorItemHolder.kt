/*
 * Shows a DateSelectorItem in a row: subclasses supply formatDate, clicks pass the item to its own
 * onClick, and isSelected picks activate or deactivate.
 */
package app

import o.DateSelectorItem
import android.widget.TextView
import org.joda.time.DateTime
import o.BaseViewHolder

abstract class DateSelectorItemHolder(colors: ColorResolver) : BaseViewHolder() {
    private val date: TextView by viewBinder.bind(DateSelectorRes.id.date_selector_item_date, TextView::class)
    val defaultTextColor = colors.getColor(ColorPaletteRes.color.slate_3)
    val activeTextColor = colors.getColor(ColorPaletteRes.color.white)

    open fun bind(item: DateSelectorItem) {
        itemView.setOnClickListener { item.onClick(item) }
        date.text = formatDate(item.date)
        // Both branches set the activated state and the text colour, so a reused holder drops the
        // previous item's selection.
        if (item.isSelected) activate() else deactivate()
    }

    open fun activate() {
        itemView.isActivated = true
        date.setTextColor(activeTextColor)
    }

    open fun deactivate() {
        itemView.isActivated = false
        date.setTextColor(defaultTextColor)
    }

    abstract fun formatDate(value: DateTime): String
}
