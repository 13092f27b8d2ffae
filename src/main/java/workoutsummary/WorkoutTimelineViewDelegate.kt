/*
 * Draws a horizontal workout timeline in three rows: segment bars, tick marks every five minutes,
 * and minute labels every ten minutes. The tick and label rows both use LinearLayout weights, with
 * one minute worth weight 1, so their marks line up. bind clears the rows, adds the segments and
 * ticks, and then reaches addLabels through dispatch. bindReflectively reaches sumSegments
 * instead, which works out the minutes and then calls bind. addTickMarks, createOneLabel and
 * addLabels all share the mutable position counter.
 */
package workoutsummary

import app.ResourceProvider
import o.ViewDelegate
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import com.calmevan.ui.core.GridTextView
import com.raltabex.dto.RideSegment
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject as InjectConstructor
import o.R as SpacingResources

open class WorkoutTimelineViewDelegate @InjectConstructor constructor(val resources: ResourceProvider) : ViewDelegate() {

    private val timelineLayout: LinearLayout by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.timeline_layout, LinearLayout::class
        )
    private val tickMarksLayout: LinearLayout by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.tick_marks_layout,
            LinearLayout::class
        )
    private val minuteLabelsLayout: LinearLayout by delegatedViewFinder
        .bindView(
            WorkoutSummaryResources.id.minute_labels_layout,
            LinearLayout::class
        )
    /**
     * Built lazily on the first label, once root is bound, and reused by every GridTextView so
     * that each label gets the same text style.
     */
    private val themeWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            this.root.context,
            ThemeResources.style.Label_12
        )
    }
    private var position = 0

    protected fun addSegments(data: PerformanceGraphData) {
        val segmentList = data.segmentList

        // A null segment list adds no bars. Each bar has zero width and a weight equal to its
        // length, so lengths of 600000 and 1200000 take one third and two thirds of the row.
        segmentList?.forEach { segment ->

            val view = View(this.root.context)

            val height = resources.getDimensionPixelSize(WorkoutSummaryResources.dimen.timeline_height)
            view.layoutParams = LinearLayout.LayoutParams(0, height, segment.length.toFloat())
            timelineLayout.addView(view)
            view.setPadding(
                resources.getDimensionPixelSize(SpacingResources.dimen.xSmall_8dp), 0, resources.getDimensionPixelSize(SpacingResources.dimen.xSmall_8dp), 0
            )

            // FLOOR segments get a dotted, repeating background, and every other metrics type gets
            // a flat colour.
            if (segment.metricsType == RideSegment.MetricsType.FLOOR) {
                view.setBackgroundResource(WorkoutSummaryResources.drawable.timeline_bg_dotted_repeating)
            } else {
                view.setBackgroundResource(ThemeResources.color.slate_1)
            }
        }
    }

    protected fun addTickMarks(totalMinutes: Int) {
        position = 0
        // Trace for 10 minutes: the tick at 0 jumps position to 4, a spacer moves it to 5, the
        // tick at 5 jumps to 9, a spacer moves it to 10, and the tick at 10 ends the loop. The
        // result is ticks at 0, 5 and 10 with weight-5 spacers between them.
        while (position <= totalMinutes) {

            val view = View(this.root.context)

            if (position % 5 == 0) {
                // Visible tick every five minutes
                val width = resources.getDimensionPixelSize(WorkoutSummaryResources.dimen.tick_mark_width)
                val height = resources.getDimensionPixelSize(WorkoutSummaryResources.dimen.tick_mark_height)
                view.layoutParams = LinearLayout.LayoutParams(width, height, 0f)
                view.setBackgroundResource(ThemeResources.color.gray_4)
                position += 4
            } else {
                val height = resources.getDimensionPixelSize(WorkoutSummaryResources.dimen.tick_mark_height)
                // Each five-minute gap is one spacer of weight 5, so one minute equals weight 1
                // across the row.
                view.layoutParams = LinearLayout.LayoutParams(0, height, 5f)
                ++position
            }
            tickMarksLayout.addView(view)
        }
    }

    /**
     * span is both the number of minutes added to position and the label's weight; the weight is
     * halved when halfWeight is set. A null gravity or null text leaves the view's default.
     */
    private fun createOneLabel(
        span: Int, gravity: Int?, text: String?, halfWeight: Boolean = false
    ) {
        val label = GridTextView(themeWrapper)
        gravity?.let { label.gravity = it }
        text?.let { label.text = it }

        val height = resources.getDimensionPixelSize(WorkoutSummaryResources.dimen.minute_label_height)
        val weight = if(halfWeight) span * .5f else span.toFloat()
        val labelLayoutParams = LinearLayout.LayoutParams(0, height,weight)
        label.layoutParams = labelLayoutParams
        minuteLabelsLayout.addView(label)
        position += span
    }

    /**
     * Unlike bind, this skips clearing the rows and adding segments and ticks, and only appends
     * labels, because these arguments route to addLabels.
     */
    protected fun bindDispatch(data: PerformanceGraphData, totalMinutes: Int) {
        dispatch(arrayOf(this, data, totalMinutes), -963374319, 963374320, totalMinutes)
    }

    protected open fun bind(data: PerformanceGraphData, totalMinutes: Int) {
        timelineLayout.removeAllViews()
        tickMarksLayout.removeAllViews()
        minuteLabelsLayout.removeAllViews()
        addSegments(data)
        addTickMarks(totalMinutes)
        // -963374319 + 963374320 = 1, so dispatch calls addLabels with totalMinutes in args[2].
        dispatch(arrayOf(this, data, totalMinutes), -963374319, 963374320, totalMinutes)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Here left + right = 0, so dispatch picks sumSegments. The identity hash only fills the extra
     * argument, which does not change the choice.
     */
    fun bindReflectively(data: PerformanceGraphData) {
        val clazz = Class.forName("java.lang.System")
        val method = clazz.getMethod("identityHashCode", Any::class.java)
        val identityHash = method.invoke(null, this) as Int

        dispatch(
            arrayOf(
                this, data
            ), -196419437, 196419437, identityHash
        )
    }

    companion object {
        @JvmField
        val slotCount = 8

        // The mixed expression equals left + right; extra does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any>, left: Int, right: Int, extra: Int): Any? {
            val leftOrRight = left or right
            val notLeft = left.inv()
            val notLeftOrNotExtra = notLeft or extra.inv()
            val noneSet = (extra or leftOrRight).inv()
            val mixed = left * 503 + right * 503 + leftOrRight * -502 +
                ((right.inv() or notLeft).inv() or notLeftOrNotExtra.inv() or noneSet) * -502 +
                ((notLeftOrNotExtra or right).inv() or noneSet) * 502
            if (mixed == 1) {
                return addLabels(args)
            } else {
                return sumSegments(args)
            }
        }

        // args: 0 view delegate, 1 PerformanceGraphData
        private fun sumSegments(args: Array<Any>): Any? {
            val delegate = args[0] as WorkoutTimelineViewDelegate
            val data = args[1] as PerformanceGraphData
            val segmentList = data.segmentList
            var totalLength = 0L

            segmentList?.forEach { segment ->
                totalLength += segment.length
            }
            // Lengths are read as milliseconds and the result is truncated: 1830000 gives 30.5,
            // stored as 30.
            val totalMinutes = (totalLength / 60000.0).toInt()

            // bind dispatches again with a sum of 1, so this path ends in addLabels.
            delegate.bind(data, totalMinutes)
            return null
        }

        // args: 0 view delegate, 1 PerformanceGraphData, 2 total minutes
        private fun addLabels(args: Array<Any>): Any? {
            val delegate = args[0] as WorkoutTimelineViewDelegate
            val totalMinutes = (args[2] as Number).toInt()

            // This reset is needed because addTickMarks leaves position past totalMinutes.
            delegate.position = 0

            // First and last labels take half weight
            delegate.createOneLabel(10, 3, "0 min", true)

            // Trace for 30 minutes: "0 min" moves position to 10, the labels "10" and "20" bring
            // it to 30, and the end check adds a half-weight "30". The weights 5, 10, 10 and 5
            // match the 30 units of the tick row, so "10" spans minutes 5 to 15.
            while (delegate.position < totalMinutes) {
                delegate.createOneLabel(10, 1, delegate.position.toString())
            }

            // The closing label is added only when totalMinutes is a positive multiple of ten. For
            // 25, the loop stops at 30 and no end label is added.
            if (delegate.position == totalMinutes) {
                delegate.createOneLabel(10, 5, delegate.position.toString(), true)
            }
            return null
        }
    }
}
