/*
 * Dagger factory that builds a NaturalOrdering from four injected providers, each read once per
 * provide call. The values go to the constructor in the order exception, adapter, network, hours
 * annotations. get delegates to provide, which delegates to the static create, while of only
 * builds the factory. Each call also advances two static counters modulo 128, and one parity of
 * the result, depending on the method, throws NullPointerException instead of returning.
 */
package o;

import javax.inject.Provider;

public final class NaturalOrderingProvider implements dagger.internal.Factory {
    // Counters that steer the guard branches below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    private final Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<getHoursannotations> hoursannotationsProvider;
    private final Provider<setAntNetwork> networkProvider;

    /**
     * Arguments arrive in exception, adapter, network, hours order, which differs from the field
     * declaration order.
     */
    public NaturalOrderingProvider(Provider<UnityException> provider, Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider2, Provider<setAntNetwork> provider3, Provider<getHoursannotations> provider4) {
        this.exceptionProvider = provider;
        this.adapterProvider = provider2;
        this.networkProvider = provider3;
        this.hoursannotationsProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // From sequence 0, temp is 11, odd, so provide's result is returned; an even temp builds
        // one NaturalOrdering, drops it and throws.
        int temp = (sequence + 11) % 128;
        lastSequence = temp;
        if (temp % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        return provide();
    }

    public NaturalOrdering provide() {
        int i = 2 % 2;
        int temp = (sequence + 85) % 128;
        lastSequence = temp;
        int i1 = temp % 2;
        // Calls get on every provider on each call; nothing is cached in this factory.
        NaturalOrdering naturalOrdering = create(this.exceptionProvider.get(), this.adapterProvider.get(), this.networkProvider.get(), this.hoursannotationsProvider.get());
        // From the start state lastSequence is 85, so temp2 is 210 % 128 = 82, even, and the
        // instance is returned.
        int temp2 = (lastSequence + 125) % 128;
        sequence = temp2;
        if (temp2 % 2 != 0) {
            throw null;
        }
        return naturalOrdering;
    }

    public static NaturalOrderingProvider of(Provider<UnityException> provider, Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider2, Provider<setAntNetwork> provider3, Provider<getHoursannotations> provider4) {
        int i = 2 % 2;
        NaturalOrderingProvider naturalOrderingProvider = new NaturalOrderingProvider(provider, provider2, provider3, provider4);
        int temp = (lastSequence + 39) % 128;
        sequence = temp;
        int i1 = temp % 2;
        return naturalOrderingProvider;
    }

    public static NaturalOrdering create(UnityException unityException, KotshiPolarisButtonModuleItemJsonAdapter adapter, setAntNetwork network, getHoursannotations hoursAnnotations) {
        int i = 2 % 2;
        NaturalOrdering naturalOrdering = new NaturalOrdering(unityException, adapter, network, hoursAnnotations);
        // Reached from provide in the start state, lastSequence is 85, so temp is 176 % 128 = 48,
        // even, and the object is returned.
        int temp = (lastSequence + 91) % 128;
        sequence = temp;
        if (temp % 2 != 0) {
            throw null;
        }
        return naturalOrdering;
    }
}
