/*
 * A deprecated modifier element whose single callback receives a FocusState.
 */
package o;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.Modifier;

@kotlin.Deprecated(message = "Use FocusEventModifierNode instead")
public interface FocusEvent extends Modifier.Element {
    void onFocusEvent(FocusState focusState);
}
