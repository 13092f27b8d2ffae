package o

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.raltabex.dto.movements.MuscleGroup
import com.raltabex.dto.movements.MuscleGroupScore
import java.util.Locale

/**
 * Base layout that lays out [MuscleGroup] focus percentage data into a [BodyFocusDiagram]
 * and chips representing the muscle groups.
 */
abstract class MuscleGroupChipLayout(private val resources: ResourceHelper) : FocusLayoutBase() {

    private val xSmallPx = resources.dimensionPx(DesignR.dimen.xSmall_8dp)
    private val gapPx = resources.dimensionPx(DesignR.dimen.medium_16dp) * 2

    abstract fun setFocusClickListener(listener: Callback<LongValue, out Throwable>)

    /**
     * Updates the UI to match the data specified in the [muscleGroupScores].
     */
    protected fun bindScores(
        bodyFocusDiagram: BodyFocusDiagram,
        chipGroup: ChipGroup,
        muscleGroupScores: List<MuscleGroupScore>
    ) {
        updateDiagram(bodyFocusDiagram, muscleGroupScores)
        layoutChips(chipGroup, muscleGroupScores)
    }

    /**
     * Consume the [muscleGroupScores] data to update the [BodyFocusDiagram] value.
     */
    private fun updateDiagram(
        bodyFocusDiagram: BodyFocusDiagram,
        muscleGroupScores: List<MuscleGroupScore>
    ) {
        bodyFocusDiagram.reset()

        val data = muscleGroupScores.map {
            MuscleGroupFocus(
                muscleGroup = MuscleGroup.valueOf(it.muscleGroup.uppercase(Locale.US)),
                focus = it.percentage.toInt(),
                focusBucket = it.bucket
            )
        }

        bodyFocusDiagram.setBodyFocusData(FocusData(data))
    }

    /**
     * Fills [chipGroup] with chips for the [muscleGroupScores] once its bounds are known.
     */
    private fun layoutChips(chipGroup: ChipGroup, muscleGroupScores: List<MuscleGroupScore>) {
        // Runs once the group's bounds are known, since fitting depends on its width. Clearing
        // first keeps a rebind from stacking chips onto old ones.
        chipGroup.doOnLayoutWithBounds(false) fillAvailableWidth@{ _, bounds ->
            chipGroup.removeAllViews()
            // Highest focus first, so any scores folded into the "Other" chip are the lowest ones.
            val scores = muscleGroupScores.sortedByDescending { it.percentage }
            var remainingWidthInPx = bounds.width()
            // The first loop never lowers remainingWidthInPx, so every new row and the final row
            // start at the full width.
            var rowWidthInPx = remainingWidthInPx

            // Iterate through scores to fill as many as fit within 2 lines of chips.
            var numFullRows = 0
            var index = 0
            while (numFullRows < 2 && index < scores.size) {
                val scoreData = scores[index]
                val chip = createChip(
                    chipGroup = chipGroup,
                    muscleGroupText = labelFor(scoreData),
                    bucket = scoreData.bucket,
                    percentage = scoreData.percentage.toInt()
                )
                chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val width = chip.measuredWidth

                // A chip wider than a whole row never fits. Each miss still counts a row, so the
                // loop ends after two misses instead of spinning.
                if (rowWidthInPx >= width) {
                    chipGroup.addView(chip)

                    // Reserves the spacing before the next chip, e.g. width 300 with chips of 120
                    // and 100 and spacing 8 leaves 300 - 128 - 108 = 64.
                    rowWidthInPx -= width + xSmallPx
                    index++
                } else {
                    // The chip doesn't fit in the current row, so retry it on a new one.
                    numFullRows++
                    rowWidthInPx = remainingWidthInPx
                }
            }

            // Fill the last row while leaving room for a remainder chip built from all the scores after the current one.
            var hasRoom = true
            while (hasRoom && index < scores.size) {
                val scoreData = scores[index]
                val chip = createChip(
                    chipGroup = chipGroup,
                    muscleGroupText = labelFor(scoreData),
                    bucket = scoreData.bucket,
                    percentage = scoreData.percentage.toInt()
                )
                chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val chipWidthInPx = chip.measuredWidth + xSmallPx
                val nextIndex = index + 1
                // The remainder covers only the scores after this one, so adding this chip must
                // still leave room for the "Other" chip that would follow it.
                val remainderChip = remainderView(chipGroup, scores.subList(nextIndex, scores.size))
                remainderChip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                // The remainder chip's width is passed as the gap, so a chip is added only if it
                // and a later "Other" chip both fit.
                hasRoom = fits(remainingWidthInPx, chipWidthInPx, remainderChip.measuredWidth)
                if (hasRoom) {
                    chipGroup.addView(chip)

                    remainingWidthInPx -= chipWidthInPx
                    index = nextIndex
                }
            }

            // Accommodate for the case when all but the last score are added to the chip group.
            if (index == scores.size - 1) {
                val scoreData = scores[index]
                val chip = createChip(
                    chipGroup = chipGroup,
                    muscleGroupText = labelFor(scoreData),
                    bucket = scoreData.bucket,
                    percentage = scoreData.percentage.toInt()
                )
                chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                if (remainingWidthInPx >= chip.measuredWidth) {
                    chipGroup.addView(chip)

                    index++
                }
            }

            // Add an "Other" chip aggregating any remaining scores that didn't fit.
            if (index < scores.size) {
                // Only include when at least 1 category has been provided a chip.
                if (chipGroup.childCount <= 0) return@fillAvailableWidth

                val remainderChip = remainderView(chipGroup, scores.subList(index, scores.size))
                chipGroup.addView(remainderChip)
            }
        }
    }

