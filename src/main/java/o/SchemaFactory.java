/*
 * A Dagger factory that builds a Schema from a CallistoServiceModule and three providers. get
 * calls create, which fetches a Descriptor, SavedField and ValueConverter and passes them with the
 * module to the static newSchema. newSchema packs all four into an Object array, calls
 * CallistoServiceModule.dispatch with two fixed integers and the module's identity hash, casts the
 * result to Schema and passes it through ProvisionChecks.check. Any throwable from that path
 * leaves unchanged through sneakyThrow. Every method except the constructor rewrites two shared
 * static counters.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class SchemaFactory implements dagger.internal.Factory {
    // Opaque counters updated on every call.
    private static int sequenceStateAlt = 0;
    private static int sequenceState = 1;
    private final javax.inject.Provider<SavedField> fieldProvider;
    private final javax.inject.Provider<Descriptor> descriptorProvider;
    /**
     * Held directly, not through a provider, so every schema is built with the same module
     * instance.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<ValueConverter> valueProvider;

    public SchemaFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<Descriptor> descriptorProvider, javax.inject.Provider<SavedField> fieldProvider, javax.inject.Provider<ValueConverter> valueProvider) {
        this.module = callistoServiceModule;
        this.descriptorProvider = descriptorProvider;
        this.fieldProvider = fieldProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public Object get() {
        int modulo = 2 % 2;
        int counter = sequenceStateAlt + 45;
        // From sequenceStateAlt 0 this gives 45, so sequenceState becomes 45.
        sequenceState = counter % 128;
        int parity = counter % 2;
        Schema result = create();
        int nextCounter = sequenceState + 117;
        sequenceStateAlt = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int fault = 36 / 0;
        }
        return result;
    }

    public Schema create() {
        int modulo = 2 % 2;
        int counter = sequenceStateAlt + 109;
        sequenceState = counter % 128;
        if (counter % 2 == 0) {
            newSchema(this.module, this.descriptorProvider.get(), this.fieldProvider.get(), this.valueProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Each call asks all three providers again, in descriptor, field, converter order.
        Schema savedField = newSchema(this.module, this.descriptorProvider.get(), this.fieldProvider.get(), this.valueProvider.get());
        return savedField;
    }

    public static SchemaFactory of(CallistoServiceModule callistoServiceModule, javax.inject.Provider<Descriptor> descriptorProvider, javax.inject.Provider<SavedField> fieldProvider, javax.inject.Provider<ValueConverter> valueProvider) {
        int modulo = 2 % 2;
        SchemaFactory schemaFactory = new SchemaFactory(callistoServiceModule, descriptorProvider, fieldProvider, valueProvider);
        int counter = sequenceState + 91;
        // From the initial sequenceState of 1, 1 + 91 = 92 is stored in sequenceStateAlt.
        sequenceStateAlt = counter % 128;
        int parity = counter % 2;
        return schemaFactory;
    }

    public static Schema newSchema(CallistoServiceModule callistoServiceModule, Descriptor descriptor, SavedField savedField, ValueConverter valueConverter) {
        try {
            int modulo = 2 % 2;
            int counter = sequenceStateAlt + 111;
            sequenceState = counter % 128;
            int parity = counter % 2;
            // The array order is module, descriptor, field, converter; a result that is not a
            // Schema fails the cast with ClassCastException inside the try.
            Schema schema = ProvisionChecks.check((Schema) CallistoServiceModule.dispatch(new Object[]{callistoServiceModule, descriptor, savedField, valueConverter}, 1599773276, -1599773276, System.identityHashCode(callistoServiceModule)));
            int nextCounter = sequenceState + 57;
            sequenceStateAlt = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return schema;
        } catch (Throwable th) {
            // sneakyThrow itself throws, so this outer throw never runs; its RuntimeException
            // return type only lets the compiler accept the statement as a throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and a checked exception propagates without
        // being wrapped.
        throw (T) thrown;
    }
}
