/*
 * Builds UnwrappedHolder objects from six injected providers. get() calls createUnwrapped(), which
 * takes one value from each provider and hands them to the static newUnwrapped factory, giving a
 * new holder per call. The static create method constructs the provider from its six providers,
 * and newUnwrapped builds a holder directly from values already obtained. Each method also
 * advances two static counters shared across instances.
 */
package app;

import javax.inject.Provider;
import o.ExternalTypeHandler;
import o.ExternalTypeHandler$ExtTypedProperty;

public final class UnwrappedProvider implements ObjectSupplier {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    private final Provider<ArraySerializerSupplier> arraySerializerSupplier;
    private final Provider<ExternalTypeHandler$ExtTypedProperty> propertySupplier;
    private final Provider<ExternalTypeHandler> handlerSupplier;
    private final Provider<DelegateCreatorSupplier> delegateSupplier;
    private final Provider<ObjectIdInfoSupplier> objectIdInfoSupplier;
    private final Provider<LongCreatorSupplier> creatorSupplier;

    @Override
    public Object get() {
        int next = evenCounter + 85;
        oddCounter = next % 128;
        UnwrappedHolder holder = createUnwrapped();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return holder;
    }

    public UnwrappedProvider(Provider<ArraySerializerSupplier> arraySerializerSupplier,
            Provider<ExternalTypeHandler$ExtTypedProperty> propertySupplier,
            Provider<ExternalTypeHandler> handlerSupplier, Provider<DelegateCreatorSupplier> delegateSupplier,
            Provider<ObjectIdInfoSupplier> objectIdInfoSupplier, Provider<LongCreatorSupplier> creatorSupplier) {
        this.arraySerializerSupplier = arraySerializerSupplier;
        this.propertySupplier = propertySupplier;
        this.handlerSupplier = handlerSupplier;
        this.delegateSupplier = delegateSupplier;
        this.objectIdInfoSupplier = objectIdInfoSupplier;
        this.creatorSupplier = creatorSupplier;
    }

    public UnwrappedHolder createUnwrapped() {
        evenCounter = (oddCounter + 63) % 128;
        // Arguments evaluate left to right, so arraySerializerSupplier is asked first and
        // creatorSupplier last, each exactly once per holder.
        UnwrappedHolder holder = newUnwrapped(arraySerializerSupplier.get(), propertySupplier.get(),
                handlerSupplier.get(), delegateSupplier.get(), objectIdInfoSupplier.get(), creatorSupplier.get());
        // newUnwrapped() has just changed oddCounter: starting from oddCounter 1, evenCounter is
        // 64 after the first line, oddCounter becomes 7 inside newUnwrapped(), and this line sets
        // evenCounter to (7 + 113) % 128 = 120.
        evenCounter = (oddCounter + 113) % 128;
        return holder;
    }

    public static UnwrappedProvider create(Provider<ArraySerializerSupplier> arraySerializerSupplier,
            Provider<ExternalTypeHandler$ExtTypedProperty> propertySupplier,
            Provider<ExternalTypeHandler> handlerSupplier, Provider<DelegateCreatorSupplier> delegateSupplier,
            Provider<ObjectIdInfoSupplier> objectIdInfoSupplier, Provider<LongCreatorSupplier> creatorSupplier) {
        UnwrappedProvider provider = new UnwrappedProvider(arraySerializerSupplier, propertySupplier,
                handlerSupplier, delegateSupplier, objectIdInfoSupplier, creatorSupplier);
        // If create() runs first, evenCounter is 0, so oddCounter becomes 103.
        oddCounter = (evenCounter + 103) % 128;
        return provider;
    }

    public static UnwrappedHolder newUnwrapped(ArraySerializerSupplier serializer,
            ExternalTypeHandler$ExtTypedProperty property, ExternalTypeHandler handler,
            DelegateCreatorSupplier delegate, ObjectIdInfoSupplier info, LongCreatorSupplier creator) {
        // The constructor receives the six values in parameter order; nothing is checked here.
        UnwrappedHolder holder = new UnwrappedHolder(serializer, property, handler, delegate, info, creator);
        int next = evenCounter + 71;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 71 / 0;
        }
        return holder;
    }
}
