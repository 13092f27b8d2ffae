/*
 * Declares how to bind a value with a listener, update it, and unbind it.
 */
package o;

public interface InAppMessageSlideupView {
    Binding bind(MutableDateTime inAppMessage, Object listener);

    void update(Object inAppMessage);

    void unbind(MutableDateTime inAppMessage);
}
