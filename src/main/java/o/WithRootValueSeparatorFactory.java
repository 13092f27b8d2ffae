/*
 * Dagger factory that builds a ValueSeparator from an ObjectWriter, a ValueSource and a
 * SerializerSource. The static create wraps the three providers. get calls the instance create,
 * which reads each provider once, and the static newSeparator calls the constructor, so every get
 * returns a new separator.
 */
package o;

import javax.inject.Provider;

public final class WithRootValueSeparatorFactory implements dagger.internal.Factory {
    // Counters that only feed the branch checks in this class.
    private static int flowStep;
    private static int flowState = 1;
    private final Provider<ObjectWriter> writerProvider;
    private final Provider<ValueSource> valueProvider;
    private final Provider<SerializerSource> serializerProvider;

    /**
     * Takes writer, value and serializer in the same order as the static newSeparator and the
     * ValueSeparator constructor.
     */
    public WithRootValueSeparatorFactory(Provider<ObjectWriter> provider, Provider<ValueSource> provider2, Provider<SerializerSource> provider3) {
        this.writerProvider = provider;
        this.valueProvider = provider2;
        this.serializerProvider = provider3;
    }

    public ValueSeparator create() {
        int i = flowStep + 55;
        flowState = i % 128;
        ValueSeparator newSeparator;
        if ((i % 2 == 0 ? 71 : 35) != 35) {
            // Providers are read writer first, then value, then serializer; both branches make the
            // same call.
            newSeparator = newSeparator(this.writerProvider.get(), this.valueProvider.get(), this.serializerProvider.get());
            int i1 = 3 / 0;
        } else {
            newSeparator = newSeparator(this.writerProvider.get(), this.valueProvider.get(), this.serializerProvider.get());
        }
        int i2 = flowStep + 59;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 66 : 86) != 66) {
            return newSeparator;
        }
        ((Object) null).hashCode();
        return newSeparator;
    }

    /**
     * Shares its name with the instance create: this overload takes providers and returns a
     * factory, while the other takes nothing and returns a separator.
     */
    public static WithRootValueSeparatorFactory create(Provider<ObjectWriter> provider, Provider<ValueSource> provider2, Provider<SerializerSource> provider3) {
        WithRootValueSeparatorFactory withRootValueSeparatorFactory = new WithRootValueSeparatorFactory(provider, provider2, provider3);
        int i = flowStep + 71;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return withRootValueSeparatorFactory;
        }
        int length = ((Object[]) null).length;
        return withRootValueSeparatorFactory;
    }

    /**
     * Builds the separator from dependencies that are already resolved, without providers.
     */
    public static ValueSeparator newSeparator(ObjectWriter objectWriter, ValueSource valueSource, SerializerSource serializerSource) {
        ValueSeparator separator = new ValueSeparator(objectWriter, valueSource, serializerSource);
        int i = flowStep + 3;
        flowState = i % 128;
        int i1 = i % 2;
        return separator;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowState + 29;
        flowStep = i % 128;
        int i1 = i % 2;
        ValueSeparator create = create();
        int i2 = flowState + 29;
        flowStep = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return create;
        }
        ((Object) null).hashCode();
        return create;
    }
}
