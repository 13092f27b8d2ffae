/*
 * Adds no members of its own to BaseContract and serves only as a separate type for it.
 */
package app;

public interface ExtendedContract extends BaseContract {
}
