/*
 * Acts as a Dagger factory that builds setSlot instances from three injected providers. get
 * delegates to createSlot, which resolves one value from each provider and hands them to newSlot,
 * the same constructor path available to callers that already hold the dependencies. create is the
 * static entry point that wraps the three providers in a new factory. The two static counters are
 * shared by every method and every instance of the class.
 */
package o;

import dagger.internal.Factory;

public final class nonNullCause implements Factory {
    // Parity counters feeding the guard branches below.
    private static int counter;
    private static int shadowCounter = 1;
    /**
     * Providers are held instead of their values, so each get asks all three again; whether that
     * yields new objects depends on how each provider is scoped.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 35;
        shadowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createSlot();
            throw null;
        }
        setSlot slot = createSlot();
        int i2 = shadowCounter + 109;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return slot;
    }

    public nonNullCause(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<WebDialogCompanion> provider3) {
        this.cardChallengesProvider = provider;
        this.typeProvider = provider2;
        this.companionProvider = provider3;
    }

    /**
     * Resolves the providers in the order card challenges, type, companion, matching the parameter
     * order of newSlot.
     */
    public setSlot createSlot() {
        int i = 2 % 2;
        int i1 = counter + 93;
        shadowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            newSlot(this.cardChallengesProvider.get(), this.typeProvider.get(), this.companionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newSlot(this.cardChallengesProvider.get(), this.typeProvider.get(), this.companionProvider.get());
    }

    /**
     * Only constructs the factory; none of the providers is resolved until get or createSlot is
     * called.
     */
    public static nonNullCause create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<WebDialogCompanion> provider3) {
        int i = 2 % 2;
        nonNullCause cause = new nonNullCause(provider, provider2, provider3);
        int i1 = counter + 59;
        shadowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cause;
    }

    /**
     * Builds a setSlot straight from already resolved dependencies, passing them to its
     * constructor in the order received.
     */
    public static setSlot newSlot(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, CameraAnimatorType cameraAnimatorType, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        setSlot slot = new setSlot(cardChallenges, cameraAnimatorType, webDialogCompanion);
        int i1 = shadowCounter + 17;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return slot;
    }
}
