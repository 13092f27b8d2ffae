/*
 * Layout node that gives its child a default minimum width (constValue) and height (height).
 * Dimension.Unspecified leaves that axis alone. measure raises only zero minimums in the incoming
 * constraints, then places the child at the origin at the child's own measured size. The four
 * intrinsic methods raise the child's intrinsic sizes to the same rounded pixel values.
 */
package app

class DefaultMinSizeNode(
    var constValue: Dimension,
    var height: Dimension
) : androidx.compose.ui.Modifier.Node(), MeasuringNode {

    // The minimum size is only applied where the incoming constraints leave the minimum at zero.
    override fun MeasuringScope.measure(
        measurable: MeasurableChild,
        constraints: Long
    ): LayoutResult {
        val placeable = measurable.measure(
            ConstraintsFactory.create(
                if (constValue != Dimension.Unspecified &&
                    ConstraintBounds.minWidth(constraints) == 0
                ) {
                    // The rounded default is first capped by the max width, then floored at zero.
                    // For example, 48 px against a max of 30 gives a minimum of 30, and a negative
                    // result gives 0.
                    roundToPx(constValue)
                        .coerceAtMost(ConstraintBounds.maxWidth(constraints))
                        .coerceAtLeast(0)
                } else {
                    ConstraintBounds.minWidth(constraints)
                },
                ConstraintBounds.maxWidth(constraints),
                if (height != Dimension.Unspecified &&
                    ConstraintBounds.minHeight(constraints) == 0
                ) {
                    roundToPx(height)
                        .coerceAtMost(ConstraintBounds.maxHeight(constraints))
                        .coerceAtLeast(0)
                } else {
                    ConstraintBounds.minHeight(constraints)
                },
                ConstraintBounds.maxHeight(constraints)
            )
        )
        // The reported size is the child's measured size, not the default, so a child measured
        // larger than the minimum keeps its size.
        return layout(placeable.width(), placeable.height()) {
            placeable.placeAt(0, 0)
        }
    }

    override fun IntrinsicScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurableChild,
        size: Int
    ): Int {
        // Unlike measure, intrinsics apply no max cap. A 48 px default lifts a child intrinsic
        // width of 20 to 48, and a child width of 60 stays 60.
        return measurable.minIntrinsicWidth(size).coerceAtLeast(
            if (constValue != Dimension.Unspecified) {
                roundToPx(constValue)
            } else {
                0
            }
        )
    }

    override fun IntrinsicScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurableChild,
        size: Int
    ): Int {
        return measurable.maxIntrinsicWidth(size).coerceAtLeast(
            if (constValue != Dimension.Unspecified) {
                roundToPx(constValue)
            } else {
                0
            }
        )
    }

    override fun IntrinsicScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurableChild,
        size: Int
    ): Int {
        return measurable.minIntrinsicHeight(size).coerceAtLeast(
            if (height != Dimension.Unspecified) {
                roundToPx(height)
            } else {
                0
            }
        )
    }

    override fun IntrinsicScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurableChild,
        size: Int
    ): Int {
        return measurable.maxIntrinsicHeight(size).coerceAtLeast(
            if (height != Dimension.Unspecified) {
                roundToPx(height)
            } else {
                0
            }
        )
    }
}
