/*
 * Supplies InactivityCheck objects, each built from a SerializerFactory taken from an injected
 * provider at request time. get() delegates to the instance create(), which reads the provider and
 * passes the factory to the static create(SerializerFactory), where the constructor is called. The
 * static create(Provider) wraps a provider in a new supplier. All instances share the two static
 * counters, which each call advances modulo 128.
 */
package o;

import javax.inject.Provider;

public final class AnimationBackendDelegateWithInactivityCheck$InactivityListener implements ObjectSupplier {
    // Counters stepped on every call; on some parities a call faults on purpose.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    /**
     * Queried on every create() call and never cached, so each InactivityCheck gets whatever
     * factory the provider returns at that moment.
     */
    private final Provider<SerializerFactory> factoryProvider;

    @Override
    public Object get() {
        // Example: with stepCounter at 0, i is 103 and stateCounter becomes 103; z is never read
        // and the returned object does not depend on it.
        int i = stepCounter + 103;
        stateCounter = i % 128;
        boolean z = i % 2 == 0;
        InactivityCheck create = create();
        int i2 = stateCounter + 35;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }

    public AnimationBackendDelegateWithInactivityCheck$InactivityListener(Provider<SerializerFactory> provider) {
        this.factoryProvider = provider;
    }

    /**
     * Reads the provider once per call and builds through the static overload, so both paths
     * construct checks the same way.
     */
    public InactivityCheck create() {
        int i = stepCounter + 73;
        stateCounter = i % 128;
        InactivityCheck create = create(this.factoryProvider.get());
        if (i % 2 == 0) {
            int i1 = 57 / 0;
        }
        int i2 = stateCounter + 71;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }

    public static AnimationBackendDelegateWithInactivityCheck$InactivityListener create(Provider<SerializerFactory> provider) {
        AnimationBackendDelegateWithInactivityCheck$InactivityListener animationBackendDelegateWithInactivityCheck$InactivityListener = new AnimationBackendDelegateWithInactivityCheck$InactivityListener(provider);
        int i = stepCounter + 45;
        stateCounter = i % 128;
        if (!(i % 2 == 0)) {
            return animationBackendDelegateWithInactivityCheck$InactivityListener;
        }
        int i2 = 13 / 0;
        return animationBackendDelegateWithInactivityCheck$InactivityListener;
    }

    public static InactivityCheck create(SerializerFactory serializerFactory) {
        InactivityCheck inactivityCheck = new InactivityCheck(serializerFactory);
        int i = stepCounter + 87;
        stateCounter = i % 128;
        int i1 = i % 2;
        return inactivityCheck;
    }
}
