/*
 * A Dagger factory that builds a HealthAwareService around a HealthChecker from its provider. get
 * calls create, which fetches a checker and passes it to the static newSequence, the only place
 * the service is constructed. The static of wraps a provider in a new factory. Every method except
 * the constructor rewrites two static counters, which every instance shares, each reduced modulo
 * 128.
 */
package o;

public final class LineSequenceFactory implements dagger.internal.Factory {
    // Opaque counters updated on every call.
    private static int sequenceState = 1;
    private static int sequenceStateAlt = 0;
    private final javax.inject.Provider<HealthChecker> provider;

    @Override
    public Object get() {
        int modulo = 2 % 2;
        int counter = sequenceState + 41;
        // From the initial sequenceState of 1, this stores 42.
        sequenceStateAlt = counter % 128;
        int parity = counter % 2;
        HealthAwareService result = create();
        // With sequenceState at 1, 1 + 125 = 126 is stored as is, since it is under 128.
        int nextCounter = sequenceState + 125;
        sequenceStateAlt = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    public LineSequenceFactory(javax.inject.Provider<HealthChecker> provider) {
        this.provider = provider;
    }

    public HealthAwareService create() {
        int modulo = 2 % 2;
        // Starting from sequenceStateAlt 0, this gives 53, so sequenceState becomes 53.
        int counter = sequenceStateAlt + 53;
        sequenceState = counter % 128;
        if (counter % 2 == 0) {
            newSequence(this.provider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The provider is asked for a fresh checker on each create call.
        HealthAwareService result = newSequence(this.provider.get());
        int nextCounter = sequenceStateAlt + 99;
        sequenceState = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static LineSequenceFactory of(javax.inject.Provider<HealthChecker> provider) {
        int modulo = 2 % 2;
        LineSequenceFactory result = new LineSequenceFactory(provider);
        int counter = sequenceStateAlt + 57;
        sequenceState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static HealthAwareService newSequence(HealthChecker healthChecker) {
        int modulo = 2 % 2;
        // The service is built from whatever checker is passed, with no check for null.
        HealthAwareService result = new HealthAwareService(healthChecker);
        int counter = sequenceState + 13;
        sequenceStateAlt = counter % 128;
        int parity = counter % 2;
        return result;
    }
}
