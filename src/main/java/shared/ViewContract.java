/*
 * Declares a view lifecycle contract: attach a view, detach it, and push updates to it.
 */
package shared;

public interface ViewContract {
    void attach(AttachedView view);

    void detach();

    void update(ViewUpdate viewUpdate);
}
