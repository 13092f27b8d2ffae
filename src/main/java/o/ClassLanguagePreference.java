/*
 * Dagger factory that builds a new WebResourceRequestBoundaryInterface from five providers on each
 * get(): get() calls createResult(), which resolves every provider and hands the values to the
 * static createResult that calls the constructor. The static create() only stores the providers.
 * Each method but the constructor also advances the shared static counters sequence and
 * lastSequence by fixed steps modulo 128.
 */
package o;

public final class ClassLanguagePreference implements dagger.internal.Factory {
    private final javax.inject.Provider<onTabUnselected> onTabUnselectedProvider;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    // Call counters, kept modulo 128.
    private static int lastSequence;
    private final javax.inject.Provider<createMissingDispatcherdefault> dispatcherProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private static int sequence = 1;
    private final javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> iteratorProvider;

    /**
     * Parameter order, which create() and both createResult methods follow, differs from the field
     * declaration order; callers must pass the providers in this order.
     */
    public ClassLanguagePreference(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<onTabUnselected> onTabUnselectedProvider, javax.inject.Provider<createMissingDispatcherdefault> dispatcherProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> iteratorProvider) {
        this.cardChallengesProvider = cardChallengesProvider;
        this.onTabUnselectedProvider = onTabUnselectedProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.unityExceptionProvider = unityExceptionProvider;
        this.iteratorProvider = iteratorProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial state, lastSequence 0 and sequence 1, one get() runs as follows: next
        // 15 makes sequence 15 and takes the odd branch; createResult sets lastSequence to 36, the
        // static createResult to 76, then sequence becomes 91, and the closing step leaves
        // lastSequence at 0.
        int next = lastSequence + 15;
        sequence = next % 128;
        WebResourceRequestBoundaryInterface result;
        if (next % 2 == 0) {
            result = createResult();
            int trap = 84 / 0;
        } else {
            result = createResult();
        }
        int after = sequence + 37;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public WebResourceRequestBoundaryInterface createResult() {
        int zero = 2 % 2;
        int next = sequence + 21;
        lastSequence = next % 128;
        int parity = next % 2;
        // Providers are resolved on every call, in parameter order, so whether results share
        // dependencies depends on each provider's own scoping.
        WebResourceRequestBoundaryInterface result = createResult(cardChallengesProvider.get(), onTabUnselectedProvider.get(), dispatcherProvider.get(), unityExceptionProvider.get(), iteratorProvider.get());
        int after = lastSequence + 15;
        sequence = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public static ClassLanguagePreference create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<onTabUnselected> onTabUnselectedProvider, javax.inject.Provider<createMissingDispatcherdefault> dispatcherProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<LinkedTreeMapLinkedTreeMapIterator> iteratorProvider) {
        int zero = 2 % 2;
        ClassLanguagePreference preference = new ClassLanguagePreference(cardChallengesProvider, onTabUnselectedProvider, dispatcherProvider, unityExceptionProvider, iteratorProvider);
        int next = lastSequence + 25;
        sequence = next % 128;
        int parity = next % 2;
        return preference;
    }

    /**
     * Takes resolved values rather than providers, so it can build the result without a factory
     * instance.
     */
    public static WebResourceRequestBoundaryInterface createResult(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, onTabUnselected onTabUnselected, createMissingDispatcherdefault dispatcher, UnityException unityException, LinkedTreeMapLinkedTreeMapIterator iterator) {
        int zero = 2 % 2;
        WebResourceRequestBoundaryInterface result = new WebResourceRequestBoundaryInterface(cardChallenges, onTabUnselected, dispatcher, unityException, iterator);
        int next = sequence + 61;
        lastSequence = next % 128;
        int parity = next % 2;
        return result;
    }
}
