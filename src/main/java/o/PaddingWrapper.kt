/*
 * Runs the same measure-and-place flow as a fixed padding node, but reads each side's padding from
 * a handler on every measure. Two of its values depend on the current layout direction. The
 * handler is a public var, so the padding can change between measures.
 */
package o

/*
 * Layout node that applies padding to its child.
 */
class PaddingWrapper(
    var handler: `MediaSessionCompat$RegistrationCallbackHandler`
) : NodeModifier.PaddingBase(), MeasuringNode {
    override fun MeasuringScope.measureContent(
        measurable: MeasurableChild,
        constraints: Long
    ): LayoutResult {
        // Each of the four handler values is compared with zero, and require throws
        // IllegalArgumentException with the padding message if any comparison comes out negative.
        require(
            `ViewCompat$Api26Impl`.values(handler.valueOf(layoutDirection()), `ViewCompat$Api26Impl`.valueOf(0f)) >= 0 &&
                `ViewCompat$Api26Impl`.values(handler.INotificationSideChannel(), `ViewCompat$Api26Impl`.valueOf(0f)) >= 0 &&
                `ViewCompat$Api26Impl`.values(handler.values(layoutDirection()), `ViewCompat$Api26Impl`.valueOf(0f)) >= 0 &&
                `ViewCompat$Api26Impl`.values(handler.values(), `ViewCompat$Api26Impl`.valueOf(0f)) >= 0
        ) { "Padding must be non-negative" }

        // The two direction-dependent values make up the width reduction; the two
        // direction-independent values make up the height reduction below.
        val horizontal = toPixels(handler.valueOf(layoutDirection())) +
            toPixels(handler.values(layoutDirection()))

        val vertical = toPixels(handler.INotificationSideChannel()) +
            toPixels(handler.values())

        val child = measurable.measure(
            `ViewCompat$Api23Impl`.cancel(constraints, -horizontal, -vertical)
        )
        val width = `ViewCompat$Api23Impl`.valueOf(constraints, child.width() + horizontal)
        val height = `ViewCompat$Api23Impl`.INotificationSideChannel(constraints, child.height() + vertical)
        return placeLayout(width, height) {
            // The child's offsets are the first direction-dependent value and the first vertical
            // value, so the space from the other two values ends up past the child.
            it.placeAt(
                child,
                toPixels(handler.valueOf(layoutDirection())),
                toPixels(handler.INotificationSideChannel())
            )
        }
    }
}
