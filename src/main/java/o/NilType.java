package o;

/**
 * Declares no members, so an instance carries no state or behavior.
 */
public final class NilType {
}
