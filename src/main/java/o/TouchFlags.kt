/*
 * Holds two mutable flags for a touch event, both false by default.
 */
package o

@Deprecated(
    message = "Use PointerInputChange.isConsumed and PointerInputChange.consume() instead"
)
class TouchFlags(
    var consumed: Boolean = false,
    var handled: Boolean = false
)
