/*
 * Adds hover tracking to a Compose modifier chain only when enabled. Otherwise it appends the
 * empty Modifier, which leaves the chain unchanged.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.HoverableElement;

public final class LoggingExtras {
    public static final Modifier hoverOrNone(Modifier modifier, InteractionTracker tracker, boolean enabled) {
        return modifier.then(enabled ? new HoverableElement(tracker) : Modifier.Companion);
    }
}
