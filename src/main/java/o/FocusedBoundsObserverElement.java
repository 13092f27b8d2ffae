/*
 * Deprecated callback interface that takes a DraggableElement in its single method.
 */
package o;

@kotlin.Deprecated(message = "Use Modifier.focusProperties() instead")
public interface FocusedBoundsObserverElement extends setTitleMargin.valueOf {
    void values(DraggableElement draggableElement);
}
