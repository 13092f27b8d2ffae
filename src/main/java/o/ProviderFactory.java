/*
 * Builds Gaussian objects from four injected Providers: stats, distance, camera animator type and
 * challenge card. Either the constructor or newInstance stores the providers. get delegates to
 * createGaussian, which takes one value from each provider and passes them to the static create,
 * and create invokes the Gaussian constructor with the same argument order.
 */
package o;

import javax.inject.Provider;

public final class ProviderFactory implements ObjectFactory {
    private static int sCounter = 1;
    private static int sIndex;
    /**
     * These final fields are set only in the constructor, and createGaussian reads each of them
     * once per call.
     */
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<DistanceSource> distProvider;
    private final Provider<StatsSource> statsProvider;

    /**
     * Takes the same parameter order as the constructor: stats, distance, animator type, card.
     */
    public static ProviderFactory newInstance(Provider<StatsSource> provider, Provider<DistanceSource> provider2, Provider<CameraAnimatorType> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        int i = 2 % 2;
        ProviderFactory providerFactory = new ProviderFactory(provider, provider2, provider3, provider4);
        int i2 = sIndex + 107;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return providerFactory;
    }

    /**
     * Can be used without a factory instance when all four dependencies are already at hand.
     */
    public static Gaussian create(StatsSource statsSource, DistanceSource distanceSource, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int i = 2 % 2;
        Gaussian gaussian = new Gaussian(statsSource, distanceSource, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int i2 = sIndex + 109;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return gaussian;
    }

    public ProviderFactory(Provider<StatsSource> provider, Provider<DistanceSource> provider2, Provider<CameraAnimatorType> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.statsProvider = provider;
        this.distProvider = provider2;
        this.typeProvider = provider3;
        this.cardProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sCounter + 65;
        sIndex = i1 % 128;
        Gaussian gaussian;
        if (i1 % 2 != 0) {
            gaussian = createGaussian();
            int i2 = 66 / 0;
        } else {
            gaussian = createGaussian();
        }
        int i2 = sIndex + 57;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return gaussian;
    }

    public Gaussian createGaussian() {
        int i = 2 % 2;
        int i1 = sCounter + 103;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // Providers are queried in the order stats, distance, type, card. create constructs a new
        // Gaussian on each call, but whether the four arguments are fresh or shared depends on
        // each Provider's binding.
        Gaussian create = create(this.statsProvider.get(), this.distProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        int i3 = sIndex + 67;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }
}
