/*
 * Fills a movement-group card with a title, a tag subtitle, up to three movement rows and a count
 * of leftover movements. onCreated groups the three pairs of reps-or-time and name views into
 * MovementRow objects, so bindSummary and clear act on rows only after onCreated has run.
 * bindSummary picks how many rows to fill, setMovements writes each row, and clear resets the rows
 * and the leftover-count text. A feature flag, read once when the holder is built, is passed to
 * tagsText for the subtitle.
 */
package app

import android.widget.TextView

import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData
import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementSummaryData
import com.calmevan.circuits.dto.tagsText

class MovementGroupViewHolder @InjectConstructor constructor(
    private val resources: ResourceProvider,
    private val provider: FeatureFlagProvider
) : ViewBindingHolder() {

    /**
     * Read once at construction, so a flag change later does not affect this holder.
     */
    private val useLocalizedTags = provider.isEnabled(
        CircuitsFeatureFlags.localizedTags() as FeatureFlag
    )

    private val titleText: TextView by views().bind(ResourceIds.id.movement_group_title, TextView::class)
    private val subtitleText: TextView by views().bind(ResourceIds.id.movement_group_subtitle, TextView::class)
    private val firstMovementRepOrTimeText: TextView by views().bind(ResourceIds.id.movement_reps_or_time_1, TextView::class)
    private val firstMovementNameText: TextView by views().bind(ResourceIds.id.movement_name_1, TextView::class)
    private val secondMovementRepOrTimeText: TextView by views().bind(ResourceIds.id.movement_reps_or_time_2, TextView::class)
    private val secondMovementNameText: TextView by views().bind(ResourceIds.id.movement_name_2, TextView::class)
    private val thirdMovementRepOrTimeText: TextView by views().bind(ResourceIds.id.movement_reps_or_time_3, TextView::class)
    private val thirdMovementNameText: TextView by views().bind(ResourceIds.id.movement_name_3, TextView::class)
    private val moreMovementsText: TextView by views().bind(ResourceIds.id.more_movements_text, TextView::class)

    /**
     * Stays empty until onCreated, so setMovements and clear loop over nothing before then.
     */
    private var movementRows: List<MovementRow> = emptyList()

    override fun onCreated(container: HolderContainer) {
        super.onCreated(container)

        movementRows = listOf(
            MovementRow(
                firstMovementRepOrTimeText,
                firstMovementNameText
            ),
            MovementRow(
                secondMovementRepOrTimeText,
                secondMovementNameText
            ),
            MovementRow(
                thirdMovementRepOrTimeText,
                thirdMovementNameText
            )
        )
    }

    fun bindSummary(summary: CircuitsMovementGroupSummaryData) {
        titleText.text = summary.name
        // The ladder tag sets both the subtitle visibility and the number of rows used.
        val hasLadderTag = summary.tags.any { it is CircuitsMovementGroupTag.LADDER_COMPOSITION }
        subtitleText.text = tagsText(summary.tags, resources as StringProvider, useLocalizedTags)
        ViewUtils.setVisible(subtitleText, hasLadderTag)
        // Ladder groups show one movement row fewer.
        val size = if (hasLadderTag) movementRows.size - 1 else movementRows.size
        val movementsSize = summary.movements.size
        setMovements(summary.movements.take(size))
        // For example, a ladder group with five movements fills two rows and counts 3 more; a
        // plain group with two movements gives −1, so the text is marked hidden.
        val moreMovementsCount = movementsSize - size
        ViewUtils.setVisible(moreMovementsText, moreMovementsCount > 0)
        moreMovementsText.text =
            resources.getString(ResourceIds.string.more_movements_text, *arrayOf(moreMovementsCount))
    }

    private fun setMovements(movements: List<CircuitsMovementSummaryData>) {

        // Every row is written, and rows past the list get empty strings from getOrNull, so a
        // ladder group always blanks its third row.
        movementRows.forEachIndexed { index, row ->
            val movement = movements.getOrNull(index)
            val repsOrTime = movement?.movementDurationOrRepsText.orEmpty()
            val keyWord = movement?.name.orEmpty()
            row.setText(repsOrTime, keyWord)
        }
    }

    fun setCardHeight(height: Int) {
        // The root view, the requested height and the card-height dimension resource all go to
        // setHeight.
        ViewUtils.setHeight(
            rootView(),
            height,
            resources.getDimension(ResourceIds.dimen.circuits_browse_movement_group_recycler_view_card_height)
        )
    }

    fun clear() {
        // Only the rows and the leftover-count text are reset; the title and subtitle keep their
        // last values.
        movementRows.forEach {
            it.clear()
        }
        ViewUtils.reset(moreMovementsText)
    }

    class MovementRow(
        private val repOrTimeView: TextView,
        private val nameView: TextView
    ) {
        fun setText(repOrTime: String, name: String) {
            repOrTimeView.text = repOrTime
            // Each view's visibility follows whether its text is non-blank, so a blanked row hides
            // both views.
            ViewUtils.setVisible(repOrTimeView, !repOrTime.isBlank())
            nameView.text = name
            ViewUtils.setVisible(nameView, !name.isBlank())
        }

        fun clear() {
            ViewUtils.reset(repOrTimeView)
            ViewUtils.reset(nameView)
        }
    }
}
