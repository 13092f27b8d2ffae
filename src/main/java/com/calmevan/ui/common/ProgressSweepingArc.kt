package com.calmevan.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import res.R

/**
 * Draws a background circle with a gradient arc sweeping over it.
 *
 * Usage:
 * <pre>
 * <code>
 * <com.calmevan.ui.common.ProgressSweepingArc
 * android:id="@+id/arc"
 * android:layout_width="200dp"
 * android:layout_height="200dp"
 * app:startColor="@color/colorPrimary"
 * app:endColor="@color/colorAccent"
 * />
 * </code>
 * </pre>
 *
 * Setup the colors with attributes. If not provided the gradient colors default to transparent.
 */
class ProgressSweepingArc(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var arcBounds = emptyRect
    /**
     * Shared default paints are replaced by setupPaints and never modified.
     */
    private var arcPaint = defaultPaint
    private var backgroundPaint = defaultPaint
    private var sweepingAngle = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private val strokeWidth: Float
    private var inset = 0f
    private var sweepAnimator: ValueAnimator? = null

    /**
     * The first color of the arc's gradient.
     */
    @ColorInt private val startColor: Int

    /**
     * The last color of the arc's gradient.
     */
    @ColorInt private val endColor: Int

    /**
     * The color of the background circle.
     */
    @ColorInt private val backgroundColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressSweepingArc)
        try {
            // getFloat does no dp conversion, so the width is in pixels.
            strokeWidth = a.getFloat(R.styleable.ProgressSweepingArc_customStrokeWidth, STROKE_WIDTH)
            startColor = a.getColor(R.styleable.ProgressSweepingArc_startColor, 0)
            endColor = a.getColor(R.styleable.ProgressSweepingArc_endColor, 0)
            backgroundColor = a.getColor(R.styleable.ProgressSweepingArc_backgroundColor, Color.rgb(73, 70, 65))
        } finally {
            a.recycle()
        }
    }

    private fun setupPaints() {
        val bgPaint = createPaint()

        bgPaint.apply {
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressSweepingArc.strokeWidth
        }

        val borderArcPaint = createPaint()

        borderArcPaint.apply {
            shader = SweepGradient(centerX, centerY, startColor, endColor)
            style = Paint.Style.STROKE
            strokeWidth = this@ProgressSweepingArc.strokeWidth
            strokeCap = Paint.Cap.BUTT
            pathEffect = CornerPathEffect(context.dpToPx(DEFAULT_CORNER_RADIUS))
        }

        backgroundPaint = bgPaint
        arcPaint = borderArcPaint

        // Inset by half the stroke keeps the stroke inside the view. For example, 200px with
        // stroke 12 gives bounds 6..194.
        arcBounds = RectF(inset, inset, (width - inset), (height - inset))
    }

    private fun createPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses height only, so the stroke's outer edge touches the top and bottom. For example, at
        // 200px and stroke 12 the radius is 94.
        radius = (height - strokeWidth) / 2
        inset = (strokeWidth / 2)
        centerX = (width / 2).toFloat()
        centerY = (height / 2).toFloat()

        // Must run after centerX, centerY and inset are set, because the gradient centre and the
        // arc bounds read them.
        setupPaints()

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setSweepingAngleWithAnimation(angle: Float, duration: Long) {
        // refresh the view before starting the animation
        invalidate()
        // Starts from the current angle, so a new call continues from where the arc is drawn now.
        sweepAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(sweepingAngle, angle).apply {
            this.duration = duration
            addUpdateListener { animation ->
                sweepingAngle = animation.animatedValue as Float
                invalidate()
            }
        }
        sweepAnimator = animator
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // first draw the background circle
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // arcBounds stays the shared emptyRect until the first onSizeChanged.
        if (arcBounds == emptyRect) {
            // don't try to draw with invalid rect
            return
        }

        // now draw the gradient arc overlapping the circle
        // The arc begins at the top and sweeps clockwise
        canvas.drawArc(arcBounds, ARC_OFFSET, sweepingAngle, false, arcPaint)
    }

    private fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )

    companion object {
        private val emptyRect = RectF()
        private val defaultPaint = Paint().apply {
            isAntiAlias = true
        }

        private const val STROKE_WIDTH = 12f
        // Android angles run clockwise from 3 o'clock, so 270 is the top.
        private const val ARC_OFFSET = 270f
        private const val DEFAULT_CORNER_RADIUS = 1f
    }
}
