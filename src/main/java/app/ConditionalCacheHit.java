/*
 * Declares an empty final class with no declared fields or methods.
 */
package app;

public final class ConditionalCacheHit {
}
