/*
 * Measures one child with the minimum dropped on its wrapped axis, and its maximum dropped too
 * when unbounded is set, then takes the child's size clamped into the incoming constraints. The
 * leftover space and the placement direction go to sizeProvider, whose offset places the child;
 * the dispatch overrides forward to ResultDispatch with this node.
 */
package o

internal class ChildLayoutPlacer(
  var orientation: WrapDirection,
  var unbounded: Boolean,
  var sizeProvider: (PackedSize, PlacementDirection) -> PackedOffset
) : LayoutElement.Node(), MeasuringNode {

  override fun layoutChild(
    scope: MeasuringScope,
    measurable: MeasurableChild,
    constraints: Long): MeasuredLayout {
    // The wrapped axis keeps no minimum; with unbounded set, it has no maximum either
    val minWidth = if (orientation != WrapDirection.Vertical) 0 else PackedBounds.minWidth(constraints)
    val minHeight = if (orientation == WrapDirection.Horizontal) PackedBounds.minHeight(constraints) else 0

    val ownPlaceable = measurable.measure(
      BoundsMath.create(
        minWidth,
        if (orientation != WrapDirection.Vertical && unbounded) Int.MAX_VALUE else PackedBounds.maxWidth(constraints),
        minHeight,
        if (orientation == WrapDirection.Horizontal || !unbounded) PackedBounds.maxHeight(constraints) else Int.MAX_VALUE
      )
    )

    // A child measured past the bound is reported at it: with max width 100 and a 150-wide child,
    // width is 100 and the leftover passed below is -50.
    val width = ownPlaceable.width().coerceIn(PackedBounds.minWidth(constraints), PackedBounds.maxWidth(constraints))
    val height = ownPlaceable.height().coerceIn(PackedBounds.minHeight(constraints), PackedBounds.maxHeight(constraints))

    return scope.layout(width, height) {
      // Leftover is positive when the child is smaller than the minimum, zero on a fit, and
      // negative when the child overflows.
      val position = sizeProvider(
        packSize(width - ownPlaceable.width(), height - ownPlaceable.height()),
        scope.placementDirection()
      )

      ownPlaceable.place(position)
    }
  }

  override fun dispatchStart(diff: SizeQueryScope, screenScope: SizeQueryChild, position: Int): Int = ResultDispatch.dispatchStart(this, diff, screenScope, position)
  override fun dispatchEnd(diff: SizeQueryScope, screenScope: SizeQueryChild, position: Int): Int = ResultDispatch.dispatchEnd(this, diff, screenScope, position)
  override fun dispatchUpdate(diff: SizeQueryScope, screenScope: SizeQueryChild, position: Int): Int = ResultDispatch.dispatchUpdate(this, diff, screenScope, position)
  override fun dispatchCheck(diff: SizeQueryScope, screenScope: SizeQueryChild, position: Int): Int = ResultDispatch.dispatchCheck(this, diff, screenScope, position)
}
