/*
 * Draws a half-circle timer arc on the upper half of a square and animates it. startSweep builds a
 * linear animator that moves sweepAngle toward 180 degrees and redraws on each frame. onDraw
 * layers a full track arc, the progress arc and, once showGlow is set, a glow arc. When the sweep
 * ends, the glow listener turns the glow on and animates its stroke width. pauseSweep, resumeSweep
 * and resetSweep act on the current animator. applyColors sets the duration that the next
 * startSweep reads.
 */
package com.calmevan.ui.digital.timer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.min

import common.R
import common.TimerArcStyle
import o.SimpleAnimatorListener
import o.ThemeColorResolver as ColorResolver

/**
 * Half-circle timer arc: a track arc, a progress arc that grows over time, and a glow arc
 * drawn once the sweep has ended.
 */
public class TimerArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val strokeWidth: Float = context.resources.getDimension(
        R.dimen.timer_arc_view_progress_bar_width,
    )
    /**
     * Reads the same dimension as the stroke width. A stroke is drawn centred on the bounds, so
     * insetting by the full width on each side keeps it inside the content.
     */
    private val arcInset: Float = context.resources.getDimension(
        R.dimen.timer_arc_view_progress_bar_width,
    )
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private val glowPaint = Paint()
    private val arcBounds = RectF()

    private var sweepAngle = 0f
    private var sweepAnimator: ValueAnimator? = null
    /**
     * The default duration in seconds until applyColors replaces it.
     */
    private var totalSweepSeconds = 100
    private var showGlow = false

    init {
        trackPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = strokeWidth

        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = strokeWidth

        glowPaint.alpha = context.resources.getInteger(
            R.integer.timer_arc_view_progress_bar_glow_alpha,
        )
        glowPaint.maskFilter = BlurMaskFilter(GLOW_BLUR, BlurMaskFilter.Blur.NORMAL)
        glowPaint.style = Paint.Style.STROKE
        glowPaint.strokeCap = Paint.Cap.ROUND
        glowPaint.strokeWidth = strokeWidth
    }

    /**
     * Sweeps the progress arc up to the full half turn. [progress] is the remaining fraction
     * of the total time; 1f runs the whole sweep.
     */
    public fun startSweep(progress: Float) {
        // Cancelling the old animator makes it call its end listener, which sets showGlow. The
        // resets below must therefore come after the cancel.
        sweepAnimator?.cancel()
        sweepAngle = 0f
        showGlow = false

        // For example, progress 0.25 starts at 135 degrees, so only the last 45 degrees animate.
        val initialAngle = HALF_TURN * (1 - progress)
        sweepAnimator = ValueAnimator.ofFloat(initialAngle, HALF_TURN).apply {
            // The product is truncated to whole seconds before being scaled to milliseconds. With
            // 100 seconds, progress 0.255 gives 25.5, which becomes 25000 ms.
            duration = (progress * totalSweepSeconds).toLong() * 1000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Float
                invalidate()
            }
            addListener(GlowAnimatorListener(this@TimerArcView))
        }
        sweepAnimator?.start()
    }

    /**
     * This only has an effect on an animator that was paused by pauseSweep.
     */
    public fun resumeSweep() {
        sweepAnimator?.resume()
    }

    /**
     * Sets the total sweep time and the arc colors.
     */
    public fun applyColors(
        seconds: Int,
        colors: TimerArcStyle.Colors,
        colorResolver: ColorResolver,
    ) {
        // This value is read only when startSweep builds an animator, so a change applies to the
        // next sweep.
        totalSweepSeconds = seconds
        trackPaint.color = colorResolver.resolveColor(context, colors.trackColor())
        progressPaint.color = colorResolver.resolveColor(context, colors.progressColor())
        // The glow uses the progress colour so that it reads as a halo of the progress arc.
        glowPaint.color = colorResolver.resolveColor(context, colors.progressColor())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val suggestedWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val suggestedHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        // Size the arc from the smaller dimension, less padding and the stroke inset on both sides.
        val minSize = min(suggestedWidth, suggestedHeight)
        // For example, 400 minus 20 of padding and 2 × 10 of inset gives 360 for the square's
        // side.
        val contentWidth = minSize - (paddingLeft + paddingRight) - (arcInset * 2)

        // Only the top half of the square is drawn. Placing the square's top contentWidth/4 above
        // the centre centres that half vertically. For example, height 400 and side 200 give a top
        // of 150, so the arc spans 150 to 250.
        val verticalOffset = (suggestedHeight / 2f) - (contentWidth / 4f) + paddingTop
        val horizontalOffset = (suggestedWidth / 2f) - (contentWidth / 2f) + paddingLeft

        arcBounds.set(
            horizontalOffset,
            verticalOffset,
            horizontalOffset + contentWidth,
            verticalOffset + contentWidth,
        )

        // Padding is added to the suggested size, and measureDimension then reconciles it with the
        // parent's constraint.
        setMeasuredDimension(
            measureDimension(suggestedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            measureDimension(suggestedHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Angles run clockwise from three o'clock. Starting at 180 degrees with a sweep of 180
        // therefore draws from the left point over the top to the right point.
        canvas.drawArc(arcBounds, HALF_TURN, HALF_TURN, false, trackPaint)
        canvas.drawArc(arcBounds, HALF_TURN, sweepAngle, false, progressPaint)
        if (showGlow) {
            canvas.drawArc(arcBounds, HALF_TURN, HALF_TURN, false, glowPaint)
        }
    }

    /**
     * EXACTLY returns the given size, AT_MOST caps the desired size at the limit, and UNSPECIFIED
     * returns the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        return when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> min(desiredSize, MeasureSpec.getSize(measureSpec))
            MeasureSpec.UNSPECIFIED -> desiredSize
            else -> throw IllegalArgumentException(
                "Invalid MeasureSpec value: ${MeasureSpec.getMode(measureSpec)}",
            )
        }
    }

    public fun resetSweep() {
        sweepAnimator?.cancel()
        sweepAngle = 0f
        showGlow = false
        // postInvalidate allows this reset to be requested from a thread other than the UI thread.
        postInvalidate()
    }

    public fun pauseSweep() {
        sweepAnimator?.pause()
    }

    /**
     * Listener class to update the width of the progress sweep glow.
     */
    private class GlowAnimatorListener(private val view: TimerArcView) : SimpleAnimatorListener() {

        /**
         * The flag is set even for a short sweep. Below 175 degrees, such as after a cancel, a
         * zero width hides the glow instead.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.showGlow = true
            if (view.sweepAngle < GLOW_THRESHOLD_ANGLE) {
                view.glowPaint.strokeWidth = 0f
                return
            }

            // The keyframes run from the stroke width to four times that width, back to it, then
            // to zero, all within one second. The glow therefore ends invisible while showGlow
            // stays true.
            val animator = ValueAnimator.ofFloat(
                view.strokeWidth,
                view.strokeWidth * GLOW_WIDTH_MULTIPLIER,
                view.strokeWidth,
                0f,
            )
            animator.duration = GLOW_ANIMATION_DURATION
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                view.glowPaint.strokeWidth = it.animatedValue as Float
                view.invalidate()
            }
            animator.start()
        }
    }

    companion object {
        private const val HALF_TURN: Float = 180f
        private const val GLOW_BLUR: Float = 24f
        private const val GLOW_WIDTH_MULTIPLIER: Int = 4
        private const val GLOW_ANIMATION_DURATION: Long = 1000
        private const val GLOW_THRESHOLD_ANGLE: Float = 175f

        const val SWEEP_MARGIN: Int = 8
    }
}
