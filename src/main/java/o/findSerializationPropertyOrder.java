/*
 * Builds findSerializationTyping objects for Dagger from three providers: get calls createTyping,
 * which takes one value from each provider and passes them to newTyping, a thin wrapper around the
 * constructor. The constructor and create both take the providers in strategy, context, serializer
 * order, and newTyping takes the provided values in that same order. Each get queries every
 * provider again, so whether separate typings share their parts depends only on how those
 * providers scope their values.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class findSerializationPropertyOrder implements Factory {
    private static int mark;
    private static int slot = 1;
    /**
     * Set once by the constructor; each createTyping call pulls a value from all three.
     */
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<AccessorNamingStrategy> strategyProvider;
    private final Provider<asArraySerializer> serializerProvider;

    /**
     * The parameter order differs from the field declaration order: the first provider feeds
     * strategyProvider and the second feeds contextProvider.
     */
    public  findSerializationPropertyOrder(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<asArraySerializer> provider3) {
        this.strategyProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    /**
     * Factory entry point; both branches delegate to createTyping, so each call produces a new
     * findSerializationTyping.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        mark = (slot + 83) % 128;
        boolean z = mark % 2 != 0;
        findSerializationTyping createTyping;
        if (z) {
            createTyping = createTyping();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            createTyping = createTyping();
        }
        mark = (slot + 81) % 128;
        int i = mark;
        if ((i % 2 != 0 ? '\'' : '@') != '@') {
            int i2 = 59 / 0;
        }
        return createTyping;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in strategy, context,
     * serializer order before newTyping runs.
     */
    public findSerializationTyping createTyping() {
        mark = (slot + 115) % 128;
        boolean z = mark % 2 != 0;
        findSerializationTyping typing;
        if (z) {
            typing = newTyping(this.strategyProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            typing = newTyping(this.strategyProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        }
        slot = (mark + 43) % 128;
        int i2 = slot;
        return typing;
    }

    /**
     * Static factory for Dagger wiring; it only stores the providers and calls none of them.
     */
    public static findSerializationPropertyOrder create(Provider<AccessorNamingStrategy> provider, Provider<SettableProducerContext> provider2, Provider<asArraySerializer> provider3) {
        findSerializationPropertyOrder order = new findSerializationPropertyOrder(provider, provider2, provider3);
        slot = (mark + 117) % 128;
        if (slot % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return order;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return order;
        }
    }

    /**
     * Constructs the typing directly from ready values, so callers can bypass the providers.
     */
    public static findSerializationTyping newTyping(AccessorNamingStrategy strategy, SettableProducerContext context, asArraySerializer serializer) {
        findSerializationTyping typing = new findSerializationTyping(strategy, context, serializer);
        slot = (mark + 83) % 128;
        if (slot % 2 == 0) {
            return typing;
        }
        return typing;
    }
}
