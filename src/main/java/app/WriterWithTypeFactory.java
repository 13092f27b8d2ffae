/*
 * Produces a SchedulingModalBinding from one injected SchedulingModalInput provider. get() calls
 * createWriter(), which resolves the provider and passes the input to the static
 * createWriter(format). That method builds the module value with
 * SchedulingModalModuleDigital.Companion.provide(format) and returns the result of passing it to
 * ArrayType.values. Every method also rewrites the shared static counters modulo 128.
 */
package app;

import com.calmevan.schedule.digital.modal.dagger.SchedulingModalModuleDigital;

import javax.inject.Provider;

import o.ArrayType;

public final class WriterWithTypeFactory implements BindingFactory {
    // Bookkeeping counters; some parity branches deliberately fail.
    private static int sequence = 1;
    private static int storedSequence = 0;
    /**
     * Queried once per createWriter() call; the input it yields is what provide() receives.
     */
    private final Provider<SchedulingModalInput> formatProvider;

    public WriterWithTypeFactory(Provider<SchedulingModalInput> formatProvider) {
        this.formatProvider = formatProvider;
    }

    /**
     * Returns the binding typed as Object for BindingFactory; storedSequence becomes (sequence +
     * 79) % 128, for example 80 when sequence is 1.
     */
    @Override
    public Object get() {
        SchedulingModalBinding binding;
        int counter = sequence + 79;
        storedSequence = counter % 128;
        int i = counter % 2;
        if (i != 1) {
            try {
                binding = createWriter();
            } catch (Exception e) {
                throw e;
            }
        } else {
            binding = createWriter();
            Object obj = null;
            int hashCode = i / obj.hashCode();
        }
        int counter2 = storedSequence + 121;
        sequence = counter2 % 128;
        int i2 = counter2 % 2;
        return binding;
    }

    /**
     * Resolves the provider once and delegates to the static overload; exceptions from either are
     * rethrown unchanged.
     */
    public SchedulingModalBinding createWriter() {
        SchedulingModalBinding createWriter;
        int counter = sequence + 45;
        storedSequence = counter % 128;
        int i = counter % 2;
        try {
            createWriter = createWriter(this.formatProvider.get());
            int counter2 = sequence + 13;
            storedSequence = counter2 % 128;
            int i2 = counter2 % 2;
        } catch (Exception e) {
            throw e;
        }
        return createWriter;
    }

    /**
     * Static shortcut for the constructor; the provider is stored, not called.
     */
    public static WriterWithTypeFactory create(Provider<SchedulingModalInput> formatProvider) {
        WriterWithTypeFactory writerWithTypeFactory = new WriterWithTypeFactory(formatProvider);
        int counter = sequence + 95;
        storedSequence = counter % 128;
        int i = counter % 2;
        return writerWithTypeFactory;
    }

    /**
     * Any exception from provide() or ArrayType.values reaches the caller unchanged through the
     * rethrow.
     */
    public static SchedulingModalBinding createWriter(SchedulingModalInput format) {
        int counter = sequence + 23;
        storedSequence = counter % 128;
        int i = counter % 2;
        try {
            SchedulingModalBinding values = ArrayType.values(SchedulingModalModuleDigital.Companion.provide(format));
            int counter2 = sequence + 53;
            storedSequence = counter2 % 128;
            int i2 = counter2 % 2;
            if (i2 != 0) {
                Object obj = null;
                int hashCode = obj.hashCode();
            }
            return values;
        } catch (Exception e) {
            throw e;
        }
    }
}