    private fun labelFor(muscleGroupScore: MuscleGroupScore): String {
        // valueOf throws if the name matches no constant. Locale.US keeps uppercasing independent
        // of the device locale.
        return MuscleGroup.valueOf(muscleGroupScore.muscleGroup.uppercase(Locale.US))
            .resourceId
            .let(resources::getString)
            .capitalized()
    }

    /**
     * Returns a [View] that sums up the focus percentage of the remaining [muscleGroups].
     */
    private fun remainderView(
        chipGroup: ChipGroup,
        muscleGroups: List<MuscleGroupScore>,
    ): View {
        val label = resources.getString(StringsR.string.body_activity_other)
        // Percentages are truncated before summing, e.g. 12.7 and 8.6 give 12 + 8 = 20, not 21.
        val total = muscleGroups.sumBy { it.percentage.toInt() }
        return createChip(
            chipGroup = chipGroup,
            muscleGroupText = label,
            bucket = null,
            percentage = total
        )
    }

    /**
     * Initializes a new muscle group chip given the provided values.
     */
    private fun createChip(
        chipGroup: ChipGroup,
        muscleGroupText: String,
        bucket: Int?,
        percentage: Int
    ): View {
        val chip = LayoutInflater.from(rootView().context).inflate(
            R.layout.view_muscle_group_focus_percentage_profile,
            chipGroup,
            false
        )
        chip.findViewById<TextView>(R.id.muscle_group).text = muscleGroupText
        chip.findViewById<TextView>(R.id.focus_percentage).text =
            resources.formatString(StringsR.string.muscle_group_percentage, percentage)

        // Buckets are 1-based, so bucket 1 maps to the first FocusLevel. Zero or a value past the
        // last level throws.
        val percentageBucket = bucket?.let { bucketIndex ->
            FocusLevel.values()[bucketIndex - (1)]
        }

        // With a null bucket, as on the "Other" chip, the bar keeps its inflated image.
        percentageBucket?.let {
            chip.findViewById<ImageView>(R.id.focus_bucket_bar).setImageResource(it.drawableRes)
        }

        return chip
    }

    private fun fits(available: Int, width: Int, gap: Int): Boolean {
        return available >= width + gap
    }

    protected fun isZero(count: Int, limit: Int): Boolean {
        // True only when a positive limit exists and nothing has been counted.
        return limit > 0 && count == 0
    }

    companion object
}
