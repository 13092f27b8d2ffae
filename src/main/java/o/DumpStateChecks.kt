/*
 * Extension helpers on createNotificationChannelGroupsCompat that classify a pointer change from
 * three boolean flags (`_access$000`, asBinder and cancel) and test its position against a size.
 * Position reads go through positionOrDefault, which takes a difference via PainterElement.cancel
 * and can swap in the default PainterElement.valueOf.valueOf(). The bounds checks compare the x
 * and y of INotificationSideChannel() against a width and height read from the size value.
 */
package o

/**
 * Needs `_access$000`() and asBinder() to be false and cancel() to be true. Any change that passes
 * this check also passes inactiveUnconsumed, which drops the `_access$000` test.
 */
fun createNotificationChannelGroupsCompat.fromUp(): Boolean {
    return !`_access$000`() && !asBinder() && cancel()
}

fun createNotificationChannelGroupsCompat.inactiveUnconsumed(): Boolean {
    return !asBinder() && cancel()
}

/**
 * Mirror of fromUp with the asBinder and cancel tests swapped, so any change that passes it also
 * passes unpressedChangedToDown.
 */
fun createNotificationChannelGroupsCompat.fromOut(): Boolean {
    return !`_access$000`() && asBinder() && !cancel()
}

fun createNotificationChannelGroupsCompat.unpressedChangedToDown(): Boolean {
    return asBinder() && !cancel()
}

/**
 * Difference between the two positions of the change, or the zero offset when
 * [ignoreConsumed] is false and `_access$000`() is true.
 */
private fun createNotificationChannelGroupsCompat.positionOrDefault(ignoreConsumed: Boolean): Long {
    val previous = `INotificationSideChannel$Default`()
    val positionOffset = PainterElement.cancel(INotificationSideChannel(), previous)
    return if (!ignoreConsumed && `_access$000`()) {
        PainterElement.valueOf.valueOf()
    } else {
        positionOffset
    }
}

/**
 * Passes false, so the default value replaces the difference whenever `_access$000`() is true.
 */
val createNotificationChannelGroupsCompat.currentPosition: Long
    get() {
        return positionOrDefault(false)
    }

/**
 * Passes true, so it always returns the computed difference.
 */
val createNotificationChannelGroupsCompat.lastPosition: Long
    get() {
        return positionOrDefault(true)
    }

fun createNotificationChannelGroupsCompat.hasPosition(): Boolean {
    return !PainterElement.values(positionOrDefault(true), PainterElement.valueOf.valueOf())
}

/**
 * Edges count as inside: with a width of 100, x = 100 is in bounds and x = 100.5 is out. A
 * negative x or y is always out.
 */
@Deprecated(
    message = "Use isOutOfBounds() that supports minimum touch target",
    replaceWith = ReplaceWith("this.isOutOfBounds(size, extendedTouchPadding)")
)
fun createNotificationChannelGroupsCompat.isOutOfBounds(size: Long): Boolean {
    val position = INotificationSideChannel()
    val x = PainterElement.`INotificationSideChannel$Stub`(position)
    val y = PainterElement.`INotificationSideChannel$Default`(position)
    val width = getReceiveContentMimeTypes.valueOf(size)
    val height = getReceiveContentMimeTypes.INotificationSideChannel(size)
    return x < 0.0f || x > width ||
            y < 0.0f || y > height
}

/**
 * Size check widened by [extendedTouchPadding] on every side; pointers of any other type than
 * the one given by getNotificationChannel.INotificationSideChannel use the plain size check.
 */
fun createNotificationChannelGroupsCompat.isOutOfBoundsWithPadding(size: Long, extendedTouchPadding: Long): Boolean {
    if (!getNotificationChannel.cancel(`INotificationSideChannel$Stub$Proxy`(), getNotificationChannel.INotificationSideChannel.INotificationSideChannel())) {
        return isOutOfBounds(size)
    }
    val position = INotificationSideChannel()
    val x = PainterElement.`INotificationSideChannel$Stub`(position)
    val y = PainterElement.`INotificationSideChannel$Default`(position)

    val minimum = -BlockGraphicsLayerElement.cancelAll(extendedTouchPadding)
    val width = getReceiveContentMimeTypes.valueOf(size).toFloat()
    val paddingX = BlockGraphicsLayerElement.cancelAll(extendedTouchPadding)
    val top = -BlockGraphicsLayerElement.values(extendedTouchPadding)
    val height = getReceiveContentMimeTypes.INotificationSideChannel(size).toFloat()
    val paddingY = BlockGraphicsLayerElement.values(extendedTouchPadding)

    // With a width of 100 and a horizontal padding of 10, x is in bounds from -10 to 110
    // inclusive. The y check works the same way with the vertical padding.
    return x < minimum || x > width + paddingX || y < top || y > height + paddingY
}
