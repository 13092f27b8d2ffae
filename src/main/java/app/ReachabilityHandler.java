package app;

/**
 * Declares no members of its own; final, so it cannot be subclassed.
 */
public final class ReachabilityHandler implements ReachabilityChanged {}
