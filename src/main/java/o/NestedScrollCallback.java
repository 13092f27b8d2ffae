/*
 * Scroll host callback that additionally exposes a NestedScrollStopper through getStopper().
 */
package o;

public interface NestedScrollCallback extends ScrollHost.Callback {
    NestedScrollStopper getStopper();
}
