/*
 * Creates a TargetValue from five dependencies, each drawn from its own javax.inject Provider. get
 * delegates to createInstance, which calls get on every provider in turn and passes the results to
 * newInstance, the constructor wrapper. create and the constructor only store the providers, so no
 * dependency is resolved until get or createInstance runs.
 */
package o;

public final class TargetValueFactory implements InstanceFactory {
    private final javax.inject.Provider<MetadataVersion> versionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 79;
        counter = i2 % 128;
        int i3 = i2 % 2;
        TargetValue value = createInstance();
        int i4 = counter + 37;
        lastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 7 / 0;
        }
        return value;
    }

    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<DelegatorCallback> callbackProvider;
    private final javax.inject.Provider<OfflineRegionObserver> observerProvider;
    private final javax.inject.Provider<MaxSize> sizeProvider;

    private static int lastCounter = 1;
    private static int counter = 0;

    /**
     * The constructor, create and newInstance all take their arguments in the same order:
     * observer, size, version, callback, card challenges.
     */
    public TargetValueFactory(javax.inject.Provider<OfflineRegionObserver> provider, javax.inject.Provider<MaxSize> provider2, javax.inject.Provider<MetadataVersion> provider3, javax.inject.Provider<DelegatorCallback> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        this.observerProvider = provider;
        this.sizeProvider = provider2;
        this.versionProvider = provider3;
        this.callbackProvider = provider4;
        this.cardchallengesProvider = provider5;
    }

    public final TargetValue createInstance() {
        int i = 2 % 2;
        int i2 = counter + 79;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        // The providers are resolved once per call, in constructor argument order, so each
        // TargetValue receives whatever the providers return at that moment.
        TargetValue value = newInstance(this.observerProvider.get(), this.sizeProvider.get(), this.versionProvider.get(), this.callbackProvider.get(), this.cardchallengesProvider.get());
        int i4 = lastCounter + 59;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 0 / 0;
        }
        return value;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static TargetValueFactory create(javax.inject.Provider<OfflineRegionObserver> provider, javax.inject.Provider<MaxSize> provider2, javax.inject.Provider<MetadataVersion> provider3, javax.inject.Provider<DelegatorCallback> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        int i = 2 % 2;
        TargetValueFactory targetValueFactory = new TargetValueFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = counter + 11;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return targetValueFactory;
    }

    /**
     * Builds a TargetValue directly from values that are already resolved, without touching any
     * provider.
     */
    public static TargetValue newInstance(OfflineRegionObserver observer, MaxSize size, MetadataVersion version, DelegatorCallback callback, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        int i = 2 % 2;
        TargetValue value = new TargetValue(observer, size, version, callback, cardChallenges);
        int i2 = counter + 5;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }
}
