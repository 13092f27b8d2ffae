/*
 * Supplies WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory objects: create
 * wraps three providers in a new factory, get calls createChannelClient, which pulls one value
 * from each provider and passes them to provideChannelClient, and that static method constructs a
 * new object from them. Nothing is cached, so each get call asks every provider again and returns
 * a fresh object. Two static counters are shared by all instances.
 */
package o;

public final class ChannelClientProvider implements dagger.internal.Factory {
    /**
     * Both counters stay in 0 to 127 because every update takes a sum modulo 128; for example,
     * from sequence 1, get stores 102 in lastSequence.
     */
    private static int lastSequence;
    private static int sequence = 1;
    private final javax.inject.Provider<ChannelClientSource> multisetProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengeProvider;

    /**
     * The providers are stored as given and only read inside createChannelClient, in the order
     * source, type, card challenge.
     */
    public ChannelClientProvider(javax.inject.Provider<ChannelClientSource> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.multisetProvider = provider;
        this.typeProvider = provider2;
        this.cardChallengeProvider = provider3;
    }

    @Override
    public Object get() {
        lastSequence = (sequence + 101) % 128;
        WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory createChannelClient = createChannelClient();
        int i = (sequence + 7) % 128;
        lastSequence = i;
        if (i % 2 != 0) {
            throw null;
        }
        return createChannelClient;
    }

    public WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory createChannelClient() {
        int i = (lastSequence + 25) % 128;
        sequence = i;
        if (i % 2 == 0) {
            provideChannelClient(this.multisetProvider.get(), this.typeProvider.get(), this.cardChallengeProvider.get());
            throw null;
        }
        return provideChannelClient(this.multisetProvider.get(), this.typeProvider.get(), this.cardChallengeProvider.get());
    }

    /**
     * Static entry point that builds the factory from the three providers without resolving any of
     * them.
     */
    public static ChannelClientProvider create(javax.inject.Provider<ChannelClientSource> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        ChannelClientProvider channelClientProvider = new ChannelClientProvider(provider, provider2, provider3);
        int i = (sequence + 3) % 128;
        lastSequence = i;
        if (i % 2 == 0) {
            return channelClientProvider;
        }
        throw null;
    }

    /**
     * Arguments go to the constructor in the order received, so this can also be called directly,
     * without a factory instance.
     */
    public static WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory provideChannelClient(ChannelClientSource source, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory wearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory = new WearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory(source, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int i = (lastSequence + 119) % 128;
        sequence = i;
        if (i % 2 == 0) {
            int length = 33 / 0;
        }
        return wearOsCommonModule_ProvideChannelClientwear_os_common_releaseFactory;
    }
}
