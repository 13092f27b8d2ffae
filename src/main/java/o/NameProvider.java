/*
 * Supplies a ChallengeCardComponent built from a ChallengeCardInjector, a ChallengeDeserializer
 * and a ChallengeTimeouts, each taken from its own provider. get() forwards to createName(), which
 * resolves the three providers and passes the values to the static provideName. provideName builds
 * the component directly with new rather than asking a module for it, and its result goes through
 * no check. The counters are static, so every instance and the static methods share them.
 */
package o;

public final class NameProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the branch taken.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<ChallengeCardInjector> cardProvider;
    private final javax.inject.Provider<ChallengeDeserializer> deserializerProvider;
    private final javax.inject.Provider<ChallengeTimeouts> timeoutProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterB + 11;
        counterA = i1 % 128;
        ChallengeCardComponent createName;
        if (i1 % 2 == 0) {
            createName = createName();
            int i2 = 2 / 0;
        } else {
            createName = createName();
        }
        int i2 = counterB + 39;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return createName;
    }

    /**
     * Only stores the three providers; none of them is called until createName() runs.
     */
    public NameProvider(javax.inject.Provider<ChallengeCardInjector> provider, javax.inject.Provider<ChallengeDeserializer> provider2, javax.inject.Provider<ChallengeTimeouts> provider3) {
        this.cardProvider = provider;
        this.deserializerProvider = provider2;
        this.timeoutProvider = provider3;
    }

    public ChallengeCardComponent createName() {
        int i = 2 % 2;
        int i1 = counterA + 95;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            provideName(this.cardProvider.get(), this.deserializerProvider.get(), this.timeoutProvider.get());
            throw null;
        }
        // The providers are resolved in the order card injector, deserializer, timeouts, once per
        // call, and the values go straight into provideName.
        ChallengeCardComponent provideName = provideName(this.cardProvider.get(), this.deserializerProvider.get(), this.timeoutProvider.get());
        int i2 = counterB + 33;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return provideName;
    }

    public static NameProvider create(javax.inject.Provider<ChallengeCardInjector> provider, javax.inject.Provider<ChallengeDeserializer> provider2, javax.inject.Provider<ChallengeTimeouts> provider3) {
        int i = 2 % 2;
        NameProvider nameProvider = new NameProvider(provider, provider2, provider3);
        int i2 = counterB + 37;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return nameProvider;
    }

    public static ChallengeCardComponent provideName(ChallengeCardInjector challengeCardInjector, ChallengeDeserializer challengeDeserializer, ChallengeTimeouts challengeTimeouts) {
        int i = 2 % 2;
        // A new component is built on each call and nothing is cached, so two successful get()
        // calls return distinct instances.
        ChallengeCardComponent component = new ChallengeCardComponent(challengeCardInjector, challengeDeserializer, challengeTimeouts);
        int i1 = counterB + 97;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return component;
    }
}
