/*
 * Builds a ConfirmAgeFragment from six injected providers. The constructor, or the static create,
 * only stores the providers. get, the ObjectFactory entry point, delegates to the instance
 * provideFragment. That method calls get() on each provider and hands the six results to the
 * static provideFragment, which invokes the ConfirmAgeFragment constructor. Providers are resolved
 * again on every build, so each fragment gets whatever its providers return at that moment.
 */
package o;

public final class ConfirmAgeFragmentFactory
        implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Providers are held unresolved and read only when a fragment is built, so the dependencies
     * need not exist when this factory is constructed.
     */
    private final javax.inject.Provider<ConfirmAgeArgument> argumentProvider;
    private final javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> builderProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<ConfirmAgeLookup> lProvider;
    private final javax.inject.Provider<ConfirmAgeComponentFactory> factoryProvider;

    /**
     * Stores each provider without calling it, in the same positional order that the static
     * provideFragment takes its arguments.
     */
    public ConfirmAgeFragmentFactory(javax.inject.Provider<ConfirmAgeArgument> paramProvider, javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> paramProvider1, javax.inject.Provider<CameraAnimatorType> paramProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> paramProvider3, javax.inject.Provider<ConfirmAgeLookup> paramProvider4, javax.inject.Provider<ConfirmAgeComponentFactory> paramProvider5) {
        this.argumentProvider = paramProvider;
        this.builderProvider = paramProvider1;
        this.typeProvider = paramProvider2;
        this.cardchallengesProvider = paramProvider3;
        this.lProvider = paramProvider4;
        this.factoryProvider = paramProvider5;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int j = counter;
        int k = j + 39;
        lastCounter = k % 128;
        if (k % 2 != 0) {
            provideFragment();
            throw null;
        }
        ConfirmAgeFragment localConfirmAgeFragment = provideFragment();
        k = lastCounter;
        j = k + 99;
        counter = j % 128;
        if (j % 2 != 0) {
        }
        return localConfirmAgeFragment;
    }

    public ConfirmAgeFragment provideFragment() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 123;
        counter = k % 128;
        if (k % 2 == 0) {
        }
        // Arguments are evaluated left to right, so if one provider throws, the later providers
        // are never queried and no fragment is built.
        ConfirmAgeFragment localConfirmAgeFragment = provideFragment(this.argumentProvider.get(), this.builderProvider.get(), this.typeProvider.get(), this.cardchallengesProvider.get(), this.lProvider.get(), this.factoryProvider.get());
        k = counter;
        j = k + 55;
        lastCounter = j % 128;
        j %= 2;
        return localConfirmAgeFragment;
    }

    /**
     * Static counterpart of the constructor; it does not check the providers, so a null provider
     * only fails later, when provideFragment calls get on it.
     */
    public static ConfirmAgeFragmentFactory create(javax.inject.Provider<ConfirmAgeArgument> paramProvider, javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> paramProvider1, javax.inject.Provider<CameraAnimatorType> paramProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> paramProvider3, javax.inject.Provider<ConfirmAgeLookup> paramProvider4, javax.inject.Provider<ConfirmAgeComponentFactory> paramProvider5) {
        int i = 2 % 2;
        ConfirmAgeFragmentFactory localConfirmAgeFragmentFactory = new ConfirmAgeFragmentFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
        int j = lastCounter;
        int k = j + 7;
        counter = k % 128;
        if (k % 2 == 0) {
            throw null;
        }
        return localConfirmAgeFragmentFactory;
    }

    /**
     * Builds the fragment directly from already resolved values without checking them, so it can
     * be called without any providers, and each call creates a new fragment.
     */
    public static ConfirmAgeFragment provideFragment(ConfirmAgeArgument paramConfirmAgeArgument, DescriptorProtosSourceCodeInfoLocationOrBuilder paramDescriptorProtosSourceCodeInfoLocationOrBuilder, CameraAnimatorType paramCameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release paramChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ConfirmAgeLookup paramConfirmAgeLookup, ConfirmAgeComponentFactory paramConfirmAgeComponentFactory) {
        int i = 2 % 2;
        ConfirmAgeFragment localConfirmAgeFragment = new ConfirmAgeFragment(paramConfirmAgeArgument, paramDescriptorProtosSourceCodeInfoLocationOrBuilder, paramCameraAnimatorType, paramChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, paramConfirmAgeLookup, paramConfirmAgeComponentFactory);
        int j = counter;
        int k = j + 21;
        lastCounter = k % 128;
        j %= 2;
        return localConfirmAgeFragment;
    }
}
