/*
 * Builds ClassStartViewModel instances for dependency injection from seven providers. get()
 * delegates to provideInstance(), which resolves every provider and passes the values by position
 * to newInstance(), which calls the ClassStartViewModel constructor. create() only wraps the
 * providers in a new factory.
 */
package o

import javax.inject.Provider

/**
 * Each provider is kept for the factory's lifetime and is resolved only when an instance is
 * requested, not when the factory is built.
 */
class AlvaRiaFactory(
    private val navigatorProvider: Provider<ClassStartRepository>,
    private val rulesLegacyProvider: Provider<ClassStartStateHolder>,
    private val throwableReporterProvider: Provider<FeatureCallRepository>,
    private val zwiftFeaturePolicyProvider: Provider<ZwiftManager>,
    private val errorReporterProvider: Provider<ShareApiModel>,
    private val workoutEligibilityRepositoryProvider: Provider<EventTracker>,
    private val isClassSongsAsyncApiEnabledDataSourceProvider: Provider<ScopeProvider>
) : dagger.internal.Factory<Any> {
    /**
     * Every call invokes get() on all seven providers, so whether view models share dependencies
     * depends on how each provider is scoped.
     */
    fun provideInstance(): ClassStartViewModel =
        newInstance(
            navigatorProvider.get(),
            rulesLegacyProvider.get(),
            throwableReporterProvider.get(),
            zwiftFeaturePolicyProvider.get(),
            errorReporterProvider.get(),
            workoutEligibilityRepositoryProvider.get(),
            isClassSongsAsyncApiEnabledDataSourceProvider.get()
        )

    override fun get(): ClassStartViewModel = provideInstance()

    companion object {
        @JvmStatic
        fun create(
            navigatorProvider: Provider<ClassStartRepository>,
            rulesLegacyProvider: Provider<ClassStartStateHolder>,
            throwableReporterProvider: Provider<FeatureCallRepository>,
            zwiftFeaturePolicyProvider: Provider<ZwiftManager>,
            errorReporterProvider: Provider<ShareApiModel>,
            workoutEligibilityRepositoryProvider: Provider<EventTracker>,
            isClassSongsAsyncApiEnabledDataSourceProvider: Provider<ScopeProvider>
        ) = AlvaRiaFactory(
            navigatorProvider,
            rulesLegacyProvider,
            throwableReporterProvider,
            zwiftFeaturePolicyProvider,
            errorReporterProvider,
            workoutEligibilityRepositoryProvider,
            isClassSongsAsyncApiEnabledDataSourceProvider
        )

        // Arguments reach the ClassStartViewModel constructor in the order given, so reordering
        // parameters here, in create() or in provideInstance() changes which dependency lands in
        // which slot.
        @JvmStatic
        fun newInstance(
            navigator: ClassStartRepository,
            rulesLegacy: ClassStartStateHolder,
            throwableReporter: FeatureCallRepository,
            zwiftFeaturePolicy: ZwiftManager,
            errorReporter: ShareApiModel,
            workoutEligibilityRepository: EventTracker,
            isClassSongsAsyncApiEnabledDataSource: ScopeProvider
        ) = ClassStartViewModel(
            navigator,
            rulesLegacy,
            throwableReporter,
            zwiftFeaturePolicy,
            errorReporter,
            workoutEligibilityRepository,
            isClassSongsAsyncApiEnabledDataSource
        )
    }
}
