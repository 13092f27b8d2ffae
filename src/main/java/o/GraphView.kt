/*
 * Declares the operations a graph view offers: feeding it single data points or whole x/y arrays,
 * choosing the shown span through scrolling, ranges and axis setup, and styling through gradients,
 * overlays and target metrics.
 */
package o

import android.content.Context
import android.graphics.Bitmap

import com.raltabex.dto.cues.TargetGraphMetrics

interface GraphView {
    interface OnDrawGraphListener {
        /**
         * The view passed in is declared nullable, so implementations must handle null.
         */
        fun onDraw(drawable: GraphView?)
    }

    val context: Context

    fun clear()

    fun addPoint(
        point: DataPoint,
        duration: Float,
        addDistance: Float,
        scrollDuration: Double,
        graphWidth: Float,
        metricRequestListener: MetricRequester.Listener,
    )

    fun setAnimated(animated: Boolean)

    fun scrollTo(xValue: Float)

    fun reset()

    fun setRange(start: Float, end: Float)

    fun axisConfig(): AxisConfig

    fun setGraphMetrics(metrics: TargetGraphMetrics?)

    fun setLineData(xvals: DoubleArray?, yvals: DoubleArray?)

    fun setOnDrawGraphListener(listener: OnDrawGraphListener?)

    fun setOverlayBitmap(overlayBitmap: Bitmap?)

    fun setTargetMetricsOn(shown: Boolean)

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float)

    fun setupLineGradient()

    /**
     * Callers may pass only the minimum, because the maximum defaults to 0f.
     */
    fun setupXAxis(xAxisMinimum: Float, xAxisMaximum: Float = 0f)

    fun setupYAxis(yAxisMinimum: Float, yAxisMaximum: Float, position: AxisPosition?)
}
