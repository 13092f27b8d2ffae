/*
 * Builds a ScheduleInviteManager from eleven injected providers. create wraps the providers in a
 * factory. On each get, every provider is resolved through reader and the results are passed in a
 * fixed order to the static build method, which calls the manager's constructor. build can also be
 * called directly by code that already holds the instances.
 */
package o

import javax.inject.Provider

/**
 * Each parameter is a Provider, so a dependency is fetched only when a manager is built, not when
 * the factory is made.
 */
class ScheduleInviteManagerFactory(
    private val module: Provider<ScheduleService>,
    private val checker: Provider<VisibilitySettings>,
    private val validator: Provider<TypeValidator>,
    private val coalescer: Provider<Coalescer>,
    private val segment: Provider<Segment>,
    private val scope: Provider<ApplicationScope>,
    private val typeFactory: Provider<TypeFactoryProvider>,
    private val dispatchers: Provider<DispatcherProvider>,
    private val launcher: Provider<ActivityLauncher>,
    private val variant: Provider<EncodingVariant>,
    private val store: Provider<InviteUsersStore>,
    ): dagger.internal.Factory<ScheduleInviteManager> {
    /**
     * Nothing is cached here, so every get resolves all providers again and returns a new manager;
     * any sharing comes from the providers themselves.
     */
    override fun get(): ScheduleInviteManager = reader()

    /**
     * The argument order must match build's parameters. Every type is distinct, so a swapped pair
     * fails to compile instead of wiring the wrong dependency.
     */
    fun reader(): ScheduleInviteManager = build(
        module.get(),
        checker.get(),
        validator.get(),
        coalescer.get(),
        segment.get(),
        scope.get(),
        typeFactory.get(),
        dispatchers.get(),
        launcher.get(),
        variant.get(),
        store.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            module: Provider<ScheduleService>,
            checker: Provider<VisibilitySettings>,
            validator: Provider<TypeValidator>,
            coalescer: Provider<Coalescer>,
            segment: Provider<Segment>,
            scope: Provider<ApplicationScope>,
            typeFactory: Provider<TypeFactoryProvider>,
            dispatchers: Provider<DispatcherProvider>,
            launcher: Provider<ActivityLauncher>,
            variant: Provider<EncodingVariant>,
            store: Provider<InviteUsersStore>,
        ): ScheduleInviteManagerFactory = ScheduleInviteManagerFactory(
            module,
            checker,
            validator,
            coalescer,
            segment,
            scope,
            typeFactory,
            dispatchers,
            launcher,
            variant,
            store,
        )

        // Takes instances that are already resolved and forwards them unchanged to the
        // ScheduleInviteManager constructor.
        @JvmStatic
        fun build(
            module: ScheduleService,
            checker: VisibilitySettings,
            validator: TypeValidator,
            coalescer: Coalescer,
            segment: Segment,
            scope: ApplicationScope,
            typeFactory: TypeFactoryProvider,
            dispatchers: DispatcherProvider,
            launcher: ActivityLauncher,
            variant: EncodingVariant,
            store: InviteUsersStore,
        ): ScheduleInviteManager = ScheduleInviteManager(
            module,
            checker,
            validator,
            coalescer,
            segment,
            scope,
            typeFactory,
            dispatchers,
            launcher,
            variant,
            store,
        )
    }
}
