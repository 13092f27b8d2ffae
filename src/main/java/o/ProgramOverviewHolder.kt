/*
 * Fills a program overview with metadata chips. bind clears the chip group, shows or hides the
 * title, then appends chips for weeks, days, classes and minutes, in that order, through
 * addMetadataRow.
 */
package o

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.chip.ChipGroup

class ProgramOverviewHolder @AutoInject constructor(private val helper: ResourceHelper) :
        DelegatedViewHolder() {
    private val overviewTitle: TextView by delegatedViewFinder.findView(R.id.program_overview_title, TextView::class)
    private val chipGroup: ChipGroup by delegatedViewFinder.findView(R.id.program_metadata_chip_group, ChipGroup::class)

    fun bind(metadataItem: MetadataItem, showTitle: Boolean) {
        // Clearing first makes a rebound holder replace its chips instead of appending another
        // set.
        chipGroup.removeAllViews()
        if (showTitle)
            overviewTitle.show()
        else
            overviewTitle.hide()
        // Weeks and days pass a ready-formatted label, so labelRes keeps its default of -1.
        val weeksLabel = helper.getString(R.string.unjoined_program_metadata_weeks, metadataItem.weeks())
        addMetadataRow(chipGroup, metadataItem.weeks().toString(), label = weeksLabel)
        val daysLabel = helper.getString(R.string.unjoined_program_metadata_days, metadataItem.days())
        addMetadataRow(chipGroup, metadataItem.days().toString(), label = daysLabel)
        // The class count comes back untyped and is cast to Int before being shown as text.
        addMetadataRow(chipGroup,
                (MetadataItem.classCount(arrayOf<Any?>(metadataItem), 209279830, -209279830,
                        System.identityHashCode(metadataItem)) as Int).toString(),
                R.integer.unjoined_program_metadata_classes)
        // The result is cast to String?, so the value may be null, which leaves the chip's value
        // text empty.
        val minutes = ResourceFormatter.format(arrayOf<Any?>(helper, R.integer.unjoined_program_metadata_minutes_value,
                arrayOf<Any?>(metadataItem.firstValue(), metadataItem.secondValue())),
                1461423449, -1461423443, R.integer.unjoined_program_metadata_minutes_value) as String?
        addMetadataRow(chipGroup, minutes, R.integer.unjoined_program_metadata_minutes)
    }

    // A labelRes of -1 shows the given label instead of a resource.
    private fun addMetadataRow(chipGroup: ChipGroup, value: String?, labelRes: Int = -1,
                               label: String? = null) {
        // Inflating against the chip group gives the chip layout parameters without attaching it,
        // so addView below inserts it once.
        val chip = LayoutInflater.from(root.context)
                .inflate(R.layout.item_single_metadata, this.chipGroup, false)
        chip.findViewById<TextView>(R.id.metadata_value).text = value
        chip.findViewById<TextView>(R.id.metadata_label).text =
                if (labelRes == -1) label else helper.getText(labelRes)
        chipGroup.addView(chip)
    }
}
