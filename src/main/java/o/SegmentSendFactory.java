/*
 * Dagger factory for GeneratedMessageV31. The static create stores five providers, and each call
 * to get goes through createInstance, which reads every provider once and passes the values to
 * provideInstance, where the constructor runs. Providers are read at request time rather than when
 * the factory is built, so every get builds a new object. Whether the objects passed in are shared
 * between calls depends on how those providers are scoped.
 */
package o;

import dagger.internal.Factory;

public final class SegmentSendFactory implements Factory {
    /**
     * The providers are final and set only in the constructor, and none is read until
     * createInstance runs.
     */
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    private final javax.inject.Provider<AppearanceSettings> appearanceProvider;

    private final javax.inject.Provider<SupportStatus> supportedProvider;

    private final javax.inject.Provider<CameraAnimatorType> typeProvider;

    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    // counters updated on every call; their values are not read for the result
    private static int sequence = 0;
    private static int seed = 1;
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 65;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            createInstance();
            ((Object) null).hashCode();
            throw null;
        }
        // get returns createInstance's result unchanged, typed as Object because Factory is
        // implemented as a raw type.
        GeneratedMessageV31 createInstance = createInstance();
        int i3 = seed + 103;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createInstance;
    }

    public SegmentSendFactory(javax.inject.Provider<WebDialogCompanion> provider,
                                    javax.inject.Provider<AppearanceSettings> provider2,
                                    javax.inject.Provider<SupportStatus> provider3,
                                    javax.inject.Provider<CameraAnimatorType> provider4,
                                    javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        this.companionProvider = provider;
        this.appearanceProvider = provider2;
        this.supportedProvider = provider3;
        this.typeProvider = provider4;
        this.cardProvider = provider5;
    }

    public GeneratedMessageV31 createInstance() {
        int i = 2 % 2;
        int i2 = sequence + 13;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are fetched in the order companion, appearance, supported, type, card, so any
        // side effects of the providers happen in that order. An exception from one provider
        // leaves the later ones unread, and no object is built.
        GeneratedMessageV31 provideInstance = provideInstance(this.companionProvider.get(),
        this.appearanceProvider.get(),
        this.supportedProvider.get(),
        this.typeProvider.get(),
        this.cardProvider.get());
        int i4 = seed + 83;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideInstance;
    }

    /**
     * Static entry point equal to the constructor: it takes the same five providers in the same
     * order and only stores them, without calling any of them.
     */
    public static SegmentSendFactory create(javax.inject.Provider<WebDialogCompanion> provider,
                                                  javax.inject.Provider<AppearanceSettings> provider2,
                                                  javax.inject.Provider<SupportStatus> provider3,
                                                  javax.inject.Provider<CameraAnimatorType> provider4,
                                                  javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        int i = 2 % 2;
        SegmentSendFactory segmentSendFactory = new SegmentSendFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = seed + 91;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return segmentSendFactory;
    }

    public static GeneratedMessageV31 provideInstance(WebDialogCompanion webDialogCompanion, AppearanceSettings appearanceSettings, SupportStatus supportStatus, CameraAnimatorType analyticsUiElement, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contributeChallengeCard) {
        int i = 2 % 2;
        // Each argument passes straight through in parameter order, so provideInstance can also be
        // called directly with ready values, without this factory's providers.
        GeneratedMessageV31 generatedMessageV31 = new GeneratedMessageV31(webDialogCompanion, appearanceSettings, supportStatus, analyticsUiElement, contributeChallengeCard);
        int i2 = seed + 23;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return generatedMessageV31;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
