/*
 * Interface that extends KeyHolder and bounds its type parameter to its own nested, empty Key
 * interface.
 */
package o;

public interface ToStringRepr<D extends ToStringRepr.Key> extends KeyHolder<D> {

    interface Key {
    }
}
