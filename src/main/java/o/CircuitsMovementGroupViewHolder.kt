/*
 * Fills one circuits movement-group card with a title, a tags subtitle, up to three movement rows
 * of reps or time plus name, and a "more movements" count. onViewsBound must run before bind or
 * hideAll, because it builds the row list both of them walk; until then, neither touches any row.
 * bind picks how many rows to fill from whether the tags include a ladder composition, and
 * bindMovements clears any row left without a movement. setCardHeight sizes the root view apart
 * from the binding.
 */
package o

import android.widget.TextView
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData
import com.calmevan.circuits.dto.CircuitsMovementSummaryData
import com.calmevan.circuits.dto.hasLadderComposition
import com.calmevan.circuits.dto.tagsText

class CircuitsMovementGroupViewHolder @InjectConstructor constructor(
    private val resourceHelper: ResourceHelper,
    private val viewFinder: ViewFinder,
) : BaseViewHolder() {

    /**
     * Read once when the holder is built and passed to tagsText on every bind, so a later flag
     * change reaches only holders built afterwards.
     */
    private val layoutRequested = viewFinder.isEnabled(FeatureFlags.circuitsTagsText)

    private val titleText by delegatedViewFinder.findView(R.id.movement_group_title, TextView::class)
    private val subtitleText by delegatedViewFinder.findView(R.id.movement_group_subtitle, TextView::class)

    private val firstMovementRepOrTimeText by delegatedViewFinder.findView(R.id.movement_reps_or_time_1, TextView::class)
    private val firstMovementNameText by delegatedViewFinder.findView(R.id.movement_name_1, TextView::class)

    private val secondMovementRepOrTimeText by delegatedViewFinder.findView(R.id.movement_reps_or_time_2, TextView::class)
    private val secondMovementNameText by delegatedViewFinder.findView(R.id.movement_name_2, TextView::class)

    private val thirdMovementRepOrTimeText by delegatedViewFinder.findView(R.id.movement_reps_or_time_3, TextView::class)
    private val thirdMovementNameText by delegatedViewFinder.findView(R.id.movement_name_3, TextView::class)

    private val moreMovementsText by delegatedViewFinder.findView(R.id.more_movements_text, TextView::class)

    /**
     * List order maps movements to views: index 0 gets the first movement's views, and so on.
     */
    private var rows: List<MovementRow> = emptyList()

    override fun onViewsBound(args: BoundViewsArgs) {
        super.onViewsBound(args)
        rows = listOf(
            MovementRow(
                repsOrTimeView = firstMovementRepOrTimeText,
                nameView = firstMovementNameText
            ),
            MovementRow(
                repsOrTimeView = secondMovementRepOrTimeText,
                nameView = secondMovementNameText
            ),
            MovementRow(
                repsOrTimeView = thirdMovementRepOrTimeText,
                nameView = thirdMovementNameText
            )
        )
    }

    fun bind(summary: CircuitsMovementGroupSummaryData) {
        titleText.text = summary.name
        val hasLadderComposition = summary.tags.hasLadderComposition()
        subtitleText.apply {
            text = summary.tags.tagsText(resourceHelper, layoutRequested)
            // The subtitle text is always set, but the subtitle is shown only when the tags
            // include a ladder composition.
            ViewUtils.setShown(this, hasLadderComposition)
        }
        // A ladder composition leaves one row fewer for movements
        val rowsToRender = if (hasLadderComposition) {
            rows.size - 1
        } else {
            rows.size
        }
        val movementCount = summary.movements.size
        bindMovements(summary.movements.take(rowsToRender))
        // With five movements and a ladder, two rows render and three are hidden. With two
        // movements and no ladder, the result is -1 and the text stays hidden.
        val hiddenMovementCount = movementCount - rowsToRender
        val hasHiddenMovements = hiddenMovementCount > 0
        ViewUtils.setShown(moreMovementsText, hasHiddenMovements)
        moreMovementsText.text = resourceHelper.getString(R.string.more_movements_text, hiddenMovementCount)
    }

    private fun bindMovements(movements: List<CircuitsMovementSummaryData>) {
        // Walks every row, not just the given movements, so leftover rows get empty strings and
        // hide, clearing text from an earlier bind.
        rows.forEachIndexed { index, row ->
            val movement = movements.getOrNull(index)
            val repsOrTime = movement?.movementDurationOrRepsText.orEmpty()
            val symbolOrName = movement?.name.orEmpty()
            row.bind(repsOrTime = repsOrTime, name = symbolOrName)
        }
    }

    /**
     * Passes the card-height dimension as the default height alongside the requested one.
     */
    fun setCardHeight(height: Int) {
        ViewUtils.setLayoutSize(
            root,
            height = height,
            defaultHeight = resourceHelper.getDimensionPixelSize(R.dimen.circuits_browse_movement_group_recycler_view_card_height)
        )
    }

    /**
     * Hides the movement rows and the count only; the title and subtitle keep their state.
     */
    fun hideAll() {
        rows.forEach { row ->
            row.hide()
        }
        ViewUtils.hideView(moreMovementsText)
    }

    class MovementRow(private val repsOrTimeView: TextView, private val nameView: TextView) {
        /**
         * Each view is shown only for non-blank text, so a movement without reps or time still
         * shows its name.
         */
        fun bind(repsOrTime: String, name: String) {
            repsOrTimeView.apply {
                text = repsOrTime
                ViewUtils.setShown(this, repsOrTime.isNotBlank())
            }
            nameView.apply {
                text = name
                ViewUtils.setShown(this, name.isNotBlank())
            }
        }

        fun hide() {
            ViewUtils.hideView(repsOrTimeView)
            ViewUtils.hideView(nameView)
        }
    }
}
