/*
 * Builds a UiKitDigitalDependency through UiKitDigitalModule.Companion. get() calls provide(),
 * which reads the three providers and hands them to the static provide overload. That overload
 * passes the module's result through ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class UiKitDigitalDependencyFactory implements ObjectFactory {
    private static int sequence;
    private static int sequenceNext = 1;
    /**
     * provide() dereferences all three providers, so each must be non-null before the first get or
     * provide call.
     */
    private Provider<InclusionDependency> inclusionProvider;
    private Provider<SerializerDependency> serializerProvider;
    private Provider<MutatorDependency> mutatorProvider;

    @Override
    public Object get() {
        int i = sequence + 61;
        sequenceNext = i % 128;
        UiKitDigitalDependency provide = provide();
        int i2 = sequence + 45;
        sequenceNext = i2 % 128;
        return provide;
    }

    public UiKitDigitalDependency provide() {
        int i = sequence + 61;
        sequenceNext = i % 128;
        // The serializer is fetched right away on every call, while inclusion and mutator are
        // wrapped as Lazy and obtained only when the dependency first uses them.
        UiKitDigitalDependency provided = provide(this.serializerProvider.get(), LazyProviders.lazy(this.inclusionProvider), LazyProviders.lazy(this.mutatorProvider));
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = sequenceNext + 27;
        sequence = i2 % 128;
        return provided;
    }

    public static UiKitDigitalDependency provide(SerializerDependency serializer, Lazy<InclusionDependency> lazy, Lazy<MutatorDependency> lazy2) {
        int i = sequence + 115;
        sequenceNext = i % 128;
        UiKitDigitalDependency createInstance = ProvisionChecks.checkProvided(UiKitDigitalModule.Companion.provideUiKitDigitalDependency(serializer, lazy, lazy2));
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return createInstance;
    }
}
