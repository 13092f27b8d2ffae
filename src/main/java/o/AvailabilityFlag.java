package o;

/**
 * Empty class with no fields or methods. It carries no state and no behavior.
 */
public final class AvailabilityFlag {
}
