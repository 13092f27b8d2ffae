package app;

/**
 * Marker for the handlers of a reachability change; it declares no members.
 */
public interface ReachabilityChanged {
}
