/*
 * Builds HandshakeModel objects from four dependencies, each drawn from its own injected provider.
 * get forwards to createHandshake, which calls every provider once per build and passes the
 * results in a fixed order to the static newInstance. create builds the provider itself from the
 * same four providers. Every instance shares the two static counters, and each call rewrites them
 * modulo 128.
 */
package o;

public final class HandshakeProvider implements ProvisionFactory {
    // flowSeed and flowState only drive opaque branch checks
    private static int flowState = 1;
    private static int flowSeed = 0;
    /**
     * All four providers are read on each build, left to right as Java evaluates arguments. A
     * provider with side effects therefore runs in the order companion, property, strength,
     * closer.
     */
    private final javax.inject.Provider<HandshakeCompanion> companionProvider;
    private final javax.inject.Provider<HandshakeProperty> propertyProvider;
    private final javax.inject.Provider<HandshakeStrength> strengthProvider;
    private final javax.inject.Provider<HandshakeCloser> closedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = flowSeed + 41;
        flowState = step % 128;
        if (step % 2 == 0) {
            createHandshake();
            throw null;
        }
        return createHandshake();
    }

    /**
     * No null check is made here, so a null provider surfaces only when createHandshake calls get
     * on it.
     */
    public HandshakeProvider(javax.inject.Provider<HandshakeCompanion> provider, javax.inject.Provider<HandshakeProperty> provider2, javax.inject.Provider<HandshakeStrength> provider3, javax.inject.Provider<HandshakeCloser> provider4) {
        this.companionProvider = provider;
        this.propertyProvider = provider2;
        this.strengthProvider = provider3;
        this.closedProvider = provider4;
    }

    public HandshakeModel createHandshake() {
        int i = 2 % 2;
        int step = flowSeed + 29;
        flowState = step % 128;
        int parity = step % 2;
        HandshakeModel certificates = newInstance(this.companionProvider.get(), this.propertyProvider.get(), this.strengthProvider.get(), this.closedProvider.get());
        int nextStep = flowSeed + 79;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return certificates;
    }

    public static HandshakeProvider create(javax.inject.Provider<HandshakeCompanion> provider, javax.inject.Provider<HandshakeProperty> provider2, javax.inject.Provider<HandshakeStrength> provider3, javax.inject.Provider<HandshakeCloser> provider4) {
        int i = 2 % 2;
        HandshakeProvider handshakeProvider = new HandshakeProvider(provider, provider2, provider3, provider4);
        int step = flowState + 35;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            return handshakeProvider;
        }
        int trap = 37 / 0;
        return handshakeProvider;
    }

    /**
     * Takes the dependencies directly, so it can build a model without any provider.
     */
    public static HandshakeModel newInstance(HandshakeCompanion companion, HandshakeProperty property, HandshakeStrength strength, HandshakeCloser closer) {
        int i = 2 % 2;
        HandshakeModel certificates = new HandshakeModel(companion, property, strength, closer);
        int step = flowSeed + 13;
        flowState = step % 128;
        int parity = step % 2;
        return certificates;
    }
}
