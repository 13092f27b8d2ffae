/*
 * Applies a transform only when the condition holds; otherwise returns the receiver unchanged.
 */
package o

fun setTitleMargin.updateIf(
    condition: Boolean,
    transform: setTitleMargin.() -> setTitleMargin
): setTitleMargin = if (condition) this.values(transform(setTitleMargin.INotificationSideChannel_3)) else this
