/*
 * Draws a horizontal stroke across the middle of its height and, once a position is known, a
 * filled circle on that stroke marking where a value falls between a minimum and maximum.
 * setProgress turns a value into a fraction of the range, and animateTo converts fractions to x
 * pixels. It then either places the circle at once through resetTo or runs a 200 ms linear
 * animation whose updates move circleX and whose end places it at the final x. circleX, progress
 * and animator are the state these calls share.
 */
package app

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import o.roundTo

class TargetMetricRangeDrawable(
    res: Resources,
    fillColor: Int,
    highlightColor: Int
) : Drawable() {

    @JvmField
    var animator: ValueAnimator? = null

    /**
     * Null means no circle is drawn; set by resetTo and by animation updates.
     */
    private var circleX: Float? = null
    private val lineColor: Int = res.getColor(fillColor)
    private var highlightColor: Int = res.getColor(highlightColor)
    private val lineWidth: Float = res.getDimensionPixelSize(R.dimen.target_metrics_range_stroke_width)
        .toFloat()
    private val linePaint: Paint = Paint().apply {
        color = lineColor
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
    }
    private val circleRadiusLarge: Float = res.getDimensionPixelSize(R.dimen.target_metric_current_value_circle_large_radius)
        .toFloat()
    private val circleRadiusSmall: Float = res.getDimensionPixelSize(R.dimen.target_metric_current_value_circle_radius)
        .toFloat()
    private var circleRadius: Float = circleRadiusSmall
    private var circlePaint: Paint = Paint().apply {
        color = this@TargetMetricRangeDrawable.highlightColor
        flags = Paint.ANTI_ALIAS_FLAG
    }

    @JvmField
    var animationHelper: ValueAnimatorFactory = ValueAnimatorFactory()
    private var progress: Float = 0f

    override fun draw(canvas: Canvas) {
        val lineCenter = (bounds.height().toFloat() / 2)
        canvas.drawLine(bounds.left.toFloat(), lineCenter,
            bounds.right.toFloat(), lineCenter, linePaint)
        circleX?.let {
            canvas.drawCircle(it, lineCenter, circleRadius, circlePaint)
        }
    }


    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun updateLineColor(isHighlighted: Boolean) {
        linePaint.color = if (isHighlighted) {
            highlightColor
        } else {
            lineColor
        }
    }

    // Maps the value onto the [min, max] range as a fraction of the line width.
    fun setProgress(value: Double, min: Double, max: Double) {
        // For value 7, min 0 and max 10 this gives 0.7; values outside the range give fractions
        // below 0 or above 1, which are not clamped.
        val newProgress = ((value.roundTo(1) - min) / (max - min)).toFloat()
        // Animates from the previous fraction, so progress must be overwritten only after this
        // call.
        animateTo(newProgress, progress)
        progress = newProgress
        updateLineColor(true)
    }

    // Jumps straight to the target when there is no start position or it is already there.
    fun animateTo(progress: Float, from: Float? = null, startAction: () -> Unit = {}, endAction: () -> Unit = {}) {
        // With no from, the circle starts where it currently is; if it has never been placed,
        // there is no animation.
        val startX = from?.toPixel() ?: circleX
        val endX = progress.toPixel()

        if (startX == null || startX == endX) {
            resetTo(endX, endAction)
        } else {
            startAnimation(startX, endX, startAction, endAction)
        }
    }

    fun resetTo(progress_endX: Float? = null, action: () -> Unit = {}) {
        // Listeners are removed before cancel so the cancelled animator's end callback cannot run
        // resetTo again.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        circleX = progress_endX
        action()
        invalidateSelf()
    }

    private fun startAnimation(
        startX: Float,
        endX: Float,
        startAction: () -> Unit,
        endActionAfterReset: () -> Unit
    ) {
        // A request made while an animation runs is dropped, although setProgress still records
        // the new fraction.
        if (animator?.isRunning == true) return

        val newAnimator = animationHelper.createAnimator(startX, endX).apply {
            duration = 200
            interpolator = LinearInterpolator()
            // On end, the circle is set exactly to endX and the caller's end action runs.
            withListener({ startAction() }, { resetTo(endX, endActionAfterReset) })
            addUpdateListener { animation -> setCircleX(animation.animatedValue as Float) }
        }
        newAnimator.start()
        // Kept so a later resetTo can cancel it.
        animator = newAnimator
    }

    private fun setCircleX(x: Float) {
        circleX = x
        invalidateSelf()
    }

    // Converts a fraction of the range into an x coordinate within the bounds.
    private fun Float.toPixel() = this * bounds.width() + bounds.left

    /**
     * Also changes the colour updateLineColor(true) uses; nothing is redrawn until the next draw.
     */
    fun setFillColor(color: Int) {
        highlightColor = color
        circlePaint = Paint().apply {
            this.color = color
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Takes effect on the next redraw only.
     */
    fun setRadius(large: Boolean) {
        circleRadius = if (large) {
            circleRadiusLarge
        } else {
            circleRadiusSmall
        }
    }

    companion object
}
