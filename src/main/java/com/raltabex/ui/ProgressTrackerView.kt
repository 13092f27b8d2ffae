/*
 * A SimpleDraweeView that, once progress is flagged, draws a stroked circle or rounded rectangle
 * over its image and then a progress arc on top. Styled attributes read at construction fix the
 * stroke width, colors and shape. onMeasure recomputes center, radius and arc bounds through
 * updateGeometry, which subclasses may override. The sweep angle and color setters only store new
 * values, which show on the next draw.
 */
package com.raltabex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import o.CoreR
import o.UiR

open class ProgressTrackerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0) : SimpleDraweeView(context, attrs, defStyleAttr) {
    private var showArc: Boolean = true
    protected var hasProgress: Boolean = false
    protected var centerX: Float = 0.toFloat()
    protected var centerY: Float = 0.toFloat()
    protected var radius: Float = 0.toFloat()
    private var sweepAngle: Float = 0.toFloat()
    protected val arcBounds = RectF()
    private val viewport = RectF()
    protected val strokeWidth: Int
    private val backgroundColor: Int
    private val strokeColor: Int
    private val isRoundRect: Boolean
    protected val backgroundPaint: Paint
    private var progressPaint: Paint

    init {
        // Clears the skip-drawing flag so onDraw runs for the custom shapes.
        this.setWillNotDraw(false)

        val array = context.obtainStyledAttributes(attrs, UiR.styleable.ProgressTrackerView, 0, 0)
        // Each attribute falls back to a resource default when the layout omits it.
        strokeWidth = array.getDimensionPixelSize(UiR.styleable.ProgressTrackerView_arcStrokeWidth, resources.getDimensionPixelSize(UiR.dimen.default_progress_stroke_size))
        backgroundColor = array.getColor(UiR.styleable.ProgressTrackerView_backgroundColor, resources.getColor(CoreR.color.slate_2))
        strokeColor = array.getColor(UiR.styleable.ProgressTrackerView_strokeColor, resources.getColor(CoreR.color.white))
        isRoundRect = array.getBoolean(UiR.styleable.ProgressTrackerView_isRoundRect, false)
        array.recycle()

        backgroundPaint = createPaint(backgroundColor, false)
        progressPaint = createPaint(strokeColor, isRoundRect)
    }

    /**
     * The spec mode is ignored, so wrap_content takes the full size offered by the parent.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        this.updateGeometry(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // hasProgress is protected and never set in this class, so until a subclass sets it only
        // the image is drawn.
        if (!hasProgress) {
            return
        }

        if (isRoundRect) {
            canvas.drawRoundRect(arcBounds, 28f, 28f, backgroundPaint)
        } else {
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        }

        if (showArc) {
            // 270 degrees is twelve o'clock in Android's clockwise angle system, so a positive
            // sweep fills clockwise from the top.
            canvas.drawArc(arcBounds, STARTING_RADIAL_ANGLE, sweepAngle, false, progressPaint)
        }
    }

    protected open fun updateGeometry(width: Int, height: Int) {
        // The radius comes from width alone, e.g. width 100 and stroke 10 give 45, so the stroke
        // stays inside the view.
        radius = (width - strokeWidth) / 2f

        centerX = width.toFloat() / 2
        centerY = height.toFloat() / 2

        // This is the square around the circle: for a 100 by 100 view with stroke 10 it spans 5 to
        // 95.
        arcBounds.set(centerX - radius, centerY - radius, centerX - radius + 2 * radius, centerY - radius + 2 * radius)

        if (isRoundRect) {
            val left = 0f + strokeWidth
            val top = 0f + strokeWidth
            val right = width.toFloat() - strokeWidth
            val bottom = height.toFloat() - strokeWidth
            // The rounded shape replaces the circle box, inset by the full stroke width on every
            // side.
            arcBounds.set(left, top, right, bottom)
        }
    }

    private fun createPaint(color: Int, round: Boolean): Paint {
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        var strokeWidth = strokeWidth.toFloat()
        if (round) {
            // Wider stroke so the rounded arc ends are not clipped
            strokeWidth += 20f
        }
        paint.strokeWidth = strokeWidth
        return paint
    }

    fun setProgressColor(color: Int) {
        // A new Paint is built so the rounded-shape extra width still applies.
        progressPaint = createPaint(color, isRoundRect)
    }

    fun setCurrentArcAngle(sweepAngle: Float) {
        this.sweepAngle = sweepAngle
    }

    companion object {

        private const val STARTING_RADIAL_ANGLE = 270f
    }
}
