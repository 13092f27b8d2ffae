/*
 * Builds CircuitsMovementUiData for dependency injection by wrapping the injected
 * MovementDependency provider with LazyProviders.lazy and passing the result to the data object's
 * constructor. get delegates to createData, which calls the static wrap; create is the static
 * entry point that builds the factory itself. Each method also rewrites the static seed and
 * counter fields, which all instances share, using a sum taken modulo 128, so each assignment
 * leaves a value from 0 to 127.
 */
package o;

import javax.inject.Provider;

import dagger.Lazy;

public final class CircuitsMovementFactory implements dagger.internal.Factory {
    // Branch state that decides the guarded dead-end paths below.
    private static int seed = 1;
    private static int counter;
    /**
     * Kept as a provider; each createData call passes it through LazyProviders.lazy instead of
     * resolving it here.
     */
    private final Provider<MovementDependency> lazyProvider;

    public CircuitsMovementFactory(Provider<MovementDependency> provider) {
        super();
        this.lazyProvider = provider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // With counter still at its default 0, a first get sets seed to 71.
        int step = counter + 71;
        seed = step % 128;
        int parity = step % 2;
        CircuitsMovementUiData data = this.createData();
        int nextStep = counter + 55;
        seed = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    public CircuitsMovementUiData createData() {
        int zero = 2 % 2;
        int step = seed + 33;
        counter = step % 128;
        if (step % 2 != 0) {
            CircuitsMovementFactory.wrap(LazyProviders.lazy(this.lazyProvider));
            throw null;
        }
        CircuitsMovementUiData data = CircuitsMovementFactory.wrap(LazyProviders.lazy(this.lazyProvider));
        int nextStep = seed + 69;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return data;
    }

    public static CircuitsMovementFactory create(Provider<MovementDependency> provider) {
        int zero = 2 % 2;
        CircuitsMovementFactory factory = new CircuitsMovementFactory(provider);
        int step = seed + 23;
        counter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Builds the data object around the given Lazy; with counter at 0 the step is 21, so seed
     * becomes 21.
     */
    public static CircuitsMovementUiData wrap(Lazy<MovementDependency> lazy) {
        int zero = 2 % 2;
        CircuitsMovementUiData data = new CircuitsMovementUiData(lazy);
        int step = counter + 21;
        seed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return data;
    }
}
