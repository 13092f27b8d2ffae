/*
 * Interface for an element that applies to a RenderContext, is hit-tested by point and exposes a
 * float.
 */
package app;

public interface TouchableElement {
    void apply(RenderContext paint, boolean textSelected);

    boolean contains(float pointX, float pointY, RenderContext paint, boolean textSelected);

    float getValue();
}
