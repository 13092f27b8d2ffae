/*
 * Shows one whole-number value both as percentage text and as a pie chart, so the label and the
 * chart stay in step.
 */
package o

import app.StringResolver as StringProvider
import android.widget.TextView
import com.calmevan.error_pie_chart.ErrorPieChart

class PieChartViewHolder @Injected constructor(private val strings: StringProvider) : ViewHolderBase() {
  private val percentage: TextView by viewBinder().bind(PieChartR.id.percentage, TextView::class)
  private val avgChart: ErrorPieChart by viewBinder().bind(PieChartR.id.avg_chart, ErrorPieChart::class)

  /**
   * The colours default to the grey and blue chart resources, and callers may pass others.
   */
  fun update(
    value: Int,
    greyColor: Int = PieChartR.color.graph_grey,
    blueColor: Int = PieChartR.color.graph_blue
  ) {
    percentage.text = strings.format(SharedR.plurals.percent_value, value)

    // The blue colour is passed before the grey one, the reverse of update's parameter order.
    avgChart.setupPieChart(value, blueColor, greyColor)
  }
}
