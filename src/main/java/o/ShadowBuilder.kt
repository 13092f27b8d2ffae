/*
 * Drag shadow builder that sizes the shadow from a packed pixel size and paints it by running a
 * caller lambda on a CanvasDrawingScope bound to the framework's canvas. The framework asks for
 * metrics before it asks for drawing; draw parameters are swapped in only for the duration of the
 * lambda.
 */
package o

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

/**
 * A [View.DragShadowBuilder] that draws the shadow with [function]
 * at the given [size].
 */
class ShadowBuilder(
  private val density: ScreenDensity,
  private val size: Long,
  private val function: (DrawingScope) -> Unit
) : View.DragShadowBuilder() {
  override
  fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
    // Each dimension goes pixels to units and back through density before use. The touch point is
    // the integer centre, so a 200x101 shadow is touched at 100,50.
    val (width, height) =
      density.unitsToPixels(
        density.pixelsToUnits(PackedSize.getWidth(size))
      ) to
        density.unitsToPixels(
          density.pixelsToUnits(
            PackedSize.getHeight(size)
          )
        )
    outShadowSize.set(width, height)
    outShadowTouchPoint.set(width / 2, height / 2)
  }

  override
  fun onDrawShadow(canvas: Canvas) {
    val drawScope = CanvasDrawingScope()
    val drawCanvas = CanvasWrappers.wrap(canvas)

    // Point the scope at the shadow canvas while drawing, then restore its previous state.
    val previous = drawScope.getDrawParams()
    val previousDensity = previous.getDensity()
    val previousDirection = previous.getDirection()
    val previousCanvas = previous.getCanvas()
    val previousSize = previous.getSize()

    val params = drawScope.getDrawParams()
    params.setDensity(density)
    // Direction is fixed to Ltr here, whatever the view's layout direction.
    params.setDirection(DrawDirection.Ltr)
    params.setCanvas(drawCanvas)
    params.setSize(size)

    // save and restore bracket the lambda so any transforms or clips it leaves on the canvas are
    // undone.
    drawCanvas.save()
    function(drawScope)
    drawCanvas.restore()

    val restored = drawScope.getDrawParams()
    restored.setDensity(previousDensity)
    restored.setDirection(previousDirection)
    restored.setCanvas(previousCanvas)
    restored.setSize(previousSize)
  }
}
