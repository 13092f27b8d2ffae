/*
 * Implements BucketOptionsBuilder.Listener while declaring no members of its own.
 */
package o;

public final class CacheBuilder implements BucketOptionsBuilder.Listener {
}
