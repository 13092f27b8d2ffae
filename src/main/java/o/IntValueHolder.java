package o;

/**
 * Declares no members, so instances hold no value.
 */
public final class IntValueHolder {
}
