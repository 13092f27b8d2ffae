/*
 * Renders the x axis, placing labels and grid ticks at entry values converted to pixels by the
 * transformer. Labels outside the viewport are skipped, and with edge-clipping avoidance the first
 * and last labels are shifted inward by half their text width. Grid lines are short vertical ticks
 * rising strokeOffset pixels from the content bottom, one per entry after the first. strokeOffset
 * starts at 0, so ticks have no length until updateStrokeOffset is called.
 */
package chart

import android.graphics.Canvas
import android.graphics.Path

class PathRenderer(
    animator: ChartAnimation,
    viewPortHandler: ViewPortState,
    axisInfo: AxisInfo,
) : BaseAxisRenderer(animator, viewPortHandler, axisInfo) {

    private var strokeOffset = 0f

    override fun drawLabels(c: Canvas, formSize: Float, anchor: LabelAnchor) {
        val trans = xAxis.labelRotation()
        val valueToPixelMatrix = xAxis.centerLabels()
        // The buffer holds x,y pairs; only the even slots get entry values, so 3 entries give 6
        // floats.
        val phaseY = xAxis.entryCount * 2
        val pts = FloatArray(phaseY)
        var j = 0
        while (j < phaseY) {
            pts[j] = if (valueToPixelMatrix) {
                xAxis.centeredEntries[j / 2]
            } else {
                xAxis.entries[j / 2]
            }
            j += 2
        }
        transformer.valuesToPixels(pts)
        var i = 0
        while (i < pts.size) {
            var x = pts[i]
            if (viewPort.containsX(x)) {
                // Label text always comes from entries, even when centerLabels places it at a
                // centered position.
                val text = xAxis.valueFormatter()
                    .formatLabel(xAxis.entries[i / 2], xAxis)
                if (xAxis.avoidEdgeClipping()) {
                    // The last label moves left only when it is wider than twice the right offset
                    // and would run past the chart width.
                    if (i / 2 == xAxis.entryCount - 1 && xAxis.entryCount > 1
                    ) {
                        val width = TextMetrics.textWidth(labelPaint, text).toFloat()
                        if (width > viewPort.rightOffset() * 2f && x + width > viewPort.chartWidth()
                        ) {
                            x -= width / 2f
                        }
                    } else if (i == 0) {
                        val width = TextMetrics.textWidth(labelPaint, text).toFloat()
                        x += width / 2f
                    }
                }
                drawLabel(
                    c,
                    text,
                    x,
                    formSize,
                    anchor,
                    trans,
                )
            }
            i += 2
        }
    }

    override fun drawGridLines(c: Canvas) {
        if (!xAxis.isEnabled()) {
            return
        }
        if (!xAxis.isGridEnabled()) {
            return
        }
        // Saving and restoring keeps the grid clip from affecting later drawing on the canvas.
        val saveCount = c.save()
        c.clipRect(gridClippingRect())
        // The buffer is reused across draws and reallocated only when its size no longer matches.
        if (this.gridLineBuffer.size != baseAxis.entryCount * 2) {
            this.gridLineBuffer = FloatArray(xAxis.entryCount * 2)
        }
        val pos = this.gridLineBuffer

        var i = 0
        while (i < pos.size) {
            pos[i] = xAxis.entries[i / 2]
            pos[i + 1] = xAxis.entries[i / 2]
            i += 2
        }
        transformer.valuesToPixels(pos)

        setupGridPaint()

        val spline = this.gridLinePath

        spline.reset()
        // Grid lines start from the second entry
        var k = 2
        while (k < pos.size) {
            // Only the x of each pair matters; drawGridLine ignores the y argument.
            drawGridLine(c, pos[k], pos[k + 1], spline)
            k += 2
        }
        c.restoreToCount(saveCount)
    }

    override fun drawGridLine(c: Canvas, lastX: Float, lastY: Float, path: Path) {
        path.moveTo(lastX, viewPort.contentBottom())
        // Canvas y grows downward, so subtracting strokeOffset draws the tick upward from the
        // bottom edge.
        path.lineTo(lastX, viewPort.contentBottom() - strokeOffset)
        c.drawPath(path, gridPaint)
        // Resetting after each draw keeps every drawPath call to a single tick.
        path.reset()
    }

    fun updateStrokeOffset(strokeLength: Double) {
        strokeOffset = strokeLength.toFloat()
    }
}
