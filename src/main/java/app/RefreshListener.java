/*
 * Listener contract adding one no-argument onRefresh callback to BaseListener.
 */
package app;

public interface RefreshListener extends BaseListener {
    void onRefresh();
}
