/*
 * Builds AppResources by asking each of its two providers for a value on every create() call and
 * passing both to newInstance.
 */
package o

import javax.inject.Provider

class AppResourcesFactory(
    private val stringsProvider: Provider<StringResources>,
    private val dimensionsProvider: Provider<DimensionResources>
) : InstanceFactory<Any> {
    /**
     * get() returns the result as Any to meet InstanceFactory<Any>, so callers must cast it to
     * AppResources.
     */
    override fun get(): Any = create()

    fun create(): AppResources = newInstance(stringsProvider.get(), dimensionsProvider.get())

    companion object {
        @JvmStatic
        fun create(
            stringsProvider: Provider<StringResources>,
            dimensionsProvider: Provider<DimensionResources>
        ): AppResourcesFactory {
            return AppResourcesFactory(stringsProvider, dimensionsProvider)
        }

        // newInstance bypasses the providers, for callers that already hold both resources.
        @JvmStatic
        fun newInstance(
            strings: StringResources,
            dimensions: DimensionResources
        ): AppResources {
            return AppResources(strings, dimensions)
        }
    }
}
