/*
 * Builds a RectRevealer that shifts a supplied rectangle by the root offset of its coordinates. It
 * then asks the current Android View to bring that rectangle on screen.
 */
package app

import android.graphics.Rect
import android.view.View

fun viewRectRevealer(
    mode: LocalsOwner
): RectRevealer = object : RectRevealer {
    override suspend fun reveal(
        inference: Coordinates,
        function: () -> FloatRect?
    ) {
        val layout = CompositionLocals.currentValue(mode, ViewLocals.localView()) as View
        val time = Positions.rootOffset(inference)
        // When the lambda returns null, nothing is requested.
        function.invoke()?.let { rect ->
            val translated = rect.translate(time)
            // Passing false lets the scroll animate rather than jump.
            layout.requestRectangleOnScreen(translated.toRect(), false)
        }
    }
}

/**
 * toInt truncates toward zero, so 10.9 becomes 10.
 */
private fun FloatRect.toRect() = Rect(
    left().toInt(),
    top().toInt(),
    right().toInt(),
    bottom().toInt()
)
