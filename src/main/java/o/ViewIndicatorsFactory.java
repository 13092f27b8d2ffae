/*
 * Dagger factory that builds an updateRules from six dependencies. get() calls createRules(),
 * which resolves all six providers in field order and passes the values to the static newRules(),
 * where the updateRules constructor is called with them in the same order. The static create()
 * constructs the factory from six providers in the same order. Nothing is cached, so each get()
 * resolves every provider again and returns a new updateRules. The static counter and seed fields
 * are shared by all instances, and every method reassigns one of them mod 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewIndicatorsFactory implements Factory {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int counter = 1;
    private static int seed;
    /**
     * The six provider fields are resolved in declaration order, which must match the parameter
     * order of newRules() and of the updateRules constructor.
     */
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<asArraySerializer> arraySerializerProvider;
    private final Provider<_getReferenced> referencedProvider;
    private final Provider<access$notifyDeveloperError> developerErrorProvider;
    private final Provider<StdTypeResolverBuilder$1> typeResolverProvider;
    private final Provider<enable> enableProvider;

    /**
     * Stores the providers without resolving them; no dependency is created until createRules()
     * runs.
     */
    public ViewIndicatorsFactory(Provider<SettableProducerContext> contextProvider, Provider<asArraySerializer> arraySerializerProvider, Provider<_getReferenced> referencedProvider, Provider<access$notifyDeveloperError> developerErrorProvider, Provider<StdTypeResolverBuilder$1> typeResolverProvider, Provider<enable> enableProvider) {
        this.contextProvider = contextProvider;
        this.arraySerializerProvider = arraySerializerProvider;
        this.referencedProvider = referencedProvider;
        this.developerErrorProvider = developerErrorProvider;
        this.typeResolverProvider = typeResolverProvider;
        this.enableProvider = enableProvider;
    }

    @Override
    public Object get() {
        int n = counter + 103;
        seed = n % 128;
        int n2 = n % 2;
        // get() does no construction itself; all of it happens in createRules().
        updateRules rules = this.createRules();
        int n3 = seed + 47;
        counter = n3 % 128;
        int n4 = n3 % 2;
        return rules;
    }

    public updateRules createRules() {
        int n = seed + 7;
        counter = n % 128;
        int n2 = n % 2;
        // Six provider calls run in sequence on every invocation. If any of them throws, no
        // updateRules is built.
        updateRules updateRules2 = ViewIndicatorsFactory.newRules(this.contextProvider.get(), this.arraySerializerProvider.get(), this.referencedProvider.get(), this.developerErrorProvider.get(), this.typeResolverProvider.get(), this.enableProvider.get());
        int n3 = counter + 75;
        seed = n3 % 128;
        if (n3 % 2 == 0) return updateRules2;
        int n4 = ((Object[]) null).length;
        return updateRules2;
    }

    /**
     * Positional counterpart of the constructor: the parameters here are named differently, but
     * they are passed through in the same slots.
     */
    public static ViewIndicatorsFactory create(Provider<SettableProducerContext> settableProducerContext, Provider<asArraySerializer> provider, Provider<_getReferenced> provider2, Provider<access$notifyDeveloperError> provider3, Provider<StdTypeResolverBuilder$1> provider4, Provider<enable> provider5) {
        ViewIndicatorsFactory viewIndicatorsFactory = new ViewIndicatorsFactory(settableProducerContext, provider, provider2, provider3, provider4, provider5);
        int n = counter + 7;
        seed = n % 128;
        if (n % 2 == 0) return viewIndicatorsFactory;
        int n2 = ((Object[]) null).length;
        return viewIndicatorsFactory;
    }

    /**
     * Constructs the result directly from resolved values, so tests or other factories can build
     * an updateRules without providers.
     */
    public static updateRules newRules(SettableProducerContext context, asArraySerializer serializer, _getReferenced referenced, access$notifyDeveloperError developerError, StdTypeResolverBuilder$1 typeResolver, enable enable) {
        updateRules updateRules2 = new updateRules(context, serializer, referenced, developerError, typeResolver, enable);
        int n = counter + 19;
        seed = n % 128;
        if (n % 2 == 0) return updateRules2;
        int n2 = ((Object[]) null).length;
        return updateRules2;
    }
}
