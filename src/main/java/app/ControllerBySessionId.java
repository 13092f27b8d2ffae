package app;

/**
 * Adds no members of its own, only a separate type for DiscoveryRequestUpdater.
 */
public interface ControllerBySessionId extends DiscoveryRequestUpdater {
}
