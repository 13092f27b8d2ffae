package app;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequesterElement;

public final class FocusRequesterModifiers {
    /**
     * Appends a focus requester element after the existing modifier chain.
     */
    public static final Modifier withFocusRequester(Modifier modifier, FocusRequesterHandle focusRequester) {
        return modifier.then((Modifier) new FocusRequesterElement(focusRequester));
    }
}
