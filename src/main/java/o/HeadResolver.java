/*
 * Joins two resolver contracts, typing resolve by key and adding head-state updates.
 */
package o;

public interface HeadResolver extends Resolver, ResolverBase {
    @Override
    <T> T resolve(ResolveKey<T> key);

    HeadState updateHead();
}
