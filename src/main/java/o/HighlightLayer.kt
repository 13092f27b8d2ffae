/*
 * Keeps a list of the hover, focus and drag interactions that are still active, and animates one
 * alpha value toward the level for the newest of them, or back to zero when none remain. Each
 * start event is added to the list, and each end event removes the start object it carries, so the
 * list holds only starts that have not ended. draw reads the animated alpha on every call and
 * paints a circle tinted with it, clipped to the layer bounds when clipped is set.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tracks the active UI events and draws a translucent circle whose alpha animates with them. */
internal class HighlightLayer(
    private val clipped: Boolean,
    private val alphaState: ValueState<AlphaSet>,
) {
    private val animatedAlpha = createAnimatedValue(0.0f)
    private val events: MutableList<UiEvent> = ArrayList()
    private var currentEvent: UiEvent? = null

    fun handleEvent(event: UiEvent, scope: CoroutineScope) {
        val isHoverEnter = event is HoverEvent.Enter
        if (isHoverEnter) {
            events.add(event)
        } else if (event is HoverEvent.Exit) {
            events.remove(event.enter)
        } else if (event is FocusEvent.Focus) {
            events.add(event)
        } else if (event is FocusEvent.Unfocus) {
            events.remove(event.focus)
        } else if (event is DragEvent.Start) {
            events.add(event)
        } else if (event is DragEvent.Stop) {
            events.remove(event.start)
        } else if (event !is DragEvent.Cancel) {
            return
        } else {
            events.remove(event.start)
        }
        // The most recently added active event decides the highlight. For example, hover then
        // focus then unfocus leaves hover on top, and currentEvent changes back to it.
        val newEvent = events.lastOrNull()
        if (currentEvent != newEvent) {
            if (newEvent != null) {
                val targetAlpha = if (isHoverEnter) {
                    alphaState.value.hoveredAlpha
                } else if (event is FocusEvent.Focus) {
                    alphaState.value.focusedAlpha
                } else if (event is DragEvent.Start) {
                    alphaState.value.draggedAlpha
                } else {
                    0.0f
                }
                val enterSpec = enterSpecFor(newEvent)
                scope.launch { animatedAlpha.animateTo(targetAlpha, enterSpec) }
            } else {
                // The exit spec is taken from the event being left, which is why it is read before
                // currentEvent is cleared below.
                val exitSpec = exitSpecFor(currentEvent)
                scope.launch { animatedAlpha.animateTo(0.0f, exitSpec) }
            }
            currentEvent = newEvent
        }
    }

    fun draw(drawScope: DrawingScope, radius: Float, color: Long) {
        // A NaN radius selects a radius computed from the drawing size and the clipped flag; any
        // other value is converted to pixels.
        val targetRadius = if (radius.isNaN()) {
            endRadius(drawScope as PixelDensity, clipped, drawScope.size)
        } else {
            drawScope.toPx(radius)
        }
        val alpha = animatedAlpha.value
        // At alpha 0, the resting value after an exit animation, nothing is drawn.
        if (alpha > 0.0f) {
            val tinted = copyColor(color, alpha)
            if (clipped) {
                // Clip to the layer bounds while drawing, then restore the canvas and the saved size.
                val width = widthOf(drawScope.size)
                val height = heightOf(drawScope.size)
                val clipMode = ClipMode.intersect()
                val context = drawScope.drawContext
                val savedSize = context.size
                context.canvas.save()
                context.transform.clipRect(0.0f, 0.0f, width, height, clipMode)
                drawScope.drawCircle(tinted, targetRadius)
                context.canvas.restore()
                context.size = savedSize
            } else {
                drawScope.drawCircle(tinted, targetRadius)
            }
        }
    }
}
