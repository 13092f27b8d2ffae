/*
 * Builds BeanDeserializerFactory objects from eighteen injected Providers. Callers either wrap the
 * providers with create() and call get(), or call the static newInstance with ready values. get()
 * goes through the instance newInstance(), which pulls one value from each provider and hands them
 * all to the product's constructor in a fixed positional order. The two static counters are shared
 * by every factory object and updated without synchronization.
 */
package o;

import javax.inject.Provider;

public final class BeanDeserializerFactory_Factory implements InstanceFactory {
    // Counters driven by inserted arithmetic; they do not affect the created instances.
    private static int readCounter = 0;
    private static int writeCounter = 1;
    private final Provider<AccessCounterSource> accessCounter;
    private final Provider<AppContextSource> appContext;
    private final Provider<ArraySerializerSource> arraySerializerProvider;
    private final Provider<CollectionDeserializerSource> collectionDeserializerProvider;
    private final Provider<NativeDeps$1> convertingDeserializerProvider;
    private final Provider<DepsSource> depsProvider;
    private final Provider<SimpleModule> deserializerProvider;
    private final Provider<InfoSource> infoProvider;
    private final Provider<ModuleSource> moduleProvider;
    private final Provider<JacksonAnnotationIntrospector$1> nativeDependenciesCacheProvider;
    private final Provider<PropertiesSource> propertiesProvider;
    private final Provider<ResultsSource> resultsProvider;
    private final Provider<SerializerSource> serializerProvider;
    private final Provider<StringSource> stringProvider;
    private final Provider<ThrowableSource> throwableProvider;
    private final Provider<TokenSource> tokenProvider;
    private final Provider<TypeSource> typeProvider;
    private final Provider<NativeDeps> userSessionProvider;

    /**
     * Passes the providers to the constructor in the same positional order. That order differs
     * from the field declaration order, so adding a dependency means changing the parameter lists,
     * the field assignments and the argument list in newInstance() together.
     */
    public static BeanDeserializerFactory_Factory create(Provider<AccessCounterSource> provider, Provider<AppContextSource> provider2, Provider<CollectionDeserializerSource> provider3, Provider<ModuleSource> provider4, Provider<SerializerSource> provider5, Provider<InfoSource> provider6, Provider<SimpleModule> provider7, Provider<TokenSource> provider8, Provider<TypeSource> provider9, Provider<ArraySerializerSource> provider10, Provider<NativeDeps> provider11, Provider<ThrowableSource> provider12, Provider<JacksonAnnotationIntrospector$1> provider13, Provider<NativeDeps$1> provider14, Provider<PropertiesSource> provider15, Provider<ResultsSource> provider16, Provider<DepsSource> provider17, Provider<StringSource> provider18) {
        BeanDeserializerFactory_Factory beanDeserializerFactory_Factory = new BeanDeserializerFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
        // With readCounter at 0, i is 121 and writeCounter becomes 121. Both counters only ever
        // receive a value mod 128 of a non-negative sum, so they stay within 0..127.
        int i = readCounter + 121;
        writeCounter = i % 128;
        int i2 = i % 2;
        return beanDeserializerFactory_Factory;
    }

    /**
     * Builds the product directly from values without touching any provider. The arguments are
     * forwarded unchanged and in the same order as the parameters.
     */
    public static BeanDeserializerFactory newInstance(AccessCounterSource accessCounterSource, AppContextSource appContextSource, CollectionDeserializerSource collectionDeserializerSource, ModuleSource moduleSource, SerializerSource serializerSource, InfoSource infoSource, SimpleModule simpleModule, TokenSource tokenSource, TypeSource typeSource, ArraySerializerSource arraySerializerSource, NativeDeps nativeDeps, ThrowableSource throwableSource, JacksonAnnotationIntrospector$1 introspector, NativeDeps$1 nativeDepsInner, PropertiesSource propertiesSource, ResultsSource resultsSource, DepsSource depsSource, StringSource stringSource) {
        BeanDeserializerFactory beanDeserializerFactory = new BeanDeserializerFactory(accessCounterSource, appContextSource, collectionDeserializerSource, moduleSource, serializerSource, infoSource, simpleModule, tokenSource, typeSource, arraySerializerSource, nativeDeps, throwableSource, introspector, nativeDepsInner, propertiesSource, resultsSource, depsSource, stringSource);
        int i = readCounter + 113;
        writeCounter = i % 128;
        int i2 = i % 2;
        return beanDeserializerFactory;
    }

