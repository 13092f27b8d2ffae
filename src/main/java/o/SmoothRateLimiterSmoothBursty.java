/*
 * Adds a RotaryInputElement that wraps the given callback to the end of a Compose Modifier chain.
 */
package o;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.input.rotary.RotaryInputElement;

import kotlin.jvm.functions.Function1;

public final class SmoothRateLimiterSmoothBursty {
    public static final Modifier onRotaryInput(Modifier rotaryInputElement, Function1<? super SourceApplicationInfo, Boolean> function1) {
        // The callback goes in the first position, and the element's second argument is null.
        return rotaryInputElement.chain((Modifier) new RotaryInputElement(function1, null));
    }
}
