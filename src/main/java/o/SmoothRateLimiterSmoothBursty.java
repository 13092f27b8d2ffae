package o;

import androidx.compose.ui.input.rotary.RotaryInputElement;

import kotlin.jvm.functions.Function1;

public final class SmoothRateLimiterSmoothBursty {
    public static final UiModifier onRotaryInput(UiModifier rotaryInputElement, Function1<? super SourceApplicationInfo, Boolean> function1) {
        return rotaryInputElement.chain((UiModifier) new RotaryInputElement(function1, null));
    }
}
