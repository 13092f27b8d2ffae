/*
 * A provider map that holds exactly one provider. A key matches only when it is the same reference
 * as the provider's key, and get throws IllegalStateException for any other key. setProvider swaps
 * the provider in place.
 */
package o

public class SingleProviderMap(
    private var discovery: LocalProvider<*>,
) : ProviderMap() {
    override fun <T> get(key: LocalKey<T>): T {
        return if (key === discovery.key()) {
            discovery.value() as T
        } else {
            error("Check failed.")
        }
    }

    override fun contains(key: LocalKey<*>): Boolean {
        return key === discovery.key()
    }

    public fun setProvider(discovery: LocalProvider<*>) {
        this.discovery = discovery
    }
}
