package o;

/**
 * Declares no members and serves only as a common abstract supertype.
 */
public abstract class CollectionType {
}
