package com.calmevan.repcounting.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import common.LogTag
import common.RepCountingLog

/**
 * A [SurfaceView] that can be adjusted to a specified aspect ratio.
 *
 * While the view is locked (see [lock] and [unlock]), [onMeasure] keeps the size measured by the superclass instead
 * of applying the aspect ratio.
 *
 * @param context The Context to use.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies
 * default values for the view. Can be 0 to not look for defaults.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {

    /**
     * Zero means no ratio has been set; onMeasure then takes the full size offered by the parent.
     */
    private var aspectRatio = 0.0f

    /**
     * Atomic so that a lock set on another thread is seen by onMeasure on the UI thread.
     */
    private val isLocked = AtomicBoolean(false)

    /**
     * Sets the aspect ratio for this view.
     *
     * @param width The width of the camera frame for which to optimize the surface view size.
     * @param height The height of the camera frame for which to optimize the surface view size.
     * @throws IllegalArgumentException if [width] or [height] is not positive.
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected too, since a zero ratio would read as unset and a zero height would
        // divide by zero.
        if (width <= 0 || height <= 0) {
            throw IllegalArgumentException("Size cannot be negative")
        }
        aspectRatio = width.toFloat() / height
        // The surface buffer keeps the camera frame size whatever size the view is laid out at.
        holder.setFixedSize(width, height)
        requestLayout()
    }

    /**
     * Locks this view so that [onMeasure] no longer applies the aspect ratio.
     */
    fun lock() {
        isLocked.set(true)
    }

    /**
     * Unlocks this view.
     */
    fun unlock() {
        isLocked.set(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0.0f) {
            setMeasuredDimension(width, height)
            return
        }
        // Checked after the unset case, so a view with no ratio still takes the full spec size
        // while locked.
        if (isLocked.get()) {
            return
        }
        // Use the ratio in the orientation of the available space.
        val currentRatio = if (width > height) aspectRatio else 1.0f / aspectRatio
        // The view grows to cover the space rather than shrinking to fit, e.g. 1080x1920 with a
        // 640x480 frame gives ratio 0.75, and 1080 < 1440, so 1440x1920.
        if (width < height * currentRatio) {
            width = (height * currentRatio).roundToInt()
        } else {
            height = (width / currentRatio).roundToInt()
        }
        RepCountingLog.debug("Measured dimensions set: $width x $height", LogTag.get())
        setMeasuredDimension(width, height)
    }
}
