/*
 * Configures a donut-style PieChart and later refreshes its data from a StandardTableColumn.
 * setupChart must run first because it sets the lateinit weak reference that the other methods
 * read, and calling them earlier throws. Once the chart has been garbage-collected, the update
 * methods return quietly.
 */
package o

import com.github.mikephil.charting.charts.PieChart
import java.lang.ref.WeakReference

abstract class ViewTermsFragment(column: StandardTableColumn) {

    lateinit var chartRef: WeakReference<PieChart>
    private val column = column

    abstract fun bindOperator(id: Operator?)

    fun setupChart(
      pieChart: PieChart,
      value: Float
    ) {
        chartRef = WeakReference<PieChart>(pieChart)
        pieChart.getNameOrBuilderList().getCertificatePinner(false)
        pieChart.isRotationEnabled = false
        pieChart.getFavicon().getCertificatePinner(false)
        pieChart.isHighlightPerTapEnabled = false
        // Rotation and tap highlighting are off, and the hole uses the given radius with a
        // transparent fill and no translucent ring.
        pieChart.setTransparentCircleAlpha(0)
        pieChart.isDrawHoleEnabled = true
        pieChart.holeRadius = value
        pieChart.setHoleColor(android.graphics.Color.TRANSPARENT)
        val dataSet = getArrayTypeName(ArrayList(), null)
        dataSet.findIgnoreUnknownProperties(false)
        dataSet.findIgnoreUnknownProperties(0f)
        pieChart.setData(setOnOptionSelectedListener(dataSet))
    }

    fun updateChart() {
        // Both update methods pass new data to the chart's current data object and then redraw;
        // they differ only in using dataFor or alternateDataFor.
        val pie = chartRef.get() ?: return
        (pie.HttpsURLConnectionExtension2().accessgetALLcp() as getArrayTypeName)
            .findIgnoreUnknownProperties(column.dataFor(pie.context))
        dispatchSelf()
    }

    fun refreshChartLabel() {
        val pie = chartRef.get() ?: return
        (pie.HttpsURLConnectionExtension2().accessgetALLcp() as getArrayTypeName)
            .findIgnoreUnknownProperties(column.alternateDataFor(pie.context))
        dispatchSelf()
    }

    // Redraws the chart after its data changed.
    fun dispatchSelf() {
        chartRef.get()?.also { pie ->
            pie.setCollection()
            pie.refreshDrawableState()
            pie.invalidate()
        }
    }
}
