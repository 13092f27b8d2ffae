/*
 * Adds a global-positioning callback to a modifier: the callback is wrapped in an
 * OnGloballyPositionedElement and passed to setIconSize, whose result is returned.
 */
package o;

import androidx.compose.ui.layout.OnGloballyPositionedElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnGloballyPositionedModifiers {
    public static final validateCustomAction onGloballyPositioned(validateCustomAction modifier, Function1<? super BuilderInference, Unit> function1) {
        return modifier.setIconSize((validateCustomAction) new OnGloballyPositionedElement(function1));
    }
}
