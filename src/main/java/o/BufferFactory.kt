/*
 * Creates a SpacingDecoration from whatever DimensionResources the provider returns. get() serves
 * the InstanceFactory<Any> contract, and the companion allows static construction.
 */
package o

import javax.inject.Provider

class BufferFactory(
    private val provider: Provider<DimensionResources>
) : InstanceFactory<Any> {

    override fun get(): Any = create()

    fun create(): SpacingDecoration {
        return newDecoration(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<DimensionResources>): BufferFactory {
            return BufferFactory(provider)
        }

        /**
         * Works without a factory when the config is already available.
         */
        @JvmStatic
        fun newDecoration(config: DimensionResources): SpacingDecoration {
            return SpacingDecoration(config)
        }
    }
}
