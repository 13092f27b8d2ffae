/*
 * Builds FilterCanceller objects from sixteen javax.inject providers held as fields. An instance
 * is made through create or the constructor and holds the providers without resolving any of them.
 * Each get or provide call asks every provider for a value and hands all sixteen to newInstance,
 * which passes them on to the FilterCanceller constructor. Nothing is cached here, so every call
 * yields a new FilterCanceller. Whether the dependencies inside it are new or shared depends only
 * on what each provider returns. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers.
 */
package o

import javax.inject.Provider

/**
 * Creates [FilterCanceller] instances from the providers of its dependencies.
 */
class FilterCancellerFactory(
    private val alvaRiaProvider: Provider<AlvaRia>,
    private val filterCacheProvider: Provider<FilterCache>,
    private val filterAppenderProvider: Provider<FilterAppender>,
    private val filterMembersProvider: Provider<FilterMembers>,
    private val filterEnablerProvider: Provider<FilterEnabler>,
    private val filterCacheClearerProvider: Provider<FilterCacheClearer>,
    private val filterSerializerProvider: Provider<FilterSerializer>,
    private val filterEnabler2Provider: Provider<FilterEnabler2>,
    private val filterCacheFactoryProvider: Provider<FilterCacheFactory>,
    private val filterCacheFactory2Provider: Provider<FilterCacheFactory2>,
    private val appContext: Provider<FilterSerializer2>,
    private val filterInterceptorProvider: Provider<FilterInterceptor>,
    private val filterCacheFactory3Provider: Provider<FilterCacheFactory3>,
    private val filterCacheFactory4Provider: Provider<FilterCacheFactory4>,
    private val filterPostProvider: Provider<FilterPost>,
    private val filterBuilderProvider: Provider<FilterBuilder>
) : Factory<FilterCanceller> {

    /**
     * Implements the Factory contract by delegating to provide, so both entry points give the same
     * kind of result with no extra work.
     */
    override fun get(): FilterCanceller
    {
        return provide()
    }

    public fun provide(): FilterCanceller
    {
        // Kotlin evaluates arguments left to right, so the providers are queried in this declared
        // order. If any provider throws, the later providers are never called, no FilterCanceller
        // is built, and the exception reaches the caller.
        return newInstance(
            alvaRiaProvider.get(),
            filterCacheProvider.get(),
            filterAppenderProvider.get(),
            filterMembersProvider.get(),
            filterEnablerProvider.get(),
            filterCacheClearerProvider.get(),
            filterSerializerProvider.get(),
            filterEnabler2Provider.get(),
            filterCacheFactoryProvider.get(),
            filterCacheFactory2Provider.get(),
            appContext.get(),
            filterInterceptorProvider.get(),
            filterCacheFactory3Provider.get(),
            filterCacheFactory4Provider.get(),
            filterPostProvider.get(),
            filterBuilderProvider.get()
        )
    }

    companion object {

        @JvmStatic
        public fun create(
            alvaRiaProvider: Provider<AlvaRia>,
            filterCacheProvider: Provider<FilterCache>,
            filterAppenderProvider: Provider<FilterAppender>,
            filterMembersProvider: Provider<FilterMembers>,
            filterEnablerProvider: Provider<FilterEnabler>,
            filterCacheClearerProvider: Provider<FilterCacheClearer>,
            filterSerializerProvider: Provider<FilterSerializer>,
            filterEnabler2Provider: Provider<FilterEnabler2>,
            filterCacheFactoryProvider: Provider<FilterCacheFactory>,
            filterCacheFactory2Provider: Provider<FilterCacheFactory2>,
            appContext: Provider<FilterSerializer2>,
            filterInterceptorProvider: Provider<FilterInterceptor>,
            filterCacheFactory3Provider: Provider<FilterCacheFactory3>,
            filterCacheFactory4Provider: Provider<FilterCacheFactory4>,
            filterPostProvider: Provider<FilterPost>,
            filterBuilderProvider: Provider<FilterBuilder>
        ): FilterCancellerFactory {
            return FilterCancellerFactory(
                alvaRiaProvider,
                filterCacheProvider,
                filterAppenderProvider,
                filterMembersProvider,
                filterEnablerProvider,
                filterCacheClearerProvider,
                filterSerializerProvider,
                filterEnabler2Provider,
                filterCacheFactoryProvider,
                filterCacheFactory2Provider,
                appContext,
                filterInterceptorProvider,
                filterCacheFactory3Provider,
                filterCacheFactory4Provider,
                filterPostProvider,
                filterBuilderProvider
            )
        }

        /**
         * Argument order here must match the FilterCanceller constructor position by position,
         * because the values are forwarded without names. This method is the only point where a
         * FilterCanceller is built in this class.
         */
        @JvmStatic
        public fun newInstance(
            alvaRia: AlvaRia,
            filterCache: FilterCache,
            filterAppender: FilterAppender,
            filterMembers: FilterMembers,
            filterEnabler: FilterEnabler,
            filterCacheClearer: FilterCacheClearer,
            filterSerializer: FilterSerializer,
            filterEnabler2: FilterEnabler2,
            filterCacheFactory: FilterCacheFactory,
            filterCacheFactory2: FilterCacheFactory2,
            appContext: FilterSerializer2,
            filterInterceptor: FilterInterceptor,
            filterCacheFactory3: FilterCacheFactory3,
            filterCacheFactory4: FilterCacheFactory4,
            filterPost: FilterPost,
            filterBuilder: FilterBuilder
        ): FilterCanceller {
            // Each argument is forwarded unchanged, so the object's dependencies are exactly the
            // values given here.
            return FilterCanceller(
                alvaRia,
                filterCache,
                filterAppender,
                filterMembers,
                filterEnabler,
                filterCacheClearer,
                filterSerializer,
                filterEnabler2,
                filterCacheFactory,
                filterCacheFactory2,
                appContext,
                filterInterceptor,
                filterCacheFactory3,
                filterCacheFactory4,
                filterPost,
                filterBuilder
            )
        }
    }
}
