/*
 * Static helpers that create a ViewAccessor and attach one to a Compose Modifier.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.relocation.BringIntoViewRequesterElement;

public final class ViewAccessors {
    public static final ViewAccessor newAccessor() {
        return (ViewAccessor) new ViewAccessorImpl();
    }

    public static final Modifier withAccessor(Modifier modifier, ViewAccessor accessor) {
        // Wraps the accessor in a BringIntoViewRequesterElement and returns the modifier produced
        // by append.
        return modifier.append((Modifier) new BringIntoViewRequesterElement(accessor));
    }
}
