/*
 * Holds the data for a notification request. The four LinearSnapHelper-typed properties default to
 * LinearSnapHelper.valueOf, so callers must supply only name, text, enabled and visible.
 */
package o

/**
 * Defaulted parameters come before the required enabled and visible, so a call that omits a
 * default must pass those two by name.
 */
data class NotificationRequest(val name: String, val text: String, val callback: LinearSnapHelper<`GraphRequest$GraphJSONObjectCallback`> = LinearSnapHelper.valueOf, val enabled: Boolean, val enabledState: LinearSnapHelper<Boolean> = LinearSnapHelper.valueOf, val visible: Boolean, val tag: LinearSnapHelper<String> = LinearSnapHelper.valueOf, val visibleState: LinearSnapHelper<Boolean> = LinearSnapHelper.valueOf) {
    // Fixed textual form that does not follow the property names
    override fun toString(): String =
        "removeAt(valueOf=$name, values=$text, INotificationSideChannel=$callback, cancelAll=$enabled, cancel=$enabledState, notify=$visible, INotificationSideChannel\$Default=$tag, INotificationSideChannel\$Stub=$visibleState)"
}
