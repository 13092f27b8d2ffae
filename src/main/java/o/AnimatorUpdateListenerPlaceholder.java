package o;

/**
 * It has no members and serves only as a type.
 */
public final class AnimatorUpdateListenerPlaceholder {
}