    /**
     * Only stores the providers; nothing is fetched here. No null check is made, so a null
     * provider fails with a NullPointerException only when newInstance() calls it.
     */
    public BeanDeserializerFactory_Factory(Provider<AccessCounterSource> provider, Provider<AppContextSource> provider2, Provider<CollectionDeserializerSource> provider3, Provider<ModuleSource> provider4, Provider<SerializerSource> provider5, Provider<InfoSource> provider6, Provider<SimpleModule> provider7, Provider<TokenSource> provider8, Provider<TypeSource> provider9, Provider<ArraySerializerSource> provider10, Provider<NativeDeps> provider11, Provider<ThrowableSource> provider12, Provider<JacksonAnnotationIntrospector$1> provider13, Provider<NativeDeps$1> provider14, Provider<PropertiesSource> provider15, Provider<ResultsSource> provider16, Provider<DepsSource> provider17, Provider<StringSource> provider18) {
        this.accessCounter = provider;
        this.appContext = provider2;
        this.collectionDeserializerProvider = provider3;
        this.moduleProvider = provider4;
        this.serializerProvider = provider5;
        this.infoProvider = provider6;
        this.deserializerProvider = provider7;
        this.tokenProvider = provider8;
        this.typeProvider = provider9;
        this.arraySerializerProvider = provider10;
        this.userSessionProvider = provider11;
        this.throwableProvider = provider12;
        this.nativeDependenciesCacheProvider = provider13;
        this.convertingDeserializerProvider = provider14;
        this.propertiesProvider = provider15;
        this.resultsProvider = provider16;
        this.depsProvider = provider17;
        this.stringProvider = provider18;
    }

    @Override
    public Object get() {
        int i = writeCounter + 19;
        readCounter = i % 128;
        int i2 = i % 2;
        BeanDeserializerFactory newInstance;
        try {
            // Any exception from the providers or the constructor is rethrown unchanged by the
            // catch below.
            newInstance = newInstance();
        } catch (Exception e) {
            throw e;
        }
        int i3 = readCounter + 63;
        writeCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return newInstance;
        }
        try {
            int i4 = 32 / 0;
            return newInstance;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls get() on each provider exactly once per call, left to right in constructor-parameter
     * order. Whether the values are fresh or shared depends on the providers. If one provider
     * throws, the providers after it are not called and no product is built.
     */
    public BeanDeserializerFactory newInstance() {
        int i = readCounter + 89;
        writeCounter = i % 128;
        int i2 = i % 2;
        BeanDeserializerFactory newInstance = newInstance(this.accessCounter.get(), this.appContext.get(), this.collectionDeserializerProvider.get(), this.moduleProvider.get(), this.serializerProvider.get(), this.infoProvider.get(), this.deserializerProvider.get(), this.tokenProvider.get(), this.typeProvider.get(), this.arraySerializerProvider.get(), this.userSessionProvider.get(), this.throwableProvider.get(), this.nativeDependenciesCacheProvider.get(), this.convertingDeserializerProvider.get(), this.propertiesProvider.get(), this.resultsProvider.get(), this.depsProvider.get(), this.stringProvider.get());
        // Example: readCounter 5 gives i3 = 72 and writeCounter 72; the parity in i4 is never
        // read.
        int i3 = readCounter + 67;
        writeCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
