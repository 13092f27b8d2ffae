package o;

import androidx.compose.foundation.HoverableElement;

public final class LoggingExtras {
    public static final UiModifier hoverOrNone(UiModifier modifier, InteractionTracker tracker, boolean enabled) {
        // When disabled, appends the empty modifier, leaving the chain's behavior unchanged.
        return modifier.then(enabled ? new HoverableElement(tracker) : UiModifier.NONE);
    }
}
