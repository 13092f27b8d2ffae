package common

import android.graphics.Color
import com.github.mikephil.charting.charts.ChartValues

/**
 * The data a pie chart draws: one data set of slices (the project's copy of the chart library's
 * pie data). The chart reads the set anew on every draw, so changes to it show after a refresh.
 */
class PieSliceData(private val dataSet: PieSliceDataSet) : ChartValues {
    fun getDataSet(): PieSliceDataSet = dataSet

    override fun getValueCount(): Int = dataSet.entries.size

    override fun getValueAt(index: Int): Float = dataSet.entries[index].value.toFloat()

    override fun getColorAt(index: Int): Int =
        dataSet.colors.getOrNull(index) ?: dataSet.colors.lastOrNull() ?: Color.GRAY
}
