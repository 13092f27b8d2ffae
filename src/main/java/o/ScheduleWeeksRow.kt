/*
 * Lays out a list of schedule weeks as views in a chip group, giving every label the same width
 * and marking row breaks. setWeeks clears the group and waits for its layout bounds. It then takes
 * the widest week label, measured with a week view's text paint, and the first week's natural
 * width to work out how many weeks fit per row. Every week that does not start a row shows a
 * divider.
 */
package o

import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.BrileTor

public class ScheduleWeeksRow @ConstructorInjected constructor(
    private val viewFinder: AdapterModelInfo
) : ViewDelegate() {
    private val weeksChipGroup: ChipGroup by delegatedViewFinder.viewById(
        R.id.weeks_chip_group, ChipGroup::class)

    private val title: TextView by delegatedViewFinder.viewById(
        R.id.recommended_schedule_title, TextView::class)

    public fun setWeeks(weeks: List<ScheduleWeek>) {
        // Old week views are removed right away, before the deferred callback that adds the new
        // ones.
        weeksChipGroup.removeAllViews()
        // The callback reads view.width, so the chips are built only once the group has layout
        // bounds.
        weeksChipGroup.doOnLayoutBounds(immediate = false) { view, rect ->
            val leftRightMargins = viewFinder.getDimensionPixelSize(DesignR.dimen.medium_16dp)
            val rightMargin = viewFinder.getDimensionPixelSize(DesignR.dimen.xTiny_1dp)
            val weekLabels = weeks.map {
                CircularRevealFrameLayout.ProtoBufTypeBuilder(
                    arrayOf<Any?>(viewFinder, R.string.week_label, arrayOf<Any?>(it.getWeekNumber())),
                    1461423449, -1461423443, R.string.week_label
                ) as String
            }
            val maxLabelWidth = maxLabelWidth(weekLabels, getLabelPaint(weeksChipGroup))
            // Only the first week is measured and its width stands for every week; weeks must not
            // be empty.
            val firstWeekWidth = measureWeekWidth(weeks[0], maxLabelWidth, weeksChipGroup)
            // The result is raised to at least 1, so the modulo below never divides by zero.
            val weeksPerRow = countWeeks(view.width, firstWeekWidth, rightMargin + leftRightMargins + firstWeekWidth)
                .coerceAtLeast(1)
            weeks.forEachIndexed { index, week ->
                val label = BrileTor(weeksChipGroup.context).also {
                    it.setData(week)
                    it.setLabelWidth(maxLabelWidth)
                }
                // every week except the first of its row
                if (wrapIndex(index, weeksPerRow) % weeksPerRow != 0) {
                    label.showDivider()
                }
                weeksChipGroup.addView(label)
            }
        }
    }

    /**
     * Counts how many whole week widths fit, e.g. a width of 350 and a week of 100 loop to 4 and
     * return 3; an exact fit of 300 returns 3.
     */
    private fun countWeeks(containerWidth: Int, weekWidth: Int, fullWeekItemWidth: Int): Int {
        var numFullWeeks = 0
        var currentWidth = 0
        // The loop overshoots by one step, which is undone by the decrement after it.
        while (currentWidth <= containerWidth) {
            numFullWeeks++
            currentWidth += weekWidth
        }
        numFullWeeks--
        return numFullWeeks
    }

    /**
     * compute the label width for the week rows to allow lining them up nicely
     */
    private fun maxLabelWidth(labels: List<String>, paint: TextPaint): Int {
        var maxWidth = 0
        labels.forEach { label ->
            paint.measureText(label).toInt().takeIf { it > maxWidth }?.also {
                maxWidth = it
            }
        }
        return maxWidth
    }

    private fun getLabelPaint(parent: ViewGroup): TextPaint {
        // The inflated week view is not attached to the parent; it is only used to read its label
        // paint, so measurements match the real text style.
        return LayoutInflater.from(parent.context).inflate(
            R.layout.view_program_week, parent, false
        ).findViewById<TextView>(R.id.week_label).paint
    }

    private fun wrapIndex(index: Int, weeksPerRow: Int): Int = index.rem(weeksPerRow)

    private fun measureWeekWidth(
        week: ScheduleWeek,
        maxLabelWidth: Int,
        parent: ViewGroup
    ): Int {
        val leftRightMargins = viewFinder.getDimensionPixelSize(DesignR.dimen.xxHuge_56dp)
        val brileTor = BrileTor(parent.context).also {
            it.setData(week)
            it.setLabelWidth(maxLabelWidth)
        }
        // measure(0, 0) passes unspecified specs, giving the view's natural width, which then gets
        // the 56dp margins added.
        brileTor.measure(0, 0)
        return brileTor.measuredWidth + leftRightMargins
    }

    public fun setClickAction(action: () -> Unit) {
        // Only the title is clickable; the week views get no listener here.
        title.setOnClickListener { action() }
    }

}
