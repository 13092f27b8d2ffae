/*
 * Draws a horizontal timeline for a workout graph into three stacked linear layouts: a bar per
 * ride segment, tick marks and minute labels. setData clears all three, turns the summed segment
 * lengths into a whole-number maximum and calls drawTimeline, which fills the layouts in turn.
 * Widths come from layout weights, with one unit of max equal to weight 1 in the tick and label
 * rows. The position field is shared scratch state: drawTicks and drawLabels each reset it, and
 * addLabel advances it.
 */
package ui

import o.ViewComponent
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calmevan.ui.core.GridTextView
import com.raltabex.dto.RideSegment
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject as InjectConstructor

open class TimelineView @InjectConstructor constructor(val dimens: DimensionProvider) : ViewComponent() {
    private var position = 0

    private val timelineLayout: LinearLayout by viewBinder().bind(R.id.timeline_layout, LinearLayout::class)

    private val tickMarksLayout: LinearLayout by viewBinder().bind(R.id.tick_marks_layout, LinearLayout::class)

    private val minuteLabelsLayout: LinearLayout by viewBinder().bind(R.id.minute_labels_layout, LinearLayout::class)

    /**
     * Lazy, so rootView's context is only read when the first label is built.
     */
    private val contextWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(rootView().context, DesignSystem.R.style.L2_Mobile)
    }

    final override fun setData(data: PerformanceGraphData) {
        // Clearing first keeps repeated setData calls from appending a second set of views.
        timelineLayout.removeAllViews()
        tickMarksLayout.removeAllViews()
        minuteLabelsLayout.removeAllViews()
        var length: Long = 0
        if (data.segmentList != null) {
            for (seg in data.segmentList!!) {
                length += seg.length.toLong()
            }
        }
        // The sum is divided by 60000 and truncated, e.g. 1,530,000 gives 25; with a null list max
        // is 0, giving one tick and the "0 min" label.
        drawTimeline(data, (length / 60000.0).toInt())
    }

    protected fun drawSegments(data: PerformanceGraphData) {
        if (data.segmentList != null) {
            for (seg in data.segmentList!!) {
                val v = View(rootView().context)
                val h = dimens.getDimensionPixelSize(R.dimen.timeline_height)
                // Zero width with the segment length as weight makes each bar's share of the row
                // proportional to its length.
                val params = LinearLayout.LayoutParams(0, h, seg.length.toFloat())
                v.layoutParams = params
                timelineLayout.addView(v)
                v.setPadding(Spacing.Size.xSmall, 0, Spacing.Size.xSmall, 0)
                if (seg.metricsType == RideSegment.MetricsType.FLOOR) {
                    v.setBackgroundResource(R.drawable.timeline_bg_dotted_repeating)
                } else {
                    v.setBackgroundResource(DesignSystem.R.color.slate_1)
                }
            }
        }
    }

    // A tick mark every five minutes, with weighted spacers in between
    protected fun drawTicks(data: PerformanceGraphData, max: Int) {
        // For max 12 this adds tick 0, spacer, tick 5, spacer, tick 10, then stops at 14.
        position = 0
        while (position <= max) {
            val v = View(rootView().context)
            if (position % 5 == 0) {
                val w = dimens.getDimensionPixelSize(R.dimen.tick_mark_width)
                val h = dimens.getDimensionPixelSize(R.dimen.tick_mark_height)
                val params = LinearLayout.LayoutParams(w, h, 0f)
                v.layoutParams = params
                v.setBackgroundResource(DesignSystem.R.color.gray_4)
                // Jumping by 4 means the spacer's +1 lands on the next multiple of five.
                position += 4
            } else {
                val h = dimens.getDimensionPixelSize(R.dimen.tick_mark_height)
                val params = LinearLayout.LayoutParams(0, h, 5f)
                v.layoutParams = params
                position += 1
            }
            tickMarksLayout.addView(v)
        }
    }

    protected fun drawLabels(data: PerformanceGraphData, max: Int) {
        position = 0
        // This half-width label covers weight 5 but moves position to 10, so each later label,
        // weighted 10, is centred on its own minute.
        addLabel(10, Gravity.LEFT, "0 min", true)
        // For max 25 this adds "10" and "20" and ends at 30, so no end label follows.
        while (position < max) {
            addLabel(10, Gravity.CENTER_HORIZONTAL, position.toString())
        }

        // The last label is only shown when it falls exactly on the end
        if (position == max) {
            addLabel(10, Gravity.RIGHT, position.toString(), true)
        }
    }

    private fun addLabel(markerInterval: Int,
                         gravityParam: Int?, labelText: String?, half: Boolean = false) {
        val label = GridTextView(contextWrapper)

        if (gravityParam != null) {
            label.gravity = gravityParam
        }

        if (labelText != null) {
            label.text = labelText
        }

        val h = dimens.getDimensionPixelSize(R.dimen.minute_label_height)
        // A half label gets weight 5 when the interval is 10, yet position still moves by the full
        // interval.
        val weight = (if (half) markerInterval * 0.5f else markerInterval).toFloat()
        val params = LinearLayout.LayoutParams(0, h, weight)
        label.layoutParams = params
        minuteLabelsLayout.addView(label)
        position += markerInterval
    }

    override protected fun drawTimeline(data: PerformanceGraphData, max: Int) {
        drawSegments(data)
        drawTicks(data, max)
        drawLabels(data, max)
    }
}
