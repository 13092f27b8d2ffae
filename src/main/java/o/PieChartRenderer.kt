/*
 * Draws the pie chart only when inherited pie data exists, so a null pieData leaves the canvas
 * untouched.
 */
package o

import android.graphics.Canvas
import com.github.mikephil.charting.charts.PieChart

class PieChartRenderer(
    chart: PieChart,
    listener: ChartListener,
    transformer: ChartTransformer
) : BaseChartRenderer(chart, listener, transformer) {

    override fun draw(canvas: Canvas) {
        if (pieData != null) {
            super.draw(canvas)
        }
    }
}
