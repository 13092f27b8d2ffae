/*
 * Assembles a HomescreenFragmentDelegateMobile for Dagger from fifteen dependencies. newFactory
 * stores one provider per dependency. Each get resolves fourteen of them into instances and passes
 * them, with the one remaining provider, in a fixed positional order to the static create, which
 * calls the delegate's constructor. A new delegate is built on every get call, and any sharing of
 * dependencies comes from how the providers are scoped.
 */
package app

import com.calmevan.featured.digital.HomescreenFragmentDelegateMobile
import javax.inject.Provider

class HomescreenFragmentDelegateMobileFactory(
    private val producer: Provider<ThrottlingProducer<HomescreenViewModel>>,
    private val external: Provider<ExternalReader>,
    private val intent: Provider<RequestIntentHandler>,
    private val rules: Provider<RulesUpdater>,
    private val invariant: Provider<PoolSizeGuard>,
    private val module: Provider<SimpleModule>,
    private val appContext: Provider<DelegateCreator>,
    private val parameters: Provider<LegacyParameters>,
    private val supplier: Provider<DefaultBitmapMemoryCacheParamsSupplier>,
    private val serializer: Provider<CollectionSerializer>,
    private val cache: Provider<FlagProvider>,
    private val connection: Provider<HomescreenFeatureToggles>,
    private val options: Provider<BitmapOptions>,
    private val provider: Provider<CollectionSerializer>,
    private val map: Provider<ProgressMap>
) : dagger.internal.Factory<HomescreenFragmentDelegateMobile> {
    /**
     * Dagger calls this whenever it needs a delegate, and each call builds a new one through
     * homescreenDelegate.
     */
    override fun get(): HomescreenFragmentDelegateMobile {
        return homescreenDelegate()
    }

    /**
     * Arguments must follow create's parameter order exactly. Every dependency except provider is
     * fetched with get on each call. provider is passed unresolved, so the delegate holds the
     * Provider itself and can obtain a CollectionSerializer on its own, separately from the
     * serializer instance resolved here.
     */
    fun homescreenDelegate(): HomescreenFragmentDelegateMobile = create(
        producer.get(),
        external.get(),
        intent.get(),
        rules.get(),
        invariant.get(),
        module.get(),
        appContext.get(),
        parameters.get(),
        supplier.get(),
        serializer.get(),
        cache.get(),
        connection.get(),
        options.get(),
        provider,
        map.get()
    )

    companion object {
        // Argument order decides which field each provider lands in. serializerProvider and
        // lazySerializerProvider share a type, so swapping them would still compile but would
        // change which one the delegate resolves itself.
        @JvmStatic
        fun newFactory(
            producerProvider: Provider<ThrottlingProducer<HomescreenViewModel>>,
            externalProvider: Provider<ExternalReader>,
            intentProvider: Provider<RequestIntentHandler>,
            rulesProvider: Provider<RulesUpdater>,
            invariantProvider: Provider<PoolSizeGuard>,
            moduleProvider: Provider<SimpleModule>,
            delegateProvider: Provider<DelegateCreator>,
            parametersProvider: Provider<LegacyParameters>,
            supplierProvider: Provider<DefaultBitmapMemoryCacheParamsSupplier>,
            serializerProvider: Provider<CollectionSerializer>,
            cacheProvider: Provider<FlagProvider>,
            connectionProvider: Provider<HomescreenFeatureToggles>,
            optionsProvider: Provider<BitmapOptions>,
            lazySerializerProvider: Provider<CollectionSerializer>,
            mapProvider: Provider<ProgressMap>
        ) = HomescreenFragmentDelegateMobileFactory(
            producerProvider, externalProvider, intentProvider, rulesProvider, invariantProvider, moduleProvider, delegateProvider, parametersProvider, supplierProvider, serializerProvider, cacheProvider, connectionProvider, optionsProvider, lazySerializerProvider, mapProvider
        )

        // Builds the delegate directly from instances, passing them through in the same order.
        // provider stays a Provider, so the delegate decides when to resolve it.
        @JvmStatic
        fun create(
            producer: ThrottlingProducer<HomescreenViewModel>,
            external: ExternalReader,
            intent: RequestIntentHandler,
            rules: RulesUpdater,
            invariant: PoolSizeGuard,
            module: SimpleModule,
            delegate: DelegateCreator,
            parameters: LegacyParameters,
            supplier: DefaultBitmapMemoryCacheParamsSupplier,
            serializer: CollectionSerializer,
            cache: FlagProvider,
            connection: HomescreenFeatureToggles,
            options: BitmapOptions,
            provider: Provider<CollectionSerializer>,
            map: ProgressMap
        ) = HomescreenFragmentDelegateMobile(
            producer, external, intent, rules, invariant, module, delegate, parameters, supplier, serializer, cache, connection, options, provider, map
        )
    }
}
