/*
 * Fills a chip group with program metadata, one chip each for weeks, days, classes and a minutes
 * range, in that order. showMetadata clears the group first, so each call replaces the earlier
 * chips, and shows or hides the overview title from its flag. addMetadata inflates every chip from
 * the same layout. It writes a value text and a label, which is either looked up from a string
 * resource id or passed in ready-made.
 */
package ui

import app.StringResolver as StringProvider
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import javax.inject.Inject as InjectConstructor

internal class ProgramMetadataView @InjectConstructor constructor(
    private val stringProvider: StringProvider
) : ViewContainer() {

    private val overviewTitle by binder()
        .bind(Program.id.program_overview_title, TextView::class)

    private val chipGroup by binder()
        .bind(Program.id.program_metadata_chip_group, ChipGroup::class)


    fun showMetadata(indexInfo: ProgramSummary, overview: Boolean) {
        chipGroup.removeAllViews()
        if (overview) overviewTitle.show() else overviewTitle.hide()


        indexInfo.weekCount().let {
            addMetadata(chipGroup, it.toString(), label = stringProvider.getQuantityString(Program.plurals.unjoined_program_metadata_weeks, indexInfo.weekCount()))
        }


        indexInfo.dayCount().let {
            addMetadata(chipGroup, it.toString(), label = stringProvider.getQuantityString(Program.plurals.unjoined_program_metadata_days, indexInfo.dayCount()))
        }

        // Weeks and days get a plural label chosen by their count, while classes use a fixed
        // string resource instead.
        indexInfo.classCount().let {
            addMetadata(chipGroup, it.toString(), index = Program.string.unjoined_program_metadata_classes)
        }

        // The minutes chip's value is one formatted range. For example, min 20 and max 45 are
        // passed to the range string in that order.
        indexInfo.maxMinutes().let {
            stringProvider.getFormattedString(
                Program.string.unjoined_program_metadata_minutes_value,
                indexInfo.minMinutes(),
                it
            ).let { minutes ->

                addMetadata(chipGroup, minutes, index = Program.string.unjoined_program_metadata_minutes)
            }
        }
    }

    // The label comes from the string resource [index] when one is given, else from [label].
    private fun addMetadata(group: ChipGroup, txt: String, index: Int = -1, label: String? = null) {
        val layoutInflater = LayoutInflater.from(containerView().context)
        val chip = layoutInflater.inflate(Program.layout.item_single_metadata, chipGroup, false)

        chip.findViewById<TextView>(Program.id.metadata_value).text = txt
        chip.findViewById<TextView>(Program.id.metadata_label).text = if (index != -1) stringProvider.getString(index) else label
        group.addView(chip)
    }

}
