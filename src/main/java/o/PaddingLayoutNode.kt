/*
 * Lays out one child inset by padding that is resolved against the layout direction. measure
 * rejects any negative side, shrinks the incoming constraints by the padding totals in pixels, and
 * measures the child. It then sizes itself to the child plus the padding and places the child at
 * the left and top insets. All four intrinsic queries are handed to LayerIteratorBridge along with
 * this node.
 */
package o

public class PaddingLayoutNode(
  public var paddingValues: PaddingValues
) : ActionValidator.Attachment(), MeasurePolicy {
  override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
    if (paddingValues.calculateLeftPadding(scope.layoutDirection) < Dp(0f) ||
        paddingValues.calculateTopPadding() < Dp(0f) ||
        paddingValues.calculateRightPadding(scope.layoutDirection) < Dp(0f) ||
        paddingValues.calculateBottomPadding() < Dp(0f)) {
      throw IllegalArgumentException("Padding must be non-negative")
    }
    // Each side is rounded to pixels on its own before the sum, so 8dp left and 8dp right at
    // density 2 gives 32.
    val horizontalPadding = with(scope) { (paddingValues.calculateLeftPadding(scope.layoutDirection).roundToPx() +
      paddingValues.calculateRightPadding(scope.layoutDirection).roundToPx()) }
    val verticalPadding = with(scope) { (paddingValues.calculateTopPadding().roundToPx() + paddingValues.calculateBottomPadding().roundToPx()) }
    val placeable = measurable.measure(BoundsMath.offset(constraints, -horizontalPadding, -verticalPadding))
    // With that 32 and a 100 px wide child, the requested width is 132, passed through
    // BoundsMath.fixedWidth together with the original constraints.
    return LayoutCalculator.layout(
      scope,
      BoundsMath.fixedWidth(constraints, placeable.width + horizontalPadding),
      BoundsMath.fixedHeight(constraints, placeable.height + verticalPadding),
    ) {
      // The child is placed at the rounded left and top insets, the same values that went into the
      // totals above.
      placeable.placeRelative(
        with(scope) { paddingValues.calculateLeftPadding(scope.layoutDirection).roundToPx() },
        with(scope) { paddingValues.calculateTopPadding().roundToPx() },
      )
    }
  }

  override fun maxIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    scope: IntrinsicMeasureScope,
    height: Int,
  ): Int {
    return LayerIteratorBridge.maxIntrinsicWidth(this, measurable, scope, height)
  }

  override fun maxIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    scope: IntrinsicMeasureScope,
    width: Int,
  ): Int {
    return LayerIteratorBridge.maxIntrinsicHeight(this, measurable, scope, width)
  }

  override fun minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    scope: IntrinsicMeasureScope,
    height: Int,
  ): Int {
    return LayerIteratorBridge.minIntrinsicWidth(this, measurable, scope, height)
  }

  override fun minIntrinsicHeight(
    measurable: IntrinsicMeasurable,
    scope: IntrinsicMeasureScope,
    width: Int,
  ): Int {
    return LayerIteratorBridge.minIntrinsicHeight(this, measurable, scope, width)
  }
}
