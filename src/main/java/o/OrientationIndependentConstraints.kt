/*
 * Keeps layout constraints as main-axis and cross-axis ranges, stored in the width and height
 * slots of one LayoutConstraints, and converts to and from real width and height for a given
 * orientation. For Horizontal the main axis is width; for any other orientation it is height.
 */
package o

/**
 * Constraints expressed along the main and cross axis instead of width and height.
 */
@JvmInline
value class OrientationIndependentConstraints private constructor(val value: LayoutConstraints) {
    constructor(
        direction0Min: Int,
        direction0Max: Int,
        direction1Min: Int,
        direction1Max: Int
    ) : this(
        constraintsOf(
            direction0Min,
            direction0Max,
            direction1Min,
            direction1Max
        )
    )

    /**
     * Example: for a non-horizontal orientation, width 0..100 and height 0..500 become main 0..500
     * and cross 0..100, stored as width 0..500 and height 0..100.
     */
    constructor(value: LayoutConstraints, item: LayoutOrientation) : this(
        if (item == LayoutOrientation.Horizontal) value.minWidth else value.minHeight,
        if (item == LayoutOrientation.Horizontal) value.maxWidth else value.maxHeight,
        if (item == LayoutOrientation.Horizontal) value.minHeight else value.minWidth,
        if (item == LayoutOrientation.Horizontal) value.maxHeight else value.maxWidth
    )

    /**
     * This undoes the orientation constructor: Horizontal returns the stored ranges as they are,
     * and any other orientation swaps them back.
     */
    fun valueOf(item: LayoutOrientation): LayoutConstraints {
        return if (item == LayoutOrientation.Horizontal) {
            constraintsOf(
                value.minWidth,
                value.maxWidth,
                value.minHeight,
                value.maxHeight
            )
        } else {
            constraintsOf(
                value.minHeight,
                value.maxHeight,
                value.minWidth,
                value.maxWidth
            )
        }
    }

    /**
     * Copy-style builder: each omitted argument keeps the current main or cross range.
     */
    fun INotificationSideChannel(
        direction0Min: Int = value.minWidth,
        direction0Max: Int = value.maxWidth,
        direction1Min: Int = value.minHeight,
        direction1Max: Int = value.maxHeight
    ): OrientationIndependentConstraints =
        OrientationIndependentConstraints(direction0Min, direction0Max, direction1Min, direction1Max)
}
