/*
 * Draws a horizontal axis whose labels sit at entry positions and whose grid lines become short
 * vertical ticks rising from the bottom of the content area. Both draw methods put entry values
 * into the even slots of a flat float array, turn them into pixels through the transformer, and
 * then draw one item per entry. tickLength starts at zero, so ticks have no height until
 * setTickLength is called.
 */
package o

import android.graphics.Canvas
import android.graphics.Path

class DashedLinesRenderer(mapAttr: ChartViewport, settings: ChartAxis, dependsOn: ValueTransformer) : HorizontalAxisRenderer(mapAttr, settings, dependsOn) {
    private var tickLength: Float = 0.toFloat()

    override fun drawLabels(canvas: Canvas, bottombound: Float, offset: LabelAnchor) {
        val baseLineY = axis.baseLineY()
        val centered = axis.centersLabels()
        // Each entry takes two slots as an x,y pair for valuesToPixels; four entries give eight
        // floats, with the x values at indices 0, 2, 4 and 6.
        val count = axis.entryCount * 2
        // Only the x slots are filled, the y slots stay zero
        val values = FloatArray(count)
        for (i in 0 until count step 2) {
            if (centered) {
                values[i] = axis.centeredEntries[i / 2]
            } else {
                values[i] = axis.entries[i / 2]
            }
        }
        transformer.valuesToPixels(values)
        for (i in 0 until count step 2) {
            var x = values[i]
            // Labels whose pixel x falls outside the viewport are skipped.
            if (viewport.containsX(x)) {
                val text: String = axis.valueFormatter().formatValue(axis.entries[i / 2], axis as AxisSettings)
                // With clipping avoidance on, the last label moves left by half its width only
                // when it is wider than twice the right offset and would pass the chart width. The
                // first label always moves right by half its width.
                if (axis.avoidFirstLastClipping()) {
                    if (i / 2 == axis.entryCount - 1 && axis.entryCount > 1) {
                        val width = TextMetrics.measureTextWidth(labelPaint, text)
                        if (width > viewport.rightOffset() * 2 && x + width > viewport.chartWidth()) {
                            x -= width / 2
                        }
                    } else if (i == 0) {
                        x += TextMetrics.measureTextWidth(labelPaint, text) / 2
                    }
                }
                drawLabel(canvas, text, x, bottombound, offset, baseLineY)
            }
        }
    }

    override fun drawPath(canvas: Canvas) {
        if (axis.isEnabled() && axis.drawsGridLines()) {
            // The save count lets the clip below be undone by restoreToCount once all ticks are
            // drawn.
            val pathCheckpoint = canvas.save()
            canvas.clipRect(gridClipRect())
            // The buffer is kept between draws and reallocated only when the needed size changes.
            if (gridLinesBuffer.size != horizontalAxis.entryCount * 2) {
                gridLinesBuffer = FloatArray(axis.entryCount * 2)
            }
            val array: FloatArray = gridLinesBuffer
            for (i in 0 until array.size step 2) {
                array[i] = axis.entries[i / 2]
                array[i + 1] = axis.entries[i / 2]
            }
            transformer.valuesToPixels(array)
            setupGridPaint()
            val path1 = gridLinePath
            path1.reset()
            // The first position gets no tick
            for (i in 2 until array.size step 2) {
                drawVerticalLine(canvas, array[i], array[i + 1], path1)
            }
            canvas.restoreToCount(pathCheckpoint)
        }
    }

    /**
     * Strokes a tick of tickLength pixels upward from the content bottom at x. The y argument is
     * not used, and the path is reset after each stroke so the next tick starts empty.
     */
    override fun drawVerticalLine(canvas: Canvas, x: Float, y: Float, path: Path) {
        path.moveTo(x, viewport.contentBottom())
        path.lineTo(x, viewport.contentBottom() - tickLength)
        canvas.drawPath(path, gridPaint)
        path.reset()
    }

    fun setTickLength(i: Double) {
        tickLength = i.toFloat()
    }

}
