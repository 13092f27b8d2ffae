/*
 * Dagger factory that builds a CircuitsTutorialHelper from three providers. The static create
 * wraps the providers in a factory. get delegates to createHelper, which pulls one value from each
 * provider and passes them to the static newHelper, where the constructor runs. Each get asks
 * every provider again, so whether instances are shared depends on the providers, not on this
 * class.
 */
package o;

import com.calmevan.circuits.education.CircuitsTutorialHelper;

import javax.inject.Provider;

public final class CircuitsTutorialHelperFactory implements dagger.internal.Factory {
    // Counters that only feed the branch checks in this class.
    private static int flowStep;
    private static int flowState = 1;
    private final Provider<SerializerSource> serializerProvider;
    private final Provider<AccessorNamingStrategy> accessorProvider;
    private final Provider<SettableProducerContext> contextProvider;

    /**
     * Parameters come in the order accessor, context, serializer, while the fields are declared in
     * another order; callers must follow the parameter order.
     */
    public CircuitsTutorialHelperFactory(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<SerializerSource> provider3) {
        this.accessorProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    public CircuitsTutorialHelper createHelper() {
        int i = flowStep + 33;
        flowState = i % 128;
        int i1 = i % 2;
        // Providers are read in argument order, accessor then context then serializer, and their
        // values go to the constructor in that same order.
        CircuitsTutorialHelper newHelper = newHelper(this.accessorProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        int i2 = flowState + 113;
        flowStep = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return newHelper;
        }
        return newHelper;
    }

    /**
     * Static entry point used in place of the constructor; it does not check the providers, so a
     * null provider only fails later, when get runs.
     */
    public static CircuitsTutorialHelperFactory create(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<SerializerSource> provider3) {
        CircuitsTutorialHelperFactory circuitsTutorialHelperFactory = new CircuitsTutorialHelperFactory(provider, provider2, provider3);
        int i = flowState + 57;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return circuitsTutorialHelperFactory;
        }
        return circuitsTutorialHelperFactory;
    }

    /**
     * Lets code that already holds the three dependencies build a helper directly, without any
     * providers.
     */
    public static CircuitsTutorialHelper newHelper(AccessorNamingStrategy accessorNamingStrategy, SettableProducerContext settableProducerContext, SerializerSource serializerSource) {
        CircuitsTutorialHelper circuitsTutorialHelper = new CircuitsTutorialHelper(accessorNamingStrategy, settableProducerContext, serializerSource);
        int i = flowStep + 13;
        flowState = i % 128;
        if ((i % 2 == 0 ? 88 : 73) != 73) {
            int length = ((Object[]) null).length;
            return circuitsTutorialHelper;
        }
        return circuitsTutorialHelper;
    }

    /**
     * Typed as Object because the class implements the raw Factory interface without a type
     * argument; the value is the helper from createHelper.
     */
    @Override // o.ValueSupplier
    public Object get() {
        int i = flowStep + 103;
        flowState = i % 128;
        int i1 = i % 2;
        CircuitsTutorialHelper helper = createHelper();
        int i2 = flowStep + 73;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 62 : 33) != 33) {
            int length = ((Object[]) null).length;
            return helper;
        }
        return helper;
    }
}
