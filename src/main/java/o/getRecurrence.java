/*
 * Builds getForcedVariation objects for Dagger through its Factory interface. The static create
 * method wraps three providers in a new factory. get and the no-argument createVariation then pull
 * one value from each provider and hand them to the static createVariation, which calls the
 * getForcedVariation constructor. Because the providers are asked again on every call, each call
 * yields a new getForcedVariation, and any scoping is left to the providers themselves.
 */
package o;

import dagger.internal.Factory;

public final class getRecurrence implements Factory {
    // Counters used by the generated branch checks.
    private static int counter;
    private static int phase = 1;
    /**
     * The three providers are fixed at construction and read only inside the no-argument
     * createVariation, in the order multiset, type, card, which matches the argument order of
     * getForcedVariation.
     */
    private final javax.inject.Provider<getSubMultiset> multisetProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 83;
        phase = i1 % 128;
        if (i1 % 2 == 0) {
            createVariation();
            ((Object) null).hashCode();
            throw null;
        }
        return createVariation();
    }

    public getRecurrence(javax.inject.Provider<getSubMultiset> multisetProvider,
            javax.inject.Provider<CameraAnimatorType> typeProvider,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.multisetProvider = multisetProvider;
        this.typeProvider = typeProvider;
        this.cardProvider = cardProvider;
    }

    public getForcedVariation createVariation() {
        int i = 2 % 2;
        int i1 = phase + 63;
        counter = i1 % 128;
        int i2 = i1 % 2;
        getForcedVariation variation = createVariation(multisetProvider.get(), typeProvider.get(), cardProvider.get());
        int i3 = counter + 117;
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 51 / 0;
        }
        return variation;
    }

    public static getRecurrence create(javax.inject.Provider<getSubMultiset> multisetProvider,
            javax.inject.Provider<CameraAnimatorType> typeProvider,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        int i = 2 % 2;
        getRecurrence recurrence = new getRecurrence(multisetProvider, typeProvider, cardProvider);
        int i1 = counter + 13;
        phase = i1 % 128;
        int i2 = i1 % 2;
        return recurrence;
    }

    /**
     * Lets callers that already hold the three values build a getForcedVariation without going
     * through providers; the arguments are passed on unchanged and in the same order.
     */
    public static getForcedVariation createVariation(getSubMultiset multiset, CameraAnimatorType type,
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card) {
        int i = 2 % 2;
        getForcedVariation variation = new getForcedVariation(multiset, type, card);
        int i1 = counter + 89;
        phase = i1 % 128;
        int i2 = i1 % 2;
        return variation;
    }
}
