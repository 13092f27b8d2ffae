/*
 * Lifecycle subtype whose implementations expose a LifecycleHandle through handle().
 */
package o;

public interface ChannelGroupCompat extends CoreLifecycle.Lifecycle {
    LifecycleHandle handle();
}
