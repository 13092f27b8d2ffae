/*
 * Measures its single child after raising a zero incoming minimum width or height to the
 * configured minimum, clamped to the incoming maximum. It then reports a layout exactly the
 * child's size and places the child at the origin. Width and height are handled independently, and
 * both fields are vars that can be reassigned.
 */
package app

import o.`ViewCompat$Api21Impl`
import o.`ViewCompat$Api23Impl`
import o.`ViewCompat$Api26Impl`

public class MinSizeConstraintsNode(
    public var minWidth: `ViewCompat$Api26Impl`,
    public var minHeight: `ViewCompat$Api26Impl`
) : androidx.compose.ui.Modifier.Node(), MeasuringNode {

    override fun LayoutMeasureScope.measure(
        measurable: MeasurableChild,
        constraints: `ViewCompat$Api21Impl`
    ): MeasuredLayout {
        // A set minimum only applies where the incoming minimum is 0, limited to the incoming maximum.
        val placeable = measurable.measure(
            `ViewCompat$Api23Impl`.cancelAll(
                if (minWidth != `ViewCompat$Api26Impl`.valueOf.values() && constraints.asBinder() == 0) {
                    // If minWidth converts to 150 px and the incoming maximum is 100, the result
                    // is 100; a negative converted value becomes 0.
                    toPixels(minWidth).coerceAtMost(constraints.`INotificationSideChannel$Stub`()).coerceAtLeast(0)
                } else {
                    constraints.asBinder()
                },
                constraints.`INotificationSideChannel$Stub`(),
                if (minHeight != `ViewCompat$Api26Impl`.valueOf.values() && constraints.`INotificationSideChannel$Default`() == 0) {
                    toPixels(minHeight).coerceAtMost(constraints.asInterface()).coerceAtLeast(0)
                } else {
                    constraints.`INotificationSideChannel$Default`()
                },
                constraints.asInterface()
            )
        )
        // Using the child's own size and offset 0,0 means this node adds no padding or shift.
        return layout(placeable.width, placeable.height) { placement ->
            placement.place(placeable, 0, 0)
        }
    }
}
