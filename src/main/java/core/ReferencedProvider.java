/*
 * Builds Referenced objects from a SettableProducerContext and an ArraySerializer, each taken from
 * its own injected provider. get calls getReferenced, which resolves both providers and passes the
 * results to the static referenced factory that runs the constructor. The static of method only
 * stores the providers in a new factory. Every instance shares the static counters, and these
 * calls update them without affecting the returned object.
 */
package core;

import javax.inject.Provider;

public final class ReferencedProvider implements BindingFactory {
    // Opaque-predicate state; its parity only selects between equivalent branches.
    private static int lastSlot;
    private static int nextSlot = 1;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;

    public ReferencedProvider(Provider<SettableProducerContext> provider, Provider<ArraySerializer> provider2) {
        this.contextProvider = provider;
        this.serializerProvider = provider2;
    }

    public Referenced getReferenced() {
        int i = nextSlot + 33;
        lastSlot = i % 128;
        i %= 2;
        // Java evaluates arguments left to right, so the context provider's get runs before the
        // serializer provider's. Both are resolved again on every call.
        Referenced referenced = referenced(this.contextProvider.get(), this.serializerProvider.get());
        int i2 = nextSlot + 79;
        lastSlot = i2 % 128;
        i2 %= 2;
        return referenced;
    }

    public static ReferencedProvider of(Provider<SettableProducerContext> provider, Provider<ArraySerializer> provider2) {
        ReferencedProvider referencedProvider = new ReferencedProvider(provider, provider2);
        int i = nextSlot + 73;
        lastSlot = i % 128;
        i %= 2;
        return referencedProvider;
    }

    /**
     * Static path for a caller that already holds both dependencies. It constructs a new
     * Referenced each time.
     */
    public static Referenced referenced(SettableProducerContext settableProducerContext, ArraySerializer serializer) {
        Referenced referenced = new Referenced(settableProducerContext, serializer);
        int i = lastSlot + 65;
        nextSlot = i % 128;
        if ((i % 2 == 0 ? '1' : 11) != 11) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return referenced;
    }

    @Override
    public Object get() {
        int i;
        Referenced getReferenced;
        // With lastSlot at its initial 0, i2 becomes 47, which is odd, so i is 51 and the else
        // branch runs.
        int i2 = lastSlot + 47;
        nextSlot = i2 % 128;
        if (i2 % 2 == 0) {
            i = 34;
        } else {
            i = 51;
        }
        if (i != 51) {
            getReferenced = getReferenced();
            i = 97 / 0;
        } else {
            getReferenced = getReferenced();
        }
        i2 = lastSlot + 125;
        nextSlot = i2 % 128;
        i2 %= 2;
        return getReferenced;
    }
}
