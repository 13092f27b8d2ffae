/*
 * Dagger factory producing an ErrorCallback from a ThrottlingProducer and an
 * ErrorCallbackDependency, each resolved from its Provider on every call. get delegates to
 * provide, provide delegates to the static newInstance, and create wraps two providers in a new
 * factory. All these methods update the shared static counters, and the counters' parity picks
 * which guarded branch runs.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ErrorCallbackFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateState;
    /**
     * predicateSeed begins at 1 and is rewritten only in newInstance, as an even predicateState
     * plus 9, so it stays odd. Every write to predicateState adds an odd constant to that seed,
     * which keeps predicateState even.
     */
    private static int predicateSeed = 1;
    private final Provider<ThrottlingProducer<ErrorCallbackValue>> producerProvider;
    private final Provider<ErrorCallbackDependency> dependencyProvider;

    @Override
    public Object get() {
        ErrorCallback errorCallback;
        int i = predicateSeed + 37;
        predicateState = i % 128;
        // With seed 1, i is 38, so this first branch is the one taken.
        if (i % 2 == 0) {
            errorCallback = provide();
        } else {
            errorCallback = provide();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = predicateSeed + 103;
        predicateState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return errorCallback;
    }

    public ErrorCallbackFactory(Provider<ThrottlingProducer<ErrorCallbackValue>> provider, Provider<ErrorCallbackDependency> provider2) {
        this.producerProvider = provider;
        this.dependencyProvider = provider2;
    }

    public final ErrorCallback provide() {
        int i = predicateSeed + 43;
        predicateState = i % 128;
        int i2 = i % 2;
        ErrorCallback errorCallback = newInstance(this.producerProvider.get(), this.dependencyProvider.get());
        int i3 = predicateSeed + 9;
        predicateState = i3 % 128;
        int i4 = i3 % 2;
        return errorCallback;
    }

    public static ErrorCallbackFactory create(Provider<ThrottlingProducer<ErrorCallbackValue>> producer, Provider<ErrorCallbackDependency> dependency) {
        ErrorCallbackFactory errorCallbackFactory = new ErrorCallbackFactory(producer, dependency);
        int i = predicateSeed + 63;
        predicateState = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return errorCallbackFactory;
    }

    public static ErrorCallback newInstance(ThrottlingProducer<ErrorCallbackValue> producer, ErrorCallbackDependency dependency) {
        ErrorCallback errorCallback = new ErrorCallback(producer, dependency);
        int i = predicateState + 9;
        predicateSeed = i % 128;
        // The char test is true only when i is even. Here i is an even predicateState plus 9, for
        // example 38 + 9 = 47, so it is odd.
        if ((i % 2 == 0 ? '1' : '3') != '3') {
            int i2 = 7 / 0;
        }
        return errorCallback;
    }
}
