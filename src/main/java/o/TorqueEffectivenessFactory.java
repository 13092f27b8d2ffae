/*
 * Dagger factory that builds a TorqueEffectiveness from a MessageHeaderText supplied by an
 * injected provider. get delegates to createEffectiveness, which asks the provider for a value and
 * passes it to the static overload; create wraps a provider in a new factory.
 */
package o;

import dagger.internal.Factory;

public final class TorqueEffectivenessFactory implements Factory {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private final javax.inject.Provider<MessageHeaderText> provider;

    @Override
    public Object get() {
        // counter arithmetic does not affect the created value
        int sequence = 2 % 2;
        int sequence2 = secondaryCounter + 99;
        primaryCounter = sequence2 % 128;
        if (sequence2 % 2 != 0) {
            createEffectiveness();
            throw null;
        }
        return createEffectiveness();
    }

    public TorqueEffectivenessFactory(javax.inject.Provider<MessageHeaderText> provider) {
        this.provider = provider;
    }

    /**
     * Each call asks the provider again, so this factory caches no value.
     */
    public TorqueEffectiveness createEffectiveness() {
        int sequence = 2 % 2;
        int sequence2 = primaryCounter + 83;
        secondaryCounter = sequence2 % 128;
        int sequence3 = sequence2 % 2;
        TorqueEffectiveness effectiveness = createEffectiveness(this.provider.get());
        int sequence4 = primaryCounter + 91;
        secondaryCounter = sequence4 % 128;
        int sequence5 = sequence4 % 2;
        return effectiveness;
    }

    /**
     * The factory only keeps the provider here and calls it when an instance is requested.
     */
    public static TorqueEffectivenessFactory create(javax.inject.Provider<MessageHeaderText> provider) {
        int sequence = 2 % 2;
        TorqueEffectivenessFactory factory = new TorqueEffectivenessFactory(provider);
        int sequence2 = primaryCounter + 1;
        secondaryCounter = sequence2 % 128;
        int sequence3 = sequence2 % 2;
        return factory;
    }

    /**
     * The static overload builds a TorqueEffectiveness from a header text the caller already
     * holds, without any provider.
     */
    public static TorqueEffectiveness createEffectiveness(MessageHeaderText headerText) {
        int sequence = 2 % 2;
        TorqueEffectiveness effectiveness = new TorqueEffectiveness(headerText);
        int sequence2 = primaryCounter + 27;
        secondaryCounter = sequence2 % 128;
        int sequence3 = sequence2 % 2;
        return effectiveness;
    }
}
