package o;

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegateTv;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for `InProgressBrileTorFragmentDelegateTv`. It holds a provider of a
 * `ThrottlingProducer<_fromInt>` and a provider of `_deserializeContainerNoRecursion`. `get` calls
 * `createDelegateTv`, which resolves both providers on each call and passes the values to
 * `newDelegateTv`, and that method invokes the delegate's constructor. `create` is a static
 * alternative to the constructor with the same parameter order. The static counters are shared by
 * all instances.
 */
public final class InProgressBrileTorFragmentDelegateTvFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int counter = 1;
    private static int sideChannelState = 0;
    private final Provider<_deserializeContainerNoRecursion> recursionProvider;
    private final Provider<ThrottlingProducer<_fromInt>> producerProvider;

    /**
     * The producer provider comes first and the recursion provider second. The same order is kept
     * by `create`, by `createDelegateTv` and by the delegate's constructor.
     */
    public InProgressBrileTorFragmentDelegateTvFactory(Provider<ThrottlingProducer<_fromInt>> provider, Provider<_deserializeContainerNoRecursion> provider2) {
        this.producerProvider = provider;
        this.recursionProvider = provider2;
    }

    @Override
    public Object get() {
        int i = counter + 63;
        sideChannelState = i % 128;
        InProgressBrileTorFragmentDelegateTv delegateTv = createDelegateTv();
        int i2 = sideChannelState + 107;
        counter = i2 % 128;
        return delegateTv;
    }

    public InProgressBrileTorFragmentDelegateTv createDelegateTv() {
        int i = sideChannelState;
        int i2 = i + 19;
        counter = i2 % 128;
        // Both providers are queried again on every `get`, so each call builds a new delegate. The
        // producer is resolved before the recursion value.
        InProgressBrileTorFragmentDelegateTv newDelegateTv = newDelegateTv(this.producerProvider.get(), this.recursionProvider.get());
        int i3 = sideChannelState + 49;
        counter = i3 % 128;
        return newDelegateTv;
    }

    public static InProgressBrileTorFragmentDelegateTvFactory create(Provider<ThrottlingProducer<_fromInt>> provider, Provider<_deserializeContainerNoRecursion> provider2) {
        InProgressBrileTorFragmentDelegateTvFactory inProgressBrileTorFragmentDelegateTvFactory = new InProgressBrileTorFragmentDelegateTvFactory(provider, provider2);
        int i = counter;
        // From the initial `counter` of 1, `i2` is 124. That is even, so the branch is skipped.
        int i2 = i + 123;
        sideChannelState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return inProgressBrileTorFragmentDelegateTvFactory;
    }

    public static InProgressBrileTorFragmentDelegateTv newDelegateTv(ThrottlingProducer<_fromInt> throttlingProducer, _deserializeContainerNoRecursion _deserializecontainernorecursion) {
        InProgressBrileTorFragmentDelegateTv inProgressBrileTorFragmentDelegateTv = new InProgressBrileTorFragmentDelegateTv(throttlingProducer, _deserializecontainernorecursion);
        // With `counter` at 1, `i` is 20. That is even, so the first return is taken.
        int i = counter + 19;
        sideChannelState = i % 128;
        if (!(i % 2 != 0)) {
            return inProgressBrileTorFragmentDelegateTv;
        }
        ((Object) null).hashCode();
        return inProgressBrileTorFragmentDelegateTv;
    }
}
