package o;

/**
 * Has no members, so it serves only as a type.
 */
public final class DebugString {
}
