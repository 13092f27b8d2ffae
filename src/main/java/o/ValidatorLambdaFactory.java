/*
 * Wraps a DefaultAccessorNamingStrategy$BaseNameValidator in a new
 * InstrumentUtility$$ExternalSyntheticLambda1. get() calls createLambda(), which requests the
 * validator provider once and passes the value to the static of(), which constructs the wrapper.
 * create() and the constructor only store the provider. The static readCounter is written only by
 * create(), so until create() runs the sums in the other methods are fixed by its starting value
 * of 1.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ValidatorLambdaFactory implements Factory {
    // Call counters; their parity decides which branch each method takes.
    private static int writeCounter;
    private static int readCounter = 1;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;

    @Override
    public Object get() {
        // With readCounter 1, i is 46, which is even, and writeCounter becomes 46.
        int i = readCounter + 45;
        writeCounter = i % 128;
        InstrumentUtility$$ExternalSyntheticLambda1 createLambda;
        if (i % 2 == 0) {
            createLambda = createLambda();
        } else {
            createLambda = createLambda();
            Object obj = null;
            obj.hashCode();
        }
        return createLambda;
    }

    public ValidatorLambdaFactory(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    /**
     * Its sums are 1 + 21 = 22 and 1 + 15 = 16 while readCounter is still 1, leaving writeCounter
     * at 16.
     */
    public InstrumentUtility$$ExternalSyntheticLambda1 createLambda() {
        int i = readCounter + 21;
        writeCounter = i % 128;
        int i2 = i % 2;
        InstrumentUtility$$ExternalSyntheticLambda1 of = of(this.validatorProvider.get());
        int i3 = readCounter + 15;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
        return of;
    }

    /**
     * Builds the factory, then sets readCounter from writeCounter; for example, writeCounter 0
     * gives i = 73 and readCounter 73.
     */
    public static ValidatorLambdaFactory create(Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider) {
        ValidatorLambdaFactory validatorLambdaFactory = new ValidatorLambdaFactory(validatorProvider);
        int i = writeCounter + 73;
        readCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return validatorLambdaFactory;
    }

    /**
     * Builds a new wrapper on each call, so repeated get() calls never share an instance.
     */
    public static InstrumentUtility$$ExternalSyntheticLambda1 of(DefaultAccessorNamingStrategy$BaseNameValidator validator) {
        InstrumentUtility$$ExternalSyntheticLambda1 instrumentUtility$$ExternalSyntheticLambda1 = new InstrumentUtility$$ExternalSyntheticLambda1(validator);
        int i = readCounter + 31;
        writeCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 11 / 0;
        }
        return instrumentUtility$$ExternalSyntheticLambda1;
    }
}
