/*
 * Supplies an AppService by passing the AccessTokenCompanion and AppServiceDependency from two
 * injected providers to provideAppService on the stored AppModule, with
 * ProvisionChecks.checkNotNullProvided applied to the result. get() calls the instance
 * provideHealth(), which reads both providers and calls the static overload, while create() only
 * builds an instance. get, create and both provideHealth methods advance the static tick and
 * lastTick counters modulo 128, and the parity of a step decides whether a branch that throws is
 * taken.
 */
package o;

public final class HealthProviderFactory implements dagger.internal.Factory {
    // Counters stepped on each call; their parity decides the throwing branches.
    private static int tick = 1;
    private static int lastTick;
    private final com.calmevan.callisto.dagger.AppModule module;
    private final javax.inject.Provider<AccessTokenCompanion> companionProvider;
    /**
     * Supplies the third argument of provideAppService on each provision.
     */
    private final javax.inject.Provider<AppServiceDependency>
            durationProvider;

    @Override
    public Object get() {
        int intValue = (2 % 2);
        int step = tick + 21;
        lastTick = step % 128;
        int parity = step % 2;
        // Traced from tick 1 and lastTick 0: this step makes lastTick 22, provideHealth leaves
        // tick at 35, so step2 is 158, even, and the service is returned.
        AppService service = provideHealth();
        int step2 = tick + 123;
        lastTick = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public HealthProviderFactory(com.calmevan.callisto.dagger.AppModule appModule,
                                 javax.inject.Provider<AccessTokenCompanion> provider,
                                 javax.inject.Provider<AppServiceDependency>
                                                                provider2) {
        module = appModule;
        companionProvider = provider;
        durationProvider = provider2;
    }

    public AppService provideHealth() {
        int intValue = (2 % 2);
        int step = tick + 101;
        lastTick = step % 128;
        int parity = step % 2;
        // Both providers are read on each call, and neither value nor the result is kept here.
        AppService provideHealth = provideHealth(module,companionProvider.get(), durationProvider.get());
        // With lastTick 102 from above, the static call sets tick to 115; then step2 is 163, odd,
        // and tick becomes 35.
        int step2 = lastTick + 61;
        tick = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideHealth;
    }

    public static HealthProviderFactory create(com.calmevan.callisto.dagger.AppModule appModule,
                                               javax.inject.Provider<AccessTokenCompanion> provider,
                                               javax.inject.Provider<AppServiceDependency>
                                                                       provider2) {
        int intValue = (2 % 2);
        HealthProviderFactory healthProviderFactory = new HealthProviderFactory(appModule,provider,
                provider2);
        int step = tick + 101;
        lastTick = step % 128;
        int parity = step % 2;
        return healthProviderFactory;
    }

    public static AppService provideHealth(com.calmevan.callisto.dagger.AppModule appModule,
                                          AccessTokenCompanion companion,
                                          AppServiceDependency dependency) {
        int intValue = (2 % 2);
        int i = lastTick + 13;
        tick = i % 128;
        int i2 = i % 2;
        // i2 is computed before this line, so provideAppService is called and checked before the
        // parity test decides whether to throw.
        AppService healthy = ProvisionChecks.checkNotNullProvided(appModule.provideAppService(companion,dependency));
        if (i2 == 0) {
            throw null;
        }
        return healthy;
    }
}
