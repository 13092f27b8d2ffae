package o;

/**
 * Deprecated by its annotation; the message points to FocusEventModifierNode instead.
 */
@kotlin.Deprecated(message = "Use FocusEventModifierNode instead")
public interface BorderModifierNodeElement extends setTitleMargin.valueOf {
    void accept(SelectableTextAnnotatedStringElement element);
}
