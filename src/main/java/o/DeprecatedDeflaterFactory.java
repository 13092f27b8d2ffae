/*
 * Dagger factory that builds _deprecated_deflater objects from seventeen injected providers. The
 * constructor or the static create stores the providers. get delegates to newInstance, which reads
 * one value from each provider and hands them all to the static provideDeprecatedDeflater, which
 * calls the _deprecated_deflater constructor. Each method also updates two static counters, so
 * their values depend on the order and number of calls made across all instances.
 */
package o;

import dagger.internal.Factory;

public final class DeprecatedDeflaterFactory implements Factory {
    /**
     * Both counters are static, so every instance and every static call updates the same pair.
     * Each write is a sum modulo 128, and the sums stay small and nonnegative, so the counters
     * stay in 0..127.
     */
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;

        // Trace of one get on fresh state: secondaryCounter becomes (1 + 15) % 128 = 16.
        // newInstance sets it to 86. provideDeprecatedDeflater sets it to 66, and newInstance then
        // sets it to 108. The read below therefore sees 108, so primaryCounter ends at (108 + 41)
        // % 128 = 21.
        int i2 = primaryCounter;
        int i3 = i2 + 15;
        secondaryCounter = i3 % 128;

        int i4 = i3 % 2;
        // The deflater comes from newInstance, so every get reads each of the seventeen providers
        // once more.
        _deprecated_deflater deflater = newInstance();
        int i5 = secondaryCounter;
        int i6 = i5 + 41;
        primaryCounter = i6 % 128;
        int i7 = i6 % 2;
        return deflater;
    }

    /**
     * The providers are not read until newInstance, which asks each one for a value once per call.
     */
    private final javax.inject.Provider<BarGraphEntry> entryProvider;
    private final javax.inject.Provider<hasContinuousScanSupport> scanSupportProvider;
    private final javax.inject.Provider<skyAtmosphereHaloColordefault> haloColorProvider;
    private final javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> lambdaProvider;
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
    private final javax.inject.Provider<SlidingPaneLayout> layoutProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<newDraweeControllerBuilder> controllerBuilderProvider;
    private final javax.inject.Provider<getRecentlyGrantedPermissions> permissionsProvider;
    private final javax.inject.Provider<computeClassNames> classNamesProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<setBatteryLevel> batteryLevelProvider;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<raceCondition> raceConditionProvider;
    private final javax.inject.Provider<releasekotlinx_coroutines_core> coroutinesProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
    private final javax.inject.Provider<secretKeyFor> secretKeyProvider;

    /**
     * Stores provider N in field N. Every parameter type is distinct, so a swapped argument does
     * not type-check.
     */
    public DeprecatedDeflaterFactory(javax.inject.Provider<BarGraphEntry> provider, javax.inject.Provider<hasContinuousScanSupport> provider2, javax.inject.Provider<skyAtmosphereHaloColordefault> provider3, javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> provider4, javax.inject.Provider<appendTypeProjections> provider5, javax.inject.Provider<SlidingPaneLayout> provider6, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider7, javax.inject.Provider<newDraweeControllerBuilder> provider8, javax.inject.Provider<getRecentlyGrantedPermissions> provider9, javax.inject.Provider<computeClassNames> provider10, javax.inject.Provider<noNewExchangesOnConnection> provider11, javax.inject.Provider<setBatteryLevel> provider12, javax.inject.Provider<UnityException> provider13, javax.inject.Provider<raceCondition> provider14, javax.inject.Provider<releasekotlinx_coroutines_core> provider15, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider16, javax.inject.Provider<secretKeyFor> provider17) {
        this.entryProvider = provider;
        this.scanSupportProvider = provider2;
        this.haloColorProvider = provider3;
        this.lambdaProvider = provider4;
        this.projectionsProvider = provider5;
        this.layoutProvider = provider6;
        this.adapterProvider = provider7;
        this.controllerBuilderProvider = provider8;
        this.permissionsProvider = provider9;
        this.classNamesProvider = provider10;
        this.connectionProvider = provider11;
        this.batteryLevelProvider = provider12;
        this.unityExceptionProvider = provider13;
        this.raceConditionProvider = provider14;
        this.coroutinesProvider = provider15;
        this.challengeCardProvider = provider16;
        this.secretKeyProvider = provider17;
    }

    /**
     * Reads the providers in field order and passes the results straight through. Between those
     * reads it touches only the static counters, so an exception from a provider propagates
     * unchanged and no deflater is returned.
     */
    public _deprecated_deflater newInstance() {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 + 85;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        _deprecated_deflater provideDeprecatedDeflater = provideDeprecatedDeflater(this.entryProvider.get(), this.scanSupportProvider.get(), this.haloColorProvider.get(), this.lambdaProvider.get(), this.projectionsProvider.get(), this.layoutProvider.get(), this.adapterProvider.get(), this.controllerBuilderProvider.get(), this.permissionsProvider.get(), this.classNamesProvider.get(), this.connectionProvider.get(), this.batteryLevelProvider.get(), this.unityExceptionProvider.get(), this.raceConditionProvider.get(), this.coroutinesProvider.get(), this.challengeCardProvider.get(), this.secretKeyProvider.get());
        // primaryCounter was not changed by the provider step above, so on fresh state
        // secondaryCounter ends at (1 + 107) % 128 = 108.
        int i5 = primaryCounter;
        int i6 = i5 + 107;
        secondaryCounter = i6 % 128;
        int i7 = i6 % 2;
        return provideDeprecatedDeflater;
    }

    /**
     * Static equivalent of the constructor. It also sets primaryCounter from secondaryCounter; on
     * fresh state that gives (0 + 107) % 128 = 107.
     */
    public static DeprecatedDeflaterFactory create(javax.inject.Provider<BarGraphEntry> provider, javax.inject.Provider<hasContinuousScanSupport> provider2, javax.inject.Provider<skyAtmosphereHaloColordefault> provider3, javax.inject.Provider<r8lambdagDG3bwHKkV3rj1I204j2AfURiQI> provider4, javax.inject.Provider<appendTypeProjections> provider5, javax.inject.Provider<SlidingPaneLayout> provider6, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider7, javax.inject.Provider<newDraweeControllerBuilder> provider8, javax.inject.Provider<getRecentlyGrantedPermissions> provider9, javax.inject.Provider<computeClassNames> provider10, javax.inject.Provider<noNewExchangesOnConnection> provider11, javax.inject.Provider<setBatteryLevel> provider12, javax.inject.Provider<UnityException> provider13, javax.inject.Provider<raceCondition> provider14, javax.inject.Provider<releasekotlinx_coroutines_core> provider15, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider16, javax.inject.Provider<secretKeyFor> provider17) {
        int i = 2 % 2;
        DeprecatedDeflaterFactory deflaterFactory = new DeprecatedDeflaterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
        int i2 = secondaryCounter;
        int i3 = i2 + 107;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return deflaterFactory;
    }

    /**
     * Builds the deflater directly from values that are already resolved, so it needs no
     * providers. The arguments reach the _deprecated_deflater constructor in the order they
     * arrive.
     */
    public static _deprecated_deflater provideDeprecatedDeflater(BarGraphEntry entry, hasContinuousScanSupport scanSupport, skyAtmosphereHaloColordefault haloColor, r8lambdagDG3bwHKkV3rj1I204j2AfURiQI lambda, appendTypeProjections projections, SlidingPaneLayout layout, KotshiPolarisTagJsonAdapter adapter, newDraweeControllerBuilder controllerBuilder, getRecentlyGrantedPermissions permissions, computeClassNames classNames, noNewExchangesOnConnection connection, setBatteryLevel batteryLevel, UnityException unityException, raceCondition condition, releasekotlinx_coroutines_core coroutines, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, secretKeyFor secretKey) {
        int i = 2 % 2;
        _deprecated_deflater deflater = new _deprecated_deflater(entry, scanSupport, haloColor, lambda, projections, layout, adapter, controllerBuilder, permissions, classNames, connection, batteryLevel, unityException, condition, coroutines, challengeCard, secretKey);
        int i2 = primaryCounter;
        int i3 = i2 + 65;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return deflater;
    }
}
