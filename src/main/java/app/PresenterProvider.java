/*
 * Assembles a Presenter from nine injected dependencies. get calls createPresenter, which pulls
 * one value from each provider and forwards them to the static newPresenter. newPresenter then
 * calls the Presenter constructor with those values in the same order. create builds the provider
 * itself from the same nine providers. The static counters are shared across instances and reduced
 * modulo 128. The presenter is built the same way whatever their values.
 */
package app;

import javax.inject.Provider;

public final class PresenterProvider implements InstanceFactory {
    // Counter arithmetic with parity checks; the throwing branch is unreachable.
    private static int counter = 1;
    private static int shadowCounter;
    private final Provider<BeanClassLookup> gbcProvider;
    private final Provider<JacksonFeature> featureProvider;
    private final Provider<ArraySerializerBuilder> serializerProvider;
    private final Provider<SerializerModifier> serializer1Provider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<JacksonAnnotationIntrospector$1> userSessionProvider;
    private final Provider<CacheCreator> cacheProvider;
    private final Provider<CollectionTypeMapper> typeProvider;
    /**
     * methodsProvider is declared last but is the second constructor argument and the second value
     * passed on, so field order here does not match call order.
     */
    private final Provider<FactoryMethods> methodsProvider;

    @Override
    public Object get() {
        int step = shadowCounter + 19;
        counter = step % 128;
        Presenter presenter = createPresenter();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        shadowCounter = (counter + 33) % 128;
        return presenter;
    }

    /**
     * Every parameter has a distinct Provider type argument, so swapping two arguments fails to
     * compile rather than wiring the wrong dependency.
     */
    public PresenterProvider(Provider<BeanClassLookup> gbc,
            Provider<FactoryMethods> methods,
            Provider<JacksonFeature> feature,
            Provider<ArraySerializerBuilder> serializer,
            Provider<SerializerModifier> serializer1,
            Provider<SimpleModule> module,
            Provider<JacksonAnnotationIntrospector$1> userSession,
            Provider<CacheCreator> cache,
            Provider<CollectionTypeMapper> type) {
        this.gbcProvider = gbc;
        this.methodsProvider = methods;
        this.featureProvider = feature;
        this.serializerProvider = serializer;
        this.serializer1Provider = serializer1;
        this.moduleProvider = module;
        this.userSessionProvider = userSession;
        this.cacheProvider = cache;
        this.typeProvider = type;
    }

    public Presenter createPresenter() {
        counter = (shadowCounter + 5) % 128;
        // Each provider is queried exactly once per call, left to right in this order, so a
        // provider with side effects sees the same sequence every time a presenter is built.
        Presenter presenter = newPresenter(this.gbcProvider.get(),
                this.methodsProvider.get(),
                this.featureProvider.get(),
                this.serializerProvider.get(),
                this.serializer1Provider.get(),
                this.moduleProvider.get(),
                this.userSessionProvider.get(),
                this.cacheProvider.get(),
                this.typeProvider.get());
        counter = (shadowCounter + 107) % 128;
        return presenter;
    }

    public static PresenterProvider create(Provider<BeanClassLookup> gbc,
            Provider<FactoryMethods> methods,
            Provider<JacksonFeature> feature,
            Provider<ArraySerializerBuilder> serializer,
            Provider<SerializerModifier> serializer1,
            Provider<SimpleModule> module,
            Provider<JacksonAnnotationIntrospector$1> userSession,
            Provider<CacheCreator> cache,
            Provider<CollectionTypeMapper> type) {
        PresenterProvider provider = new PresenterProvider(gbc, methods, feature, serializer, serializer1, module, userSession, cache, type);
        shadowCounter = (counter + 117) % 128;
        return provider;
    }

    /**
     * Values arrive positionally under different names: featureProvider's as closeAction,
     * serializerProvider's as event, serializer1Provider's as logHumanEngagementEvent,
     * moduleProvider's as humanEngagementWaterfallProvider, userSessionProvider's as buildMode,
     * cacheProvider's as featureComponentProvider and typeProvider's as someActionsProvider. Match
     * by type, not name, when tracing a dependency.
     */
    public static Presenter newPresenter(BeanClassLookup beanClassLookup,
            FactoryMethods factoryMethods,
            JacksonFeature closeAction,
            ArraySerializerBuilder event,
            SerializerModifier logHumanEngagementEvent,
            SimpleModule humanEngagementWaterfallProvider,
            JacksonAnnotationIntrospector$1 buildMode,
            CacheCreator featureComponentProvider,
            CollectionTypeMapper someActionsProvider) {
        Presenter presenter = new Presenter(beanClassLookup,
                factoryMethods,
                closeAction,
                event,
                logHumanEngagementEvent,
                humanEngagementWaterfallProvider,
                buildMode,
                featureComponentProvider,
                someActionsProvider);
        counter = (shadowCounter + 17) % 128;
        return presenter;
    }
}
