/*
 * Builds WeirdKey objects from three injected providers: get calls provide, which asks the
 * producer, finder and reader providers once each and hands the values to the static get, the only
 * place a WeirdKey is constructed. create builds the factory itself. The static branchState and
 * branchCounter are shared by all instances; get and create set branchState from branchCounter,
 * while provide and the static get set branchCounter from branchState, each adding a constant
 * modulo 128.
 */
package shared;

import o.ThrottlingProducer;
import javax.inject.Provider;

public final class WeirdKeyFactory implements ObjectFactory {
    // counters stepped by the branch arithmetic in every method
    private static int branchState = 0;
    private static int branchCounter = 1;
    private final Provider<ThrottlingProducer<StringCtorKeyDeserializer>> producerProvider;
    private final Provider<ExternalReader> readerProvider;
    private final Provider<StringFactoryMethodFinder> finderProvider;

    /**
     * Parameters come in producer, finder, reader order, the same order provide passes them to the
     * static get and on to WeirdKey.
     */
    public WeirdKeyFactory(Provider<ThrottlingProducer<StringCtorKeyDeserializer>> producerProvider, Provider<StringFactoryMethodFinder> finderProvider, Provider<ExternalReader> readerProvider) {
        this.producerProvider = producerProvider;
        this.finderProvider = finderProvider;
        this.readerProvider = readerProvider;
    }

    @Override
    public Object get() {
        WeirdKey weirdKey;
        // On a first call with branchCounter 1, step is 90 and branchState becomes 90.
        int step = branchCounter + 89;
        branchState = step % 128;
        int parity = step % 2;
        try {
            weirdKey = provide();
        } catch (Exception e) {
            throw e;
        }
        // This reads branchCounter as provide left it, 41 in the trace, so branchState ends at 66.
        int exitStep = branchCounter + 25;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return weirdKey;
    }

    public WeirdKey provide() {
        // From branchState 90, step is 145 and branchCounter becomes 17; the static get then sets
        // it to 51 (90 + 89 = 179, minus 128) and the exit step to 41 (169 minus 128).
        int step = branchState + 55;
        branchCounter = step % 128;
        int parity = step % 2;
        WeirdKey weirdKey = get(this.producerProvider.get(), this.finderProvider.get(), this.readerProvider.get());
        int exitStep = branchState + 79;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return weirdKey;
    }

    /**
     * The counter step after construction does not affect the factory; from branchCounter 1 it
     * sets branchState to 88.
     */
    public static WeirdKeyFactory create(Provider<ThrottlingProducer<StringCtorKeyDeserializer>> producerProvider, Provider<StringFactoryMethodFinder> finderProvider, Provider<ExternalReader> readerProvider) {
        WeirdKeyFactory weirdKeyFactory = new WeirdKeyFactory(producerProvider, finderProvider, readerProvider);
        int step = branchCounter + 87;
        branchState = step % 128;
        int parity = step % 2;
        return weirdKeyFactory;
    }

    public static WeirdKey get(ThrottlingProducer<StringCtorKeyDeserializer> throttlingProducer, StringFactoryMethodFinder methodFinder, ExternalReader externalReader) {
        WeirdKey weirdKey = new WeirdKey(throttlingProducer, methodFinder, externalReader);
        int step = branchState + 89;
        branchCounter = step % 128;
        int parity = step % 2;
        return weirdKey;
    }
}
