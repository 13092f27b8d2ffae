/*
 * Builds HomescreenFeatureToggles for Dagger from a CollectionSerializer and a FlagProvider. Each
 * get resolves both providers afresh and hands the results to the static create, so any reuse
 * depends on how those providers are scoped.
 */
package app

import javax.inject.Provider

class HomescreenFeatureTogglesFactory(
    private val serializerProvider: Provider<CollectionSerializer>,
    private val flagProvider: Provider<FlagProvider>
) : dagger.internal.Factory<HomescreenFeatureToggles> {
    override fun get(): HomescreenFeatureToggles {
        return featureToggles()
    }

    fun featureToggles(): HomescreenFeatureToggles = create(
        serializerProvider.get(),
        flagProvider.get()
    )

    companion object {
        @JvmStatic
        fun newFactory(
            serializerProvider: Provider<CollectionSerializer>,
            flagProvider: Provider<FlagProvider>
        ) = HomescreenFeatureTogglesFactory(
            serializerProvider, flagProvider
        )

        // Constructs from ready instances, letting callers skip the providers.
        @JvmStatic
        fun create(
            serializer: CollectionSerializer,
            cache: FlagProvider
        ) = HomescreenFeatureToggles(
            serializer, cache
        )
    }
}
