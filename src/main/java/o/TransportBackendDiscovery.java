/*
 * Typed accessor contract that exposes a value both directly and wrapped in a LazyValue.
 */
package o;

public interface TransportBackendDiscovery<T> extends validateCustomAction.accessgetALLcp {
    LazyValue<T> lazyValue();

    T value();
}
