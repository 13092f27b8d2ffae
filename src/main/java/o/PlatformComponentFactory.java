/*
 * Dagger factory that builds a PlatformComponent from five providers. get calls createFormat,
 * which resolves each provider once per call and passes the values to the static newInstance, so
 * every call gets a new component. The constructor, create and newInstance all take their
 * arguments in the order camera animator type, health repository, challenge card, platform, style
 * settings. That order differs from the order the fields are declared in, so any added or
 * reordered dependency must be changed in all three signatures and in the createFormat call.
 */
package o;

import com.raltabex.dto.Platform;

public final class PlatformComponentFactory implements dagger.internal.Factory {
    // counters that drive the always-decided branches below
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Each provider is queried once per createFormat call; whether the component gets a shared or
     * a fresh instance depends on the provider.
     */
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<Platform> platformProvider;
    private final javax.inject.Provider<StyleSettings> propertyProvider;
    private final javax.inject.Provider<HealthRepository> healthyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 25;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        PlatformComponent component = createFormat();
        int i4 = secondaryCounter + 79;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return component;
    }

    /**
     * The health provider comes second here although its field is declared last; create passes its
     * arguments in this same order.
     */
    public PlatformComponentFactory(javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<HealthRepository> healthyProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<StyleSettings> propertyProvider) {
        this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
        this.healthyProvider = healthyProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.platformProvider = platformProvider;
        this.propertyProvider = propertyProvider;
    }

    public PlatformComponent createFormat() {
        int i = 2 % 2;
        int i2 = primaryCounter + 27;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Providers are resolved left to right, so a provider that throws stops construction and
        // no component is returned.
        PlatformComponent component = newInstance(this.cameraAnimatorTypeProvider.get(), this.healthyProvider.get(), this.cardchallengesProvider.get(), this.platformProvider.get(), this.propertyProvider.get());
        int i4 = primaryCounter + 39;
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return component;
    }

    /**
     * Keeps exactly the constructor's parameter order and only wraps the providers; nothing is
     * resolved yet.
     */
    public static PlatformComponentFactory create(javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<HealthRepository> healthyProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<StyleSettings> propertyProvider) {
        int i = 2 % 2;
        PlatformComponentFactory factory = new PlatformComponentFactory(cameraAnimatorTypeProvider, healthyProvider, cardchallengesProvider, platformProvider, propertyProvider);
        int i2 = primaryCounter + 123;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 24 / 0;
        }
        return factory;
    }

    /**
     * Static, so the component can be built from values alone without providers; arguments go
     * straight to the PlatformComponent constructor.
     */
    public static PlatformComponent newInstance(CameraAnimatorType cameraAnimatorType, HealthRepository health, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, Platform platform, StyleSettings styleSettings) {
        int i = 2 % 2;
        PlatformComponent component = new PlatformComponent(cameraAnimatorType, health, challengeCard, platform, styleSettings);
        int i2 = secondaryCounter + 25;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return component;
    }
}
