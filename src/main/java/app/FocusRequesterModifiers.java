package app;

import androidx.compose.ui.focus.FocusRequesterElement;

public final class FocusRequesterModifiers {
    /**
     * Appends a focus requester element after the existing modifier chain.
     */
    public static final UiModifier withFocusRequester(UiModifier modifier, FocusRequesterHandle focusRequester) {
        return modifier.then((UiModifier) new FocusRequesterElement(focusRequester));
    }
}
