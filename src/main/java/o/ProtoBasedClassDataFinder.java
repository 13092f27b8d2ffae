package o;

/**
 * Has no members, so it holds no state and offers no behaviour.
 */
public final class ProtoBasedClassDataFinder {
}
