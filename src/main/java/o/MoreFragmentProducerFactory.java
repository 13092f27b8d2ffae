/*
 * Builds a ThrottlingProducer for a MoreFragment as a Dagger Factory. get hands off to
 * createProducer, which resolves the fragment from its provider and passes it to the static
 * produce. produce asks MoreFragmentModule.valueOf to combine the fragment with the view-model
 * provider, then wraps that result through ArrayType.values. All three methods step the same two
 * static counters, each reduced modulo 128, so the counters hold values between 0 and 127.
 */
package o;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.more.digital.dagger.MoreFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MoreFragmentProducerFactory implements Factory {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Passed on as a Provider rather than resolved here, so whatever consumes it can call get on
     * it later.
     */
    private Provider<writeStartArray> viewModelProvider;
    private Provider<MoreFragment> fragmentProvider;

    @Override
    public Object get() {
        try {
            int next = counterA + 21;
            counterB = next % 128;
            int branch = next % 2 != 0 ? 37 : 97;
            // Each call to get builds a new producer through createProducer; this factory keeps no
            // cached producer.
            ThrottlingProducer<writeStartArray> producer = createProducer();
            if (branch == 37) {
                try {
                    int throwIndex = 23 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int next2 = counterA + 43;
            counterB = next2 % 128;
            int parity = next2 % 2;
            return producer;
        } catch (Throwable throwable) {
            // Sends any throwable out through rethrow, so checked exceptions propagate without a
            // throws clause on get.
            throw rethrow(throwable);
        }
    }

    public ThrottlingProducer<writeStartArray> createProducer() {
        int next = counterA + 49;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 22 : 4;
        // Only the fragment is resolved at this point; the view-model provider is handed over as
        // is.
        ThrottlingProducer<writeStartArray> producer = produce(this.fragmentProvider.get(), this.viewModelProvider);
        if (branch != 22) {
            return producer;
        }
        try {
            int zeroDiv = 89 / 0;
            return producer;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static ThrottlingProducer<writeStartArray> produce(MoreFragment moreFragment, Provider<writeStartArray> provider) {
        try {
            int next = counterA + 45;
            counterB = next % 128;
            int parity = next % 2;
            // The module call receives the fragment and the unresolved provider; ArrayType.values
            // then turns that result into the producer this method returns.
            ThrottlingProducer<writeStartArray> producer = ArrayType.values(MoreFragmentModule.valueOf.cancel(moreFragment, provider));
            int next2 = counterB + 31;
            counterA = next2 % 128;
            int branch = next2 % 2 == 0 ? 'Q' : '2';
            if (branch != 'Q') {
                return producer;
            }
            try {
                int throwIndex = 55 / 0;
                return producer;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable throwable) {
            // Uses the same undeclared rethrow path as get, so produce also declares no checked
            // exceptions.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
