/*
 * Builds FreestyleFlowHolder instances from injected providers. Each call to get or
 * provideInstance asks every provider once for a value and passes them to newInstance in a fixed
 * order.
 */
package app

import javax.inject.Provider

class FreestyleFlowHolderFactory(
    private val repositoryProvider: Provider<FreestyleRepository>,
    private val converterProvider: Provider<FreestyleDataConverter>,
    private val storeProvider: Provider<FreestyleStore>,
    private val sessionProvider: Provider<UserSession>,
    private val dispatchersProvider: Provider<DispatcherProvider>,
) : InjectionFactory<Any> {
    override fun get(): FreestyleFlowHolder = provideInstance()

    /**
     * The argument order must match the holder's constructor: repository, converter, store,
     * session, dispatchers.
     */
    fun provideInstance(): FreestyleFlowHolder = newInstance(
        repositoryProvider.get(),
        converterProvider.get(),
        storeProvider.get(),
        sessionProvider.get(),
        dispatchersProvider.get()
    )

    companion object {
        // Static entry point for Java callers, where provider1 to provider4 map by position to
        // converter, store, session and dispatchers.
        @JvmStatic
        fun create(
            provider: Provider<FreestyleRepository>,
            provider1: Provider<FreestyleDataConverter>,
            provider2: Provider<FreestyleStore>,
            provider3: Provider<UserSession>,
            provider4: Provider<DispatcherProvider>,
        ): FreestyleFlowHolderFactory = FreestyleFlowHolderFactory(
            provider,
            provider1,
            provider2,
            provider3,
            provider4
        )

        // Builds a holder directly from dependencies that are already resolved, without going
        // through the providers.
        @JvmStatic
        fun newInstance(
            repository: FreestyleRepository,
            converter: FreestyleDataConverter,
            store: FreestyleStore,
            session: UserSession,
            dispatchers: DispatcherProvider,
        ): FreestyleFlowHolder = FreestyleFlowHolder(repository, converter, store, session, dispatchers)
    }
}
