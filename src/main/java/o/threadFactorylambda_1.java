package o;

/**
 * A marker type without members: the classes that implement it are singletons or interfaces that
 * callers hand around under this type.
 */
public interface threadFactorylambda_1 {
}
