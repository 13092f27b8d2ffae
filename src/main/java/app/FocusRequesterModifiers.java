/*
 * Static helper around Compose's focusRequester modifier: it attaches the given FocusRequester to
 * the supplied Modifier chain and returns the resulting Modifier.
 */
package app;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class FocusRequesterModifiers {
    public static final Modifier withFocusRequester(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
