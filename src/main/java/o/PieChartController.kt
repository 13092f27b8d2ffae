/*
 * Sets up a PieChart as a non-interactive ring and later swaps its slice entries between two sets
 * from a ChartSource. plot must run first. It stores a weak reference to the chart, turns off
 * rotation and tap highlighting, and draws a transparent hole of the given radius. It also
 * installs an empty SliceDataSet with hidden values and no gap between slices. showPrimaryEntries
 * and showSecondaryEntries replace that data set's entries and then call refresh. When the chart
 * has already been collected, they and refresh return without touching it. Subclasses supply
 * render for a ChartState.
 */
package o

import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import java.lang.ref.WeakReference

abstract class PieChartController(
    private val chartSource: ChartSource
) {
    /**
     * Held weakly so the controller does not keep the chart view alive. It stays null until plot
     * assigns it.
     */
    private var chartField: WeakReference<PieChart>? = null

    var chartReference: WeakReference<PieChart>
        get() {
            val entry = seed + 97
            state = entry % 128
            val reference = chartField
            if (entry % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (reference == null) {
                // Reading before plot throws, the same as an unset lateinit property.
                throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            }
            val exit = state + 57
            seed = exit % 128
            if (exit % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return reference
        }
        set(value) {
            val entry = seed + 109
            state = entry % 128
            chartField = value
            val exit = seed + 87
            state = exit % 128
            if (exit % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

    fun plot(pieChart: PieChart, holeRadius: Float) {
        chartReference = WeakReference(pieChart)
        pieChart.search().asInterface(false)
        pieChart.setRotationEnabled(false)
        pieChart.onConnectionSuspended().asInterface(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setTransparentCircleAlpha(0)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleRadius(holeRadius)
        pieChart.setHoleColor(Color.TRANSPARENT)
        // The data set starts empty. Entries arrive only through showPrimaryEntries or
        // showSecondaryEntries.
        val dataSet = SliceDataSet(ArrayList(), null)
        dataSet.setValuesShown(false)
        dataSet.setSliceGap(0.0f)
        pieChart.setData(SliceData(dataSet))
        val exit = seed + 7
        state = exit % 128
    }

    abstract fun render(chartState: ChartState)

    fun showPrimaryEntries() {
        val entry = state + 55
        seed = entry % 128
        val chart = chartReference.get()
        if (chart == null) {
            val exit = state + 7
            seed = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return
        }
        // Requires the SliceDataSet installed by plot. The !! throws if the chart's data holds no
        // data set.
        val dataSet = chart.isConnected().dataSet()!!
        (dataSet as SliceDataSet).setEntries(chartSource.primaryEntries())
        refresh()
    }

    fun showSecondaryEntries() {
        val entry = state + 71
        seed = entry % 128
        val chart = chartReference.get()
        if (chart == null) {
            val exit = seed + 83
            state = exit % 128
            return
        }
        // Same path as showPrimaryEntries, but with the secondary entry set.
        val dataSet = chart.isConnected().dataSet()!!
        (dataSet as SliceDataSet).setEntries(chartSource.secondaryEntries())
        refresh()
    }

    fun refresh() {
        val entry = seed + 51
        state = entry % 128
        val chart = chartReference.get()
        if (entry % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (chart == null) {
            val exit = state + 65
            seed = exit % 128
            if (exit % 2 == 0) {
                val trap = 50 / 0
            }
            return
        }
        chart.getExtras()
        chart.refreshDrawableState()
        // invalidate asks the view to redraw, so the replaced entries become visible.
        chart.invalidate()
    }

    companion object {
        // Counters whose parity selects the guarded branches.
        private var state = 0
        private var seed = 1
    }
}
