/*
 * Callback type, extending setTitleMargin.valueOf, that adds a cancel operation taking a
 * startActivity item.
 */
package o;

public interface onInitializeAccessibilityEvent extends setTitleMargin.valueOf {
    void cancel(startActivity item);
}
