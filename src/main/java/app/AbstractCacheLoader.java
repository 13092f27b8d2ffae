/*
 * Abstract base type that implements ValueLoader<V> and adds no members of its own.
 */
package app;

public abstract class AbstractCacheLoader<V> implements ValueLoader<V> {
}
