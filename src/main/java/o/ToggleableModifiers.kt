package o

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * Configure the component to operate in a toggleable fashion,
 * allowing to select or un-select this component.
 *
 * @param value whether or not this component is selected
 * @param interactionSource [MutableInteractionSource] passed on to the click handling
 * @param indication indication to be shown for this toggleable
 * @param enabled controls the enabled state of this toggleable
 * @param role the type of user interface element
 * @param onValueChange will be called with the inverted value when user clicks the toggleable
 */
fun Modifier.toggleable(
    value: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onValueChange: (Boolean) -> Unit
) = inspectable(
    inspectorInfo = debugInspectorInfo {
        // debugInspectorInfo records these only while inspector info is enabled, as in tooling;
        // otherwise the block does not run.
        name = "toggleable"
        properties["value"] = value
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
        properties["enabled"] = enabled
        properties["role"] = role
        properties["onValueChange"] = onValueChange
    }
) {
    // ToggleableState(value) gives On for true and Off for false, never Indeterminate. The click
    // reports !value using the value passed to this call, so callers must pass the current state
    // on each recomposition.
    Modifier.triStateToggleable(
        state = ToggleableState(value),
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role
    ) { onValueChange(!value) }
}

/**
 * Configure component to make it able to switch between 3 states.
 *
 * This also describes the element's toggleable state in its semantics.
 *
 * @param state current state of this component
 * @param interactionSource [MutableInteractionSource] passed on to the click handling
 * @param indication indication to be shown for this toggleable
 * @param enabled controls the enabled state of this toggleable
 * @param role the type of user interface element
 * @param onClick will be called when user clicks on the element
 */
fun Modifier.triStateToggleable(
    state: ToggleableState,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) = inspectable(
    inspectorInfo = debugInspectorInfo {
        name = "triStateToggleable"
        properties["state"] = state
        properties["enabled"] = enabled
        properties["role"] = role
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
        properties["onClick"] = onClick
    }
) {
    // With enabled false, clickable ignores clicks and onClick is not called, but the semantics
    // still report the state. toggleableState lets accessibility services announce on, off or
    // indeterminate alongside the click action and role.
    Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
        .semantics { toggleableState = state }
}
