/*
 * Lays out a schedule of weeks as equal-width items in a chip group and forwards title clicks. In
 * the callback given to doOnPreDrawByThree, bindWeeks measures every week label with the paint of
 * an inflated week layout, sizes a sample item from the first week at the widest label, counts how
 * many such items fit the group's width, and adds one item per week. The helpers only measure and
 * count, and keep no state between calls.
 */
package o

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.BrileTor

class RecommendedScheduleDelegate @Injected constructor(
    private val source: ResourceProvider
) : BindingHolder() {

    private val weeksChipGroup: ChipGroup by views().bind(ProgramsR.id.weeks_chip_group, ChipGroup::class)
    private val title: TextView by views().bind(ProgramsR.id.recommended_schedule_title, TextView::class)

    fun bindWeeks(schedule: List<ScheduleWeek>) {
        weeksChipGroup.removeAllViews()
        weeksChipGroup.doOnPreDrawByThree(false) { group, _ ->
            val maxParentWidth = source.getDimensionPixelSize(DesignR.dimen.medium_16dp)
            val horizontalSpacing = source.getDimensionPixelSize(DesignR.dimen.xTiny_1dp)
            val labels = schedule.map { source.getString(ProgramsR.string.week_label, it.weekNumber()) }
            val textPaint = measurePaint(weeksChipGroup)
            val maxTextWidth = maxTextWidth(labels, textPaint)
            val maxWeekWidth = measureWeek(schedule[0], maxTextWidth, weeksChipGroup)
            val totalChipWidth = horizontalSpacing + maxParentWidth + maxWeekWidth
            // coerceAtLeast(1) keeps the modulo below from dividing by zero when not even one item
            // fits the width.
            val itemsPerRow = countSteps(group.width, maxWeekWidth, totalChipWidth).coerceAtLeast(1)

            schedule.forEachIndexed { index, value ->
                val weekItem = BrileTor(context = weeksChipGroup.context)
                weekItem.setData(value)
                weekItem.setLabelWidth(maxTextWidth)

                // Every week that does not start a row gets spacing.
                if (index.divideOrSubtract(itemsPerRow) % itemsPerRow != 0) {
                    weekItem.addSpacing()
                }

                weeksChipGroup.addView(weekItem)
            }
        }
    }

    private fun maxTextWidth(labels: List<String>, textPaint: TextPaint): Int {
        var maxTextWidth = 0
        labels.forEach { label ->
            val textWidth = textPaint.measureText(label).toInt()
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth
            }
        }
        return maxTextWidth
    }

    private fun measurePaint(weekChipGroup: ViewGroup): TextPaint {
        // With attachToRoot false the view is not added to the group, and its label's paint makes
        // the measurements match the rendered text style.
        val view = LayoutInflater.from(weekChipGroup.context).inflate(ProgramsR.layout.view_program_week, weekChipGroup, false)
        val textView: TextView = view.findViewById(ProgramsR.id.week_label)
        return textView.paint
    }

    private fun Int.divideOrSubtract(value: Int) = this % value

    private fun measureWeek(
        item: ScheduleWeek,
        maxTextWidth: Int,
        chipGroup: ViewGroup
    ): Int {
        val sampleWeek = BrileTor(context = chipGroup.context)
        sampleWeek.setData(item)
        sampleWeek.setLabelWidth(maxTextWidth)
        val maxParentWidth =
            source.getDimensionPixelSize(DesignR.dimen.xxHuge_56dp)
        // Zero specs mean UNSPECIFIED with size 0, so the item reports its natural width at the
        // fixed label width.
        sampleWeek.measure(0, 0)
        return sampleWeek.measuredWidth + maxParentWidth
    }

    fun setOnTitleClick(onClick: () -> Unit) {
        title.setOnClickListener { onClick() }
    }

    // Counts how many whole item widths fit in totalWidth; an exact fit counts.
    private fun countSteps(totalWidth: Int, itemWidth: Int, spacedItemWidth: Int): Int {
        var currentPos = 0
        var currentSteps = 0
        // For width 250 and item width 100, the loop stops at position 300 with 3 steps and
        // returns 2, and width 200 also returns 2.
        while (currentPos <= totalWidth) {
            ++currentSteps
            currentPos += itemWidth
        }
        return currentSteps - 1
    }
}
