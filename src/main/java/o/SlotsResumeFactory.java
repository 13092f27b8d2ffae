/*
 * Dagger factory whose get asks createFlyer for a new object. The static create stores six
 * providers, and createFlyer reads each of them once and passes the six values to provideFlyer,
 * which calls the constructor. No provider is read when the factory is created. Every value is
 * obtained at request time, so each get builds a new object around whatever the providers return.
 */
package o;

import dagger.internal.Factory;

public final class SlotsResumeFactory implements Factory {

    /**
     * The six providers are final and fixed by the constructor. Their order here matches both the
     * constructor parameters and the arguments of provideFlyer.
     */
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;

    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    private final javax.inject.Provider<ElementsHolder> elementsProvider;

    private final javax.inject.Provider<AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver> receiverProvider;

    private final javax.inject.Provider<BuilderSource> builderProvider;

    private final javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> lambdaProvider;

    // counters updated on every call; their values are not read for the result
    private static int seed = 1;
    private static int sequence = 0;
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 119;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            createFlyer();
            ((Object) null).hashCode();
            throw null;
        }
        // get returns createFlyer's result unchanged, typed as Object because Factory is
        // implemented as a raw type.
        return createFlyer();
    }

    public SlotsResumeFactory(javax.inject.Provider<CameraAnimatorType> provider,
                                   javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2,
                                   javax.inject.Provider<ElementsHolder> provider3,
                                   javax.inject.Provider<AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver> provider4,
                                   javax.inject.Provider<BuilderSource> provider5,
                                   javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider6) {
        this.typeProvider = provider;
        this.cardProvider = provider2;
        this.elementsProvider = provider3;
        this.receiverProvider = provider4;
        this.builderProvider = provider5;
        this.lambdaProvider = provider6;
    }

    public AppsFlyer createFlyer() {
        int i = 2 % 2;
        int i2 = sequence + 83;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read from left to right: type, card, elements, receiver, builder, lambda.
        // An exception from one leaves the rest unread, and no object is built.
        AppsFlyer provideFlyer = provideFlyer(this.typeProvider.get(), this.cardProvider.get(), this.elementsProvider.get(), this.receiverProvider.get(), this.builderProvider.get(), this.lambdaProvider.get());
        int i4 = sequence + 43;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 4 / 0;
        }
        return provideFlyer;
    }

    /**
     * Builds the factory only. None of the six providers is called here, so creating the factory
     * has no effect on them.
     */
    public static SlotsResumeFactory create(javax.inject.Provider<CameraAnimatorType> provider,
                                                  javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider2,
                                                  javax.inject.Provider<ElementsHolder> provider3,
                                                  javax.inject.Provider<AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver> provider4,
                                                  javax.inject.Provider<BuilderSource> provider5,
                                                  javax.inject.Provider<ButtonEpoxyModelExternalSyntheticLambda0> provider6) {
        int i = 2 % 2;
        SlotsResumeFactory slotsResumeFactory = new SlotsResumeFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = sequence + 51;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return slotsResumeFactory;
    }

    /**
     * Each parameter goes to the constructor in the same position, so callers can bypass the
     * factory and pass ready values directly.
     */
    public static AppsFlyer provideFlyer(CameraAnimatorType analyticsUiElement, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contributeChallengeCard, ElementsHolder challengeCardViewModel, AntPlusBaseRemoteControlPccIControlDeviceAvailabilityReceiver contributeDynamicLeaderboardDialogCompanion, BuilderSource analyticsScrollContainer, ButtonEpoxyModelExternalSyntheticLambda0 leaderboardResponseMapper) {
        int i = 2 % 2;
        AppsFlyer appsFlyer = new AppsFlyer(analyticsUiElement, contributeChallengeCard, challengeCardViewModel, contributeDynamicLeaderboardDialogCompanion, analyticsScrollContainer, leaderboardResponseMapper);
        int i2 = seed + 33;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return appsFlyer;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
