/*
 * Builds one value by feeding the provider's items and then every injected feature into a fresh
 * builder, and returns the builder's result.
 */
package o

import javax.inject.Inject

class FeatureSetBuilder @Inject constructor(
    private val features: Set<`StdArraySerializers$IntArraySerializer`.values>,
    private val provider: FeatureProvider
) {
    fun build(): `StdKeySerializers$StringKeySerializer` {
        val builder = `StdKeySerializers$StringKeySerializer`.cancelAll()
        val it = provider.items().iterator()
        val it2 = features.iterator()
        while (it.hasNext()) {
            builder.cancelAll(it.next())
        }
        // Features go in only after every provider item has been added.
        while (it2.hasNext()) {
            builder.valueOf(it2.next())
        }
        return builder.cancelAll()
    }
}
