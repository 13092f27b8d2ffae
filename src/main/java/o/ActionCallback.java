/*
 * Interface with one callback that implementations run when onAction is invoked.
 */
package o;

public interface ActionCallback {
    void onAction();
}
