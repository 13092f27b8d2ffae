/*
 * Declares the contract of a line graph view. Callers set it up through initGraph, the axis,
 * viewport and gradient setup methods, and overlay or metrics options. They feed it data through
 * setLineData and the smoothed-value setters, and can refresh or clear it. OnDrawGraphListener
 * receives the graph instance itself in its callback.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import com.raltabex.dto.cues.TargetGraphMetrics
import java.lang.reflect.InvocationTargetException

interface LineGraph {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setSmoothedValue(smoothed: Float)

    fun setSmoothedValues(smoothed: Float, secondary: Float)

    fun setShowGammaLevel(showGammaLevel: Boolean)

    fun refreshGraph()

    fun getRadius(): GraphRadius

    fun clearGraph()

    fun setGraphMetrics(targetGraphMetrics: TargetGraphMetrics)

    fun getContext(): Context

    fun setOnDrawGraphListener(listener: OnDrawGraphListener)

    fun setOverlayBitmap(bitmap: Bitmap)

    fun setTargetMetricsOn(on: Boolean)

    fun setViewPortOffsets(x: Float, y: Float, xOffset: Float, yOffset: Float)

    fun setupLineGradient()

    /**
     * minimumGrade defaults to 0, so callers may pass only minimumTemperature.
     */
    fun setupXAxis(minimumTemperature: Float, minimumGrade: Float = 0.0f)

    fun setupYAxis(xMax: Float, cue: Float, gammaLevels: GammaLevels)

    /**
     * Either array may be null. Implementations may throw the declared reflective exceptions.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun setLineData(xValues: DoubleArray?, yValues: DoubleArray?)

    fun initGraph(lineGraph: LineGraphResources, width: Float, height: Float, totalRideTime: Double, standardizedPower: Float, context: RideGraphConfig.Options)

    interface OnDrawGraphListener {
        fun onDrawGraph(graph: LineGraph)
    }
}
