/*
 * Builds a ChallengeCardDeserializer from four injected providers. get delegates to
 * createDeserializer, which pulls one value from each provider and passes them to the static
 * newDeserializer. create and the constructor only store the providers, so nothing is resolved
 * until get runs. Every method also updates the static counters stateA and stateB modulo 128, and
 * all instances share them.
 */
package o;

public final class ChallengeCardDeserializerFactory implements InstanceFactory {
    /**
     * The constructor takes the transition provider third and the counter provider fourth, which
     * differs from the declaration order here.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;
    private final javax.inject.Provider<ChallengeCardRepository> containsAllProvider;
    private final javax.inject.Provider<ChallengeCardCounter> networkCountProvider;
    private final javax.inject.Provider<ChallengeCardTransition> transitionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 61;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            createDeserializer();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ChallengeCardDeserializer deserializer = createDeserializer();
        int i3 = stateB + 5;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return deserializer;
    }

    /**
     * Parameter order matches newDeserializer and the deserializer constructor: challenge,
     * repository, transition, then counter.
     */
    public ChallengeCardDeserializerFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ChallengeCardRepository> provider2, javax.inject.Provider<ChallengeCardTransition> provider3, javax.inject.Provider<ChallengeCardCounter> provider4) {
        this.challengeProvider = provider;
        this.containsAllProvider = provider2;
        this.transitionProvider = provider3;
        this.networkCountProvider = provider4;
    }

    public ChallengeCardDeserializer createDeserializer() {
        int i = 2 % 2;
        int i2 = stateB + 107;
        stateA = i2 % 128;
        int parity = i2 % 2;
        // Each provider is asked again on every call, so the providers' own scoping decides
        // whether deserializers share these values.
        ChallengeCardDeserializer deserializer = newDeserializer(this.challengeProvider.get(), this.containsAllProvider.get(), this.transitionProvider.get(), this.networkCountProvider.get());
        int i3 = stateA + 31;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return deserializer;
    }

    /**
     * Static entry point that wraps the four providers without calling them.
     */
    public static ChallengeCardDeserializerFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider, javax.inject.Provider<ChallengeCardRepository> provider2, javax.inject.Provider<ChallengeCardTransition> provider3, javax.inject.Provider<ChallengeCardCounter> provider4) {
        int i = 2 % 2;
        ChallengeCardDeserializerFactory deserializerProvider = new ChallengeCardDeserializerFactory(provider, provider2, provider3, provider4);
        int i2 = stateB + 101;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return deserializerProvider;
        }
        Object obj = null;
        obj.hashCode();
        return deserializerProvider;
    }

    public static ChallengeCardDeserializer newDeserializer(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contributeChallengeCardchallenges_platform_digital_release, ChallengeCardRepository repository, ChallengeCardTransition transition, ChallengeCardCounter counter) {
        int i = 2 % 2;
        // The four arguments are passed on unchanged and in the same order.
        ChallengeCardDeserializer deserializer = new ChallengeCardDeserializer(contributeChallengeCardchallenges_platform_digital_release, repository, transition, counter);
        int i2 = stateB + 17;
        stateA = i2 % 128;
        int parity = i2 % 2;
        return deserializer;
    }
    /**
     * With stateB starting at 0, the first get computes 0 + 61 and sets stateA to 61.
     */
    private static int stateA = 1;
    private static int stateB = 0;
}
