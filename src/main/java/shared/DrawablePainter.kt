/*
 * Bridges a platform Drawable into the painter pipeline through two observable states: the
 * callback bumps a tick and refreshes the intrinsic size, and onDraw reads the tick so each
 * invalidation triggers a redraw. onRemembered attaches that callback and starts animation, and
 * onForgotten and onAbandoned undo it.
 */
package shared

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Paints a [Drawable], starting and stopping it when it is [Animatable] and drawing it again
 * whenever the drawable invalidates itself.
 */
class DrawablePainter(
    val drawable: Drawable
) : BasePainter(), CompositionObserver {

    /**
     * Bumped by DrawablePainterCallback on each invalidation; only the change matters, not the
     * count.
     */
    private val invalidateTickState = StateFactory.mutableState(0)

    /**
     * Replaced on every invalidation so that intrinsicSize follows frame changes.
     */
    private val intrinsicSizeState = StateFactory.mutableState(DrawableSupport.intrinsicSize(drawable))

    internal var invalidateTick: Int
        get() = invalidateTickState.value
        set(value) {
            invalidateTickState.value = value
        }

    internal var drawableIntrinsicSize: PackedSize
        get() = intrinsicSizeState.value
        set(value) {
            intrinsicSizeState.value = value
        }

    init {
        // Only a drawable that reports an intrinsic size gets its bounds set here.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Lazy, so one callback is created on first use and reused across remember and forget cycles.
     */
    private val callback: Drawable.Callback by lazy { DrawablePainterCallback(this) }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    /**
     * Maps the fraction to 0..255 with clamping, e.g. 0.5 gives 127.5, which rounds to 128.
     */
    override fun applyAlpha(alphaFraction: Float) = with(drawable) { alpha = (alphaFraction * 255).roundToInt().coerceIn(0, 255); true }

    override fun applyColorFilter(filter: ColorFilterValue?) = with(drawable) { colorFilter = if (filter != null) ColorFilterSupport.toAndroidColorFilter(filter) else null; true }

    override fun applyLayoutDirection(direction: WritingDirection) =
        drawable.setLayoutDirection(
            when (direction) {
                WritingDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                WritingDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )

    override fun intrinsicSize(): PackedSize = drawableIntrinsicSize

    override fun onDraw(scope: DrawingScope) {
        val canvas = scope.drawContext.canvas
        // Reading the tick makes this draw observe the drawable's invalidations.
        invalidateTick
        // Bounds follow the current draw size on every draw, rounded to whole pixels, and replace
        // those set in init.
        drawable.setBounds(
            0, 0,
            scope.size.width.roundToInt(),
            scope.size.height.roundToInt()
        )
        // The save and restore pair keeps canvas changes made by the drawable out of later
        // drawing, even if draw throws.
        try {
            canvas.save()
            drawable.draw(CanvasSupport.nativeCanvas(canvas))
        } finally {
            canvas.restore()
        }
    }

}
