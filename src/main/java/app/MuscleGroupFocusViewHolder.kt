/*
 * Shows a list of muscle group scores twice: as data on a body diagram and as a set of percentage
 * chips in a ChipGroup. bindMuscleScores converts the scores for the diagram, then builds the
 * chips once the group reports its bounds. Chips are sorted by percentage, measured at natural
 * size and added while the width allows. Scores that get no chip of their own are folded into one
 * summary chip that sums their percentages. Subclasses implement bind, and bindMuscleScores is
 * protected for their use.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import java.util.Locale
import o.BaseViewHolder

abstract class MuscleGroupFocusViewHolder(private val textSource: ResourceProvider) : BaseViewHolder() {

    protected fun bindMuscleScores(
        bodyFocus: BodyFocusDiagram,
        chipGroup: ChipGroup,
        scores: List<MuscleGroupScore>
    ) {
        applyBodyFocus(bodyFocus, scores)
        layoutChips(chipGroup, scores)
    }

    private fun applyBodyFocus(
        diagram: BodyFocusDiagram,
        scores: List<MuscleGroupScore>
    ) {
        diagram.reset()
        // MuscleGroup.valueOf throws IllegalArgumentException when the uppercased name matches no
        // constant, so one unknown name fails the whole bind.
        diagram.bodyFocusData = BodyFocusData(scores.map {
            MuscleFocus(
                MuscleGroup.valueOf(it.muscleGroup.uppercase(Locale.US)),
                it.percentage.toInt(),
                it.bucket
            )
        })
    }

    private fun layoutChips(
        chipGroup: ChipGroup,
        scores: List<MuscleGroupScore>
    ) {
        // Everything is rebuilt from an emptied group inside the callback, and the width of the
        // supplied bounds is the budget for every chip.
        chipGroup.doOnLayoutBounds(false) { _, rect ->
            chipGroup.removeAllViews()
            // Highest percentages come first, so the smallest scores are the ones merged into the
            // summary chip.
            val sorted = scores.sortedByDescending { it.percentage }
            val availableWidth = rect.width()
            var remainingWidth = availableWidth
            var index = 0

            // Fill up to two rows with full chips
            var line = 0
            // The loop ends when the list runs out or after the second wrap, and that wrap also
            // resets remainingWidth to the full width for the next phase.
            while (line < 2) {
                if (index >= sorted.size) break
                val score = sorted[index]
                val label = muscleLabel(score)
                val view = createChipView(
                    chipGroup,
                    label,
                    score.bucket,
                    score.percentage.toInt()
                )
                // Zero is an UNSPECIFIED MeasureSpec, so measuredWidth is the chip's natural
                // width.
                view.measure(0, 0)
                val w = view.measuredWidth
                if (remainingWidth >= w) {
                    chipGroup.addView(view)
                    // Padding is charged after a chip is added but not checked before it. With a
                    // width of 300, padding 8 and chips of 140 each, the first leaves 152 and the
                    // second still fits, leaving 4.
                    remainingWidth -= w + paddingPx
                    index++
                } else {
                    // Wrap to next row
                    line++
                    remainingWidth = availableWidth
                }
            }

            // Add chips while one more still fits next to a summary chip for the rest
            var canContinueLoop = true
            while (canContinueLoop && index < sorted.size) {
                val nextScore = sorted[index]
                val nextLabel = muscleLabel(nextScore)
                val nextView = createChipView(
                    chipGroup,
                    nextLabel,
                    nextScore.bucket,
                    nextScore.percentage.toInt()
                )
                nextView.measure(0, 0)
                val nextWidth = nextView.measuredWidth + paddingPx

                // The summary here covers only the items after the candidate, which is what would
                // remain if the candidate were added.
                val remaining = sorted.subList(index + 1, sorted.size)
                val summaryView = createSummaryChip(chipGroup, remaining)
                summaryView.measure(0, 0)
                val summaryWidth = summaryView.measuredWidth

                // For example, with 200 left, a candidate of 90 plus 8 and a summary of 100, 200
                // >= 198 and the chip is added.
                if (hasRoom(remainingWidth, nextWidth, summaryWidth)) {
                    chipGroup.addView(nextView); remainingWidth -= nextWidth; index++
                } else {
                    canContinueLoop = false
                }
            }

            // If only the last remaining item left and there is room, add it
            if (index == sorted.size - 1) {
                val lastScore = sorted[index]
                val lastLabel = muscleLabel(lastScore)
                val lastView = createChipView(
                    chipGroup,
                    lastLabel,
                    lastScore.bucket,
                    lastScore.percentage.toInt()
                )
                lastView.measure(0, 0)
                if (remainingWidth >= lastView.measuredWidth) {
                    chipGroup.addView(lastView)
                    index++
                }
            }

            // Create summary chip for remaining items
            if (index < sorted.size && chipGroup.childCount > 0) {
                val remaining = sorted.subList(index, sorted.size)
                chipGroup.addView(createSummaryChip(chipGroup, remaining))
            }
        }
    }

    private fun hasRoom(remainingWidth: Int, itemWidth: Int, summaryWidth: Int): Boolean {
        return remainingWidth >= itemWidth + summaryWidth
    }

    private fun muscleLabel(score: MuscleGroupScore): String {
        return textSource.getString(
            muscleGroupNameRes(MuscleGroup.valueOf(score.muscleGroup.uppercase(Locale.US)))
        ).toTitleCase()
    }

    private fun createSummaryChip(chipGroup: ChipGroup, remainingItems: List<MuscleGroupScore>): View {
        val label = textSource.getString(StringsR.string.body_activity_other)
        // The already truncated per-item percentages are added up, so the total can be lower than
        // the sum of the raw values.
        val combinedPercentage = remainingItems.sumOf { it.percentage.toInt() }
        return createChipView(chipGroup, label, null, combinedPercentage)
    }

    private fun createChipView(
        chipGroup: ChipGroup,
        label: String,
        bucket: Int?,
        percentage: Int
    ): View {
        val inflater = LayoutInflater.from(root.context)
        val view = inflater.inflate(
            ProfileR.layout.view_muscle_group_focus_percentage_profile,
            chipGroup,
            false
        )

        view.findViewById<TextView>(ProfileR.id.muscle_group).text = label
        view.findViewById<TextView>(ProfileR.id.focus_percentage).text =
            textSource.getString(StringsR.string.muscle_group_percentage, percentage)
        // Summary chips pass a null bucket, so their bar image is left as the layout inflates it.
        if (bucket != null) {
            val barImageView = view.findViewById<ImageView>(ProfileR.id.focus_bucket_bar)
            barImageView.setImageDrawable(
                FocusBucket.fromValue(bucket).barDrawable(barImageView.context, textSource)
            )
        }
        return view
    }

    abstract fun bind(item: BodyFocusItem)

    /**
     * Read at construction and used as the gap charged after each chip placed.
     */
    private val paddingPx = textSource.getDimensionPixelSize(DimensR.dimen.xSmall_8dp)

    companion object {
        const val slotCount = 8
    }
}
