/*
 * Builds a ChallengeParticipantsController from eight injected providers. get() delegates to
 * provideController, which reads one value from each provider and hands them to newInstance, which
 * calls the controller's constructor. create only wraps eight providers into a factory and builds
 * nothing yet. A new controller is constructed on every get() call, because no instance is cached
 * here.
 */
package o

import javax.inject.Provider

class BufferedDiskCacheFactory(
    private val analyticsFactoryProvider: Provider<ArraySerializer>,
    private val contentRepositoryProvider: Provider<Inspector>,
    private val coroutineScopeProvider: Provider<Reuse>,
    private val selfAndTodayClientProvider: Provider<UserSession>,
    private val todayClientProvider: Provider<InUseCounter>,
    private val networkExceptionHandlerProvider: Provider<IntegritySink>,
    private val fetchStateProvider: Provider<FetchState>,
    private val interactionRepositoryProvider: Provider<InteractionRepository>
) : InstanceFactory<Any> {

    /**
     * The return type is Any to satisfy InstanceFactory<Any>, so callers must cast the result to
     * ChallengeParticipantsController.
     */
    override fun get(): Any {
        return provideController()
    }

    fun provideController(): ChallengeParticipantsController {
        // Each provider's get() runs again on every call in declaration order, so whether
        // dependencies are shared between controllers depends only on the providers.
        return newInstance(
            analyticsFactoryProvider.get(),
            contentRepositoryProvider.get(),
            coroutineScopeProvider.get(),
            selfAndTodayClientProvider.get(),
            todayClientProvider.get(),
            networkExceptionHandlerProvider.get(),
            fetchStateProvider.get(),
            interactionRepositoryProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<ArraySerializer>,
            provider2: Provider<Inspector>,
            provider3: Provider<Reuse>,
            provider4: Provider<UserSession>,
            provider5: Provider<InUseCounter>,
            provider6: Provider<IntegritySink>,
            provider7: Provider<FetchState>,
            provider8: Provider<InteractionRepository>
        ): BufferedDiskCacheFactory {
            // The mapping is positional: provider fills analyticsFactoryProvider, provider2 fills
            // contentRepositoryProvider, and so on through provider8.
            return BufferedDiskCacheFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8)
        }

        @JvmStatic
        fun newInstance(
            arrayProperties: ArraySerializer,
            contentRepository: Inspector,
            coroutineScopeProvider: Reuse,
            selfAndTodayClientRepository: UserSession,
            todayClient: InUseCounter,
            networkExceptionHandler: IntegritySink,
            fetchState: FetchState,
            interactionRepository: InteractionRepository
        ): ChallengeParticipantsController {
            // The arguments go to the constructor in the same order without any checks or
            // transformation.
            return ChallengeParticipantsController(arrayProperties, contentRepository, coroutineScopeProvider, selfAndTodayClientRepository, todayClient, networkExceptionHandler, fetchState, interactionRepository)
        }
    }
}
