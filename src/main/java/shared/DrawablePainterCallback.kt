package shared

import android.graphics.drawable.Drawable

/**
 * The [Drawable.Callback] of a [DrawablePainter]: redraws the painter on invalidation and
 * schedules the drawable's frames on the main thread.
 */
internal class DrawablePainterCallback(
    private val painter: DrawablePainter
) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        // Bump the tick so that the painter is drawn again.
        painter.invalidateTick = painter.invalidateTick + 1

        // The drawable's intrinsic size may have changed with the new frame.
        painter.drawableIntrinsicSize = DrawableSupport.intrinsicSize(painter.drawable)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // Frames run on the main handler at the uptime the drawable asks for.
        DrawableSupport.mainHandler().postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // This removes every pending post of the runnable from the main handler.
        DrawableSupport.mainHandler().removeCallbacks(what)
    }
}
