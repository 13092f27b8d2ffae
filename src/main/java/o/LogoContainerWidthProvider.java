/*
 * Builds accessgetLogoContainerWidth objects through Dagger's Factory contract. Seven
 * javax.inject.Providers are stored by the constructor; get() calls create(), which takes one
 * value from each provider and passes them in declared order to the static newWidth, which calls
 * the accessgetLogoContainerWidth constructor. newInstance builds the factory from the same seven
 * providers. Two static int fields, shared across all instances, are recomputed modulo 128 in
 * every method except the constructor.
 */
package o;

public final class LogoContainerWidthProvider implements dagger.internal.Factory
{
    // Invocation counters updated by every method of this provider
    private static int counter = 1;
    /**
     * Starts at 0; only newInstance() and newWidth() write it, each from counter, while get() and
     * create() only read it to rewrite counter.
     */
    private static int lastCounter;
    /**
     * Each field holds a provider rather than a value, so every create() call can receive new
     * dependency objects, depending on how the providers are scoped.
     */
    private final javax.inject.Provider<gestureStopped> stoppedProvider;
    private final javax.inject.Provider<TargetAndroidPlatform> platformProvider;
    private final javax.inject.Provider<mutableProperty2> propertyProvider;
    private final javax.inject.Provider<getWireType> typeProvider;
    private final javax.inject.Provider<createGrantedPermissionsRequest> requestProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;

    @Override
    public Object get() {
        // Starting from lastCounter 0, get() writes counter = 11, create() writes 91 then 11, and
        // get() ends with counter = 93; lastCounter stays 0 because neither method writes it.
        final int n = lastCounter + 11;
        counter = n % 128;
        final int n2 = n % 2;
        final accessgetLogoContainerWidth create = this.create();
        final int n3 = lastCounter + 93;
        counter = n3 % 128;
        final int n4 = n3 % 2;
        return create;
    }
    
    /**
     * Only assigns the seven providers; resolving them is left to create().
     */
    public LogoContainerWidthProvider(final javax.inject.Provider<gestureStopped> stoppedProvider, final javax.inject.Provider<TargetAndroidPlatform> platformProvider, final javax.inject.Provider<mutableProperty2> propertyProvider, final javax.inject.Provider<getWireType> typeProvider, final javax.inject.Provider<createGrantedPermissionsRequest> requestProvider, final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider, final javax.inject.Provider<shared.PlatformType> adapterProvider) {
        super();
        this.stoppedProvider = stoppedProvider;
        this.platformProvider = platformProvider;
        this.propertyProvider = propertyProvider;
        this.typeProvider = typeProvider;
        this.requestProvider = requestProvider;
        this.cardProvider = cardProvider;
        this.adapterProvider = adapterProvider;
    }
    
    public accessgetLogoContainerWidth create() {
        final int n = lastCounter + 91;
        counter = n % 128;
        final int n2 = n % 2;
        // Arguments are evaluated left to right, so the providers are asked for their values in
        // field order, from stoppedProvider through adapterProvider.
        final accessgetLogoContainerWidth width = newWidth(this.stoppedProvider.get(), this.platformProvider.get(), this.propertyProvider.get(), this.typeProvider.get(), this.requestProvider.get(), this.cardProvider.get(), this.adapterProvider.get());
        final int n3 = lastCounter + 11;
        counter = n3 % 128;
        final int n4 = n3 % 2;
        return width;
    }
    
    public static LogoContainerWidthProvider newInstance(final javax.inject.Provider<gestureStopped> provider, final javax.inject.Provider<TargetAndroidPlatform> provider2, final javax.inject.Provider<mutableProperty2> provider3, final javax.inject.Provider<getWireType> provider4, final javax.inject.Provider<createGrantedPermissionsRequest> provider5, final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider6, final javax.inject.Provider<shared.PlatformType> provider7) {
        // A new factory is built on each call; nothing is cached between calls.
        final LogoContainerWidthProvider logoContainerWidthProvider = new LogoContainerWidthProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        final int n = counter + 107;
        lastCounter = n % 128;
        final int n2 = n % 2;
        return logoContainerWidthProvider;
    }
    
    public static accessgetLogoContainerWidth newWidth(final gestureStopped gestureStopped, final TargetAndroidPlatform targetAndroidPlatform, final mutableProperty2 mutableProperty2, final getWireType getWireType, final createGrantedPermissionsRequest createGrantedPermissionsRequest, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, final shared.PlatformType kotshiPolarisTagJsonAdapter) {
        // The seven arguments reach the accessgetLogoContainerWidth constructor in the order
        // received, with no checks of their own here.
        final accessgetLogoContainerWidth width = new accessgetLogoContainerWidth(gestureStopped, targetAndroidPlatform, mutableProperty2, getWireType, createGrantedPermissionsRequest, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, kotshiPolarisTagJsonAdapter);
        // With counter at its initial 1, this gives n = 78 and lastCounter = 78.
        final int n = counter + 77;
        lastCounter = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return width;
    }
}
