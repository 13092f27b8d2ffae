package o

import android.widget.TextView
import com.calmevan.error_pie_chart.ErrorPieChart
import javax.inject.Inject

/**
 * Shows a percentage value in a text view and in a pie chart.
 */
internal class AttributionMeasureFullLogoShortTextCommand @Inject constructor(private val header: setMessageHeaderText) : _noticeHttpTransaction() {
    private val percentageDelegate = getDelegatedViewFinder().findView(Property.id.percentage, TextView::class)
    private val avgChartDelegate = getDelegatedViewFinder().findView(Property.id.avg_chart, ErrorPieChart::class)

    private val percentage: TextView by percentageDelegate
    private val avgChart: ErrorPieChart by avgChartDelegate

    /**
     * show percentage inside textview and update the pie chart progress
     * @param newPercentage Int percentage value to show inside pie chart and textview
     * @param greyColor (Optional) grey color resource passed to the pie chart
     * @param blueColor (Optional) blue color resource passed to the pie chart
     */
    fun showPercentage(
        newPercentage: Int,
        greyColor: Int = Property.color.graph_grey,
        blueColor: Int = Property.color.graph_blue
    ) {
        // The value is not clamped, so numbers outside 0 to 100 reach the text and the chart as
        // given.
        percentage.text = header.getString(BackendRule1.string.percent_value, newPercentage)
        // Blue is passed before grey here, which is the reverse of this method's parameter order.
        avgChart.setupPieChart(newPercentage, blueColor, greyColor)
    }
}
