/*
 * Measures one child with the incoming constraints loosened along the axes chosen by orientation,
 * then sizes itself to the child clamped back into those constraints. Placement waits for the
 * layout block, where callback turns the leftover space and the layout direction into the child's
 * offset.
 */
package o

class SessionToken(var orientation: WrapDirection, var flag: Boolean, var callback: Function2<PixelSize, LayoutDirection, PixelOffset>) : TitleMargin.Values(), DisplaySizeSource {
    override fun measure(scope: MeasureContext, measurable: MeasurableChild, constraints: Long): MeasureOutcome {
        // Only the axes that are not wrapped keep their minimum; wrapped axes may be unbounded when flag is set
        val minWidth: Int = if (orientation !== WrapDirection.Vertical) 0 else ConstraintAccess.minWidth(constraints)
        val minHeight: Int = if (orientation === WrapDirection.Horizontal) ConstraintAccess.minHeight(constraints) else 0
        // For example, Horizontal with flag set and constraints of width 0..100 and height 20..50
        // gives the child width 0..Int.MAX_VALUE and height 20..50.
        val child = measurable.measure(ConstraintBuilder.build(minWidth, if (orientation !== WrapDirection.Vertical && flag) Int.MAX_VALUE else ConstraintAccess.maxWidth(constraints), minHeight, if (orientation === WrapDirection.Horizontal || !flag) ConstraintAccess.maxHeight(constraints) else Int.MAX_VALUE))
        // A child wider than maxWidth makes width - child.width negative, so the callback can
        // receive negative space.
        val width: Int = child.width.coerceIn(ConstraintAccess.minWidth(constraints), ConstraintAccess.maxWidth(constraints))
        val height: Int = child.height.coerceIn(ConstraintAccess.minHeight(constraints), ConstraintAccess.maxHeight(constraints))
        val lambda: Function1<MeasuredChild.Placer, Unit> = { placer: MeasuredChild.Placer ->
            val position: Long = callback.invoke(PixelSize.fromPacked(SizePacker.pack(width - child.width, height - child.height)), scope.layoutDirection).packedValue()
            with(placer) { child.place(position) }
        }
        return scope.layout(width, height, block = lambda)
    }

}
