/*
 * A Dagger factory that wraps the ThrottlingProducer of _startArrayScope from its provider in a
 * new _startUnexpectedValue. get calls createValue, which fetches the producer once and passes it
 * to the static valueFrom; create builds the factory. Both static counters change in every method.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NonBlockingJsonParserBase implements Factory {
    private static int previousIndex;
    private static int index = 1;
    private final Provider<ThrottlingProducer<_startArrayScope>> producerProvider;

    @Override
    public Object get() {
        try {
            // From the initial state i is 8, so previousIndex becomes 8. After createValue returns
            // with previousIndex at 124, index ends at 205 mod 128 = 77.
            int i = index + 7;
            previousIndex = i % 128;
            int i2 = i % 2;
            _startUnexpectedValue createValue = createValue();
            int i3 = previousIndex + 81;
            index = i3 % 128;
            int i4 = i3 % 2;
            return createValue;
        } catch (Exception e2) {
            throw e2;
        }
    }

    public NonBlockingJsonParserBase(Provider<ThrottlingProducer<_startArrayScope>> provider) {
        this.producerProvider = provider;
    }

    public _startUnexpectedValue createValue() {
        // With previousIndex at 8, index becomes 97. valueFrom then adds 27 to give previousIndex
        // 124, and the last step leaves index at 165 mod 128 = 37.
        int i = previousIndex + 89;
        index = i % 128;
        int i2 = i % 2;
        _startUnexpectedValue valueFrom = valueFrom(this.producerProvider.get());
        int i3 = previousIndex + 41;
        index = i3 % 128;
        int i4 = i3 % 2;
        return valueFrom;
    }

    public static NonBlockingJsonParserBase create(Provider<ThrottlingProducer<_startArrayScope>> provider) {
        NonBlockingJsonParserBase nonBlockingJsonParserBase = new NonBlockingJsonParserBase(provider);
        int i = previousIndex + 93;
        index = i % 128;
        // With previousIndex at 0, i is 93, which is odd, so the factory is returned at once.
        if ((i % 2 == 0 ? ':' : 'L') != ':') {
            return nonBlockingJsonParserBase;
        }
        try {
            Object obj = null;
            int length = ((Object[]) obj).length;
            return nonBlockingJsonParserBase;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static _startUnexpectedValue valueFrom(ThrottlingProducer<_startArrayScope> throttlingProducer) {
        _startUnexpectedValue _startunexpectedvalue = new _startUnexpectedValue(throttlingProducer);
        int i = index + 27;
        previousIndex = i % 128;
        int i2 = i % 2;
        return _startunexpectedvalue;
    }
}
