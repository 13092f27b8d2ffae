/*
 * Builds a two-state toggle on top of a tri-state one. toggleable wraps its Boolean into a state
 * with onNestedScroll.INotificationSideChannel and forwards everything to triStateToggleable. Both
 * functions join the receiver with their new element through onStateChanged.cancel. They pass a
 * lambda that records the name and arguments only when onStateChanged.cancel() returns true.
 * triStateToggleable builds its element from setTitleMargin.INotificationSideChannel, not from
 * this, and then applies the state through onStopNestedScroll.values.
 */
package app

import o.NestedScrollingChildHelper
import o.dispatchNestedPreScroll
import o.getCallingPackage
import o.handleMediaPlayPauseIfPendingOnHandler
import o.onNestedScroll
import o.onStateChanged
import o.onStopNestedScroll
import o.sendSessionDestroyed
import o.setNestedScrollingParentForType
import o.setTitleMargin

/**
 * The click handler reports the opposite of value, so with value = true a click calls
 * onValueChange(false). The caller must store that result and pass it back, or the toggle keeps
 * showing the old state.
 */
fun setTitleMargin.toggleable(
    value: Boolean,
    interactionSource: sendSessionDestroyed,
    indication: handleMediaPlayPauseIfPendingOnHandler?,
    enabled: Boolean,
    role: dispatchNestedPreScroll?,
    onValueChange: (Boolean) -> Unit
): setTitleMargin = onStateChanged.cancel(
    this,
    if (onStateChanged.cancel()) {
        { info ->
            // Inspector metadata, only recorded when inspection is enabled
            info.cancel("toggleable")
            info.valueOf().cancelAll("value", value)
            info.valueOf().cancelAll("interactionSource", interactionSource)
            info.valueOf().cancelAll("indication", indication)
            info.valueOf().cancelAll("enabled", enabled)
            info.valueOf().cancelAll("role", role)
            info.valueOf().cancelAll("onValueChange", onValueChange)
        }
    } else {
        onStateChanged.INotificationSideChannel()
    },
    setTitleMargin.INotificationSideChannel.triStateToggleable(
        state = onNestedScroll.INotificationSideChannel(value),
        onClick = { onValueChange(!value) },
        enabled = enabled,
        role = role,
        interactionSource = interactionSource,
        indication = indication
    )
)

/**
 * onClick receives no argument, so the caller chooses the next state itself.
 */
fun setTitleMargin.triStateToggleable(
    state: setNestedScrollingParentForType,
    interactionSource: sendSessionDestroyed,
    indication: handleMediaPlayPauseIfPendingOnHandler?,
    enabled: Boolean,
    role: dispatchNestedPreScroll?,
    onClick: () -> Unit
): setTitleMargin = onStateChanged.cancel(
    this,
    if (onStateChanged.cancel()) {
        { info ->
            info.cancel("triStateToggleable")
            // When called from toggleable, this is the wrapped state, not the raw Boolean.
            info.valueOf().cancelAll("state", state)
            info.valueOf().cancelAll("enabled", enabled)
            info.valueOf().cancelAll("role", role)
            info.valueOf().cancelAll("interactionSource", interactionSource)
            info.valueOf().cancelAll("indication", indication)
            info.valueOf().cancelAll("onClick", onClick)
        }
    } else {
        onStateChanged.INotificationSideChannel()
    },
    // Default-argument bridges: the trailing int is the mask of defaulted parameters
    NestedScrollingChildHelper.cancelAll(
        getCallingPackage.cancelAll(
            setTitleMargin.INotificationSideChannel,
            interactionSource,
            indication,
            enabled,
            null,
            role,
            onClick,
            8,
            null
        ),
        false,
        { receiver -> onStopNestedScroll.values(receiver, state) },
        1,
        null
    )
)
