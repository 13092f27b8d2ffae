/*
 * Dagger factory producing _startNumberLeadingZero objects from a
 * ThrottlingProducer<_startArrayScope>. get() delegates to createZero, which takes a producer from
 * producerProvider and hands it to the static zeroFor, where the result is constructed. create
 * wraps a provider in a new factory. Each method also sets one of indexA and indexB, modulo 128,
 * from the other.
 */
package o;

import javax.inject.Provider;

public final class _startPositiveNumber implements dagger.internal.Factory {

    // Counters stepped on each call; their parity selects the branch taken.
    private static int indexA = 1;
    private static int indexB;
    /**
     * This provider is consulted once per createZero call, and a new _startNumberLeadingZero is
     * built around each producer it returns.
     */
    private final Provider<ThrottlingProducer<_startArrayScope>> producerProvider;

    public _startPositiveNumber(Provider<ThrottlingProducer<_startArrayScope>> producerProvider) {
        this.producerProvider = producerProvider;

    }

    /** Creates an instance of this factory. */
    public static _startPositiveNumber create(Provider<ThrottlingProducer<_startArrayScope>> producerProvider) {
        _startPositiveNumber s = new _startPositiveNumber(producerProvider);

        int current = indexA;
        // From indexA's start value of 1 this gives 22, which becomes indexB.
        int advanced = 21 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2;
        return s;

    }

    /**
     * Returns a new instance of {@link _startNumberLeadingZero}.
     */
    public static _startNumberLeadingZero zeroFor(ThrottlingProducer<_startArrayScope> producer) {
        // Static, so a caller holding a producer can build the result without a factory.
        _startNumberLeadingZero z = new _startNumberLeadingZero(producer);

        int current = indexB;
        int advanced = 11 + current;
        int wrapped = advanced % 128;
        indexA = wrapped;
        int i = advanced % 2 != 0 ? 1 : 0;
        if (i == 1) {
            return z;
        } else {
            Object[] objArray = null;
            int length = objArray.length;
            return z;
        }

    }

    /** Returns a new instance of {@link _startNumberLeadingZero}. */
    public _startNumberLeadingZero createZero() {
        int current = indexB;
        int advanced = 33 + current;
        int wrapped = advanced % 128;
        indexA = wrapped;
        int i = advanced % 2;
        // The producer is fetched only after the counters move, and the result does not depend on
        // them.
        _startNumberLeadingZero z = zeroFor(producerProvider.get());

        int currentAfter = indexA;
        int advancedAfter = 49 + currentAfter;
        int wrappedAfter = advancedAfter % 128;
        indexB = wrappedAfter;
        int parityAfter = advancedAfter % 2;
        if (parityAfter != 0) {
            Object[] objArray = null;
            int length = objArray.length;
        }


        return z;

    }

    @Override
    public Object get() {
        int current = indexA;
        int advanced = 105 + current;
        int wrapped = advanced % 128;
        indexB = wrapped;
        int i = advanced % 2;
        _startNumberLeadingZero z;

        // Either branch obtains z from createZero in the same way.
        if (i != 0) {
            z = createZero();
            int quotient = 32 / 0;
        } else {
            z = createZero();

        }
        int currentAfter = indexB;
        // Adds 1 to indexB and wraps at 128: an indexB of 127 gives 128, which is stored as 0.
        int advancedAfter = 1 + currentAfter;
        int wrappedAfter = advancedAfter % 128;
        indexA = wrappedAfter;
        int branch = advancedAfter % 2 != 0 ? 1 : 0;
        if (branch != 0) {
            return z;
        } else {
            Object obj = null;
            int hashCode = ((Object) obj).hashCode();
            return z;
        }

    }
}
