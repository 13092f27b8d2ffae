/*
 * Supplies TypeIdModel instances built from twelve injected providers. get calls resolveTypeId,
 * which takes one value from each provider and passes them to newTypeIdModel; that method calls
 * the TypeIdModel constructor with the same argument order. create is a static factory around the
 * constructor. The static counters seed and slot are stepped on every call. seed stays odd and
 * slot even, because each step adds an odd number to one of them and stores the result mod 128 in
 * the other.
 */
package o;

import javax.inject.Provider;

public final class TypeIdResolverProvider implements ObjectSupplier {
    // Call counters; their parity selects the branches below.
    private static int seed = 1;
    private static int slot;
    /**
     * Each field is assigned once in the constructor and read only in resolveTypeId.
     */
    private final Provider<InstantiatorSource> creatorProvider;
    private final Provider<ErrorThrowingDeserializer> deserializerProvider;
    private final Provider<MemberMethods> failedProvider;
    private final Provider<ExternalTypeHandler> factoryProvider;
    private final Provider<ExternalTypeHandler$ExtTypedProperty> idResolverProvider;
    private final Provider<IdResolver> idValueProvider;
    private final Provider<PropertyNameResolver> implProvider;
    private final Provider<NameOverride> managerProvider;
    private final Provider<NullsConstantProvider> nullsProvider;
    private final Provider<Selector> selectorProvider;
    private final Provider<ObjectSerializer> serializerProvider;
    private final Provider<DoubleCreator> utilProvider;

    /**
     * Parameters follow a different order from the field declarations: provider is the serializer
     * and provider12 the name resolver. create and newTypeIdModel use this same order, so keep all
     * three aligned when a dependency is added.
     */
    public TypeIdResolverProvider(Provider<ObjectSerializer> provider, Provider<NullsConstantProvider> provider2, Provider<ExternalTypeHandler$ExtTypedProperty> provider3, Provider<ErrorThrowingDeserializer> provider4, Provider<IdResolver> provider5, Provider<ExternalTypeHandler> provider6, Provider<NameOverride> provider7, Provider<InstantiatorSource> provider8, Provider<DoubleCreator> provider9, Provider<MemberMethods> provider10, Provider<Selector> provider11, Provider<PropertyNameResolver> provider12) {
        this.serializerProvider = provider;
        this.nullsProvider = provider2;
        this.idResolverProvider = provider3;
        this.deserializerProvider = provider4;
        this.idValueProvider = provider5;
        this.factoryProvider = provider6;
        this.managerProvider = provider7;
        this.creatorProvider = provider8;
        this.utilProvider = provider9;
        this.failedProvider = provider10;
        this.selectorProvider = provider11;
        this.implProvider = provider12;
    }

    public TypeIdModel resolveTypeId() {
        // seed is odd, so i is even; on the first call it is 14, which becomes slot.
        int i = seed + 13;
        slot = i % 128;
        int i2 = i % 2;
        // Every provider's get is called on each resolve, so whether values are shared or fresh is
        // up to each provider.
        TypeIdModel newTypeIdModel = newTypeIdModel(this.serializerProvider.get(), this.nullsProvider.get(), this.idResolverProvider.get(), this.deserializerProvider.get(), this.idValueProvider.get(), this.factoryProvider.get(), this.managerProvider.get(), this.creatorProvider.get(), this.utilProvider.get(), this.failedProvider.get(), this.selectorProvider.get(), this.implProvider.get());
        int i3 = slot + 19;
        seed = i3 % 128;
        // slot is even, so i3 is odd and this return is the one taken; with slot 14, i3 is 33 and
        // seed becomes 33.
        if (i3 % 2 != 0) {
            return newTypeIdModel;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return newTypeIdModel;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static TypeIdResolverProvider create(Provider<ObjectSerializer> provider, Provider<NullsConstantProvider> provider2, Provider<ExternalTypeHandler$ExtTypedProperty> provider3, Provider<ErrorThrowingDeserializer> provider4, Provider<IdResolver> provider5, Provider<ExternalTypeHandler> provider6, Provider<NameOverride> provider7, Provider<InstantiatorSource> provider8, Provider<DoubleCreator> provider9, Provider<MemberMethods> provider10, Provider<Selector> provider11, Provider<PropertyNameResolver> provider12) {
        // Only stores the providers; none is called until get.
        TypeIdResolverProvider typeIdResolverProvider = new TypeIdResolverProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int i = seed + 19;
        slot = i % 128;
        // seed is odd, so i is even and the new instance is returned here.
        if (i % 2 == 0) {
            return typeIdResolverProvider;
        }
        try {
            int i2 = 3 / 0;
            return typeIdResolverProvider;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static TypeIdModel newTypeIdModel(ObjectSerializer objectSerializer, NullsConstantProvider nullsConstantProvider, ExternalTypeHandler$ExtTypedProperty externalTypeHandler$ExtTypedProperty, ErrorThrowingDeserializer errorThrowingDeserializer, IdResolver idResolver, ExternalTypeHandler externalTypeHandler, NameOverride nameOverride, InstantiatorSource instantiatorSource, DoubleCreator doubleCreator, MemberMethods memberMethods, Selector selector, PropertyNameResolver propertyNameResolver) {
        // Arguments reach the constructor in exactly the order received.
        TypeIdModel typeIdModel = new TypeIdModel(objectSerializer, nullsConstantProvider, externalTypeHandler$ExtTypedProperty, errorThrowingDeserializer, idResolver, externalTypeHandler, nameOverride, instantiatorSource, doubleCreator, memberMethods, selector, propertyNameResolver);
        int i = seed + 15;
        slot = i % 128;
        int i2 = i % 2;
        return typeIdModel;
    }

    @Override
    public Object get() {
        // slot is even, so i is odd and seed stays odd before resolveTypeId runs.
        int i = slot + 17;
        seed = i % 128;
        int i2 = i % 2;
        TypeIdModel resolveTypeId = resolveTypeId();
        // seed is odd, so slot gets an even value again.
        int i3 = seed + 7;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return resolveTypeId;
    }
}
