/*
 * Lifecycle that adds enabled and active flags and lets a caller register a listener.
 */
package o;

public interface ServiceLifecycle extends Lifecycle {
    boolean isEnabled();

    boolean isActive();

    void setListener(Listener listener);
}
