/*
 * Provider functions for the portal fragment's graph. provideGap builds the PortalDelegate from a
 * DelegateFactory and two lazy dependencies. provideOffset gives a ValueSource whose every get
 * asks a fragment-scoped ModelProvider for the MapFieldImmutableMessageConverter model. The
 * ModelProvider gets its instances from a factory that accepts only that converter type.
 * provideFrameHeader maps the fragment to a ViewHost.
 */
package com.calmevan.portal.digital

import dagger.Lazy
import javax.inject.Provider
import shared.BundleAware
import shared.DelegateFactory
import o.FeedItemWorkoutClassView
import o.KPropertyImplAccessor
import o.KotshiLastPacketJsonAdapter
import o.MapFieldImmutableMessageConverter
import common.ModelProvider
import shared.PortalDelegate
import shared.PortalFeature
import shared.ValueSource
import shared.ViewHost

internal abstract class PortalFragmentModule {
    companion object {
        /**
         * Both dependencies stay Lazy, so neither is created here; the adapter is passed as
         * featureLazy and the feature as closetLazy.
         */
        fun provideGap(
            factory: DelegateFactory,
            adapter: Lazy<KotshiLastPacketJsonAdapter>,
            feature: Lazy<PortalFeature>
        ): PortalDelegate =
            factory.create(
                featureLazy = adapter,
                closetLazy = feature
            )

        public fun provideOffset(
            fragment: PortalFragment,
            provider: Provider<MapFieldImmutableMessageConverter>
        ): ValueSource<MapFieldImmutableMessageConverter> {
            // Hands out only the injected model; any other requested class is rejected.
            val factory = object : ModelProvider.Factory {
                override fun <T : KPropertyImplAccessor> create(modelClass: Class<T>): T {
                    // Passes when modelClass is the converter class or a subclass of it; otherwise
                    // check throws IllegalStateException with the message below.
                    check(MapFieldImmutableMessageConverter::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${MapFieldImmutableMessageConverter::class}"
                    }
                    // Each create call takes a new instance from the Provider, then a BundleAware
                    // model gets applyBundle(null) and a FeedItemWorkoutClassView gets onCreated
                    // before it is returned; models of neither type skip both.
                    val model: KPropertyImplAccessor = provider.get()
                    (model as? BundleAware)?.applyBundle(null)
                    (model as? FeedItemWorkoutClassView)?.onCreated()
                    // Unchecked cast to T, since generic types are erased at run time.
                    return model as T
                }
            }
            // Built once per provideOffset call and tied to this fragment and factory.
            val modelProvider = ModelProvider(fragment, factory)
            return object : ValueSource<MapFieldImmutableMessageConverter> {
                // Always requests the exact converter class, so the factory's check passes on this
                // path.
                override fun get(): MapFieldImmutableMessageConverter {
                    return modelProvider.get(MapFieldImmutableMessageConverter::class.java)
                }
            }
        }
    }

    /**
     * Declared without a body; it takes the fragment and yields a ViewHost.
     */
    abstract fun provideFrameHeader(fragment: PortalFragment): ViewHost
}
