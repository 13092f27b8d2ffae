package o;

/**
 * Modifier element that receives FocusState updates through onFocusEvent.
 */
@kotlin.Deprecated(message = "Use FocusEventModifierNode instead")
public interface FocusEvent extends UiModifier.Element {
    void onFocusEvent(FocusState focusState);
}
