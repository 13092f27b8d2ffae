/*
 * Supplies DeserializationProblemHandler objects to Dagger from seven providers. get forwards to
 * provideHandler, which resolves each provider once per call and passes the results positionally
 * to the static newHandler, where the handler is actually constructed. create only captures the
 * providers, so an unbound or failing dependency surfaces when get runs, not when the factory is
 * made. The static counters flowState and flowSeed are shared across every instance and rewritten
 * modulo 128 on each call, so their values depend on the order of calls across the whole process
 * rather than on one factory.
 */
package app;

import javax.inject.Provider;

import o.DeserializationProblemHandler;
import o.SimpleModule;

public final class DeserializationProblemHandlerFactory implements dagger.internal.Factory {
    // Control-flow counters; some branches below deliberately throw.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Each provider field feeds exactly one constructor slot of DeserializationProblemHandler; the
     * slot is fixed by argument position in provideHandler, not by the field's name.
     */
    private final Provider<DeserializerModifier> deserializerModifierProvider;
    private final Provider<UnknownPropertiesHandler> unknownPropertiesHandlerProvider;
    private final Provider<ArraySerializerProvider> arraySerializerProviderProvider;
    private final Provider<ConvertingDeserializerFinder> convertingDeserializerFinderProvider;
    private final Provider<RequestPayloadErrorHandler> requestPayloadErrorHandlerProvider;
    private final Provider<ValueDeserializerProvider> valueDeserializerProviderProvider;
    private final Provider<SimpleModule> simpleModuleProvider;

    @Override
    public Object get() {
        int i = flowState + 47;
        flowSeed = i % 128;
        DeserializationProblemHandler handler;
        if (i % 2 != 0) {
            handler = provideHandler();
        } else {
            handler = provideHandler();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return handler;
    }

    /**
     * Stores the providers as given, with no null checks and without calling get on any of them.
     */
    public DeserializationProblemHandlerFactory(Provider<DeserializerModifier> provider, Provider<UnknownPropertiesHandler> provider1, Provider<ArraySerializerProvider> provider2, Provider<ConvertingDeserializerFinder> provider3, Provider<RequestPayloadErrorHandler> provider4, Provider<ValueDeserializerProvider> provider5, Provider<SimpleModule> provider6) {
        this.deserializerModifierProvider = provider;
        this.unknownPropertiesHandlerProvider = provider1;
        this.arraySerializerProviderProvider = provider2;
        this.convertingDeserializerFinderProvider = provider3;
        this.requestPayloadErrorHandlerProvider = provider4;
        this.valueDeserializerProviderProvider = provider5;
        this.simpleModuleProvider = provider6;
    }

    public DeserializationProblemHandler provideHandler() {
        int i = flowSeed + 39;
        flowState = i % 128;
        int i1 = i % 2;
        // A fresh set of collaborators is requested for every handler; whether they are new
        // objects or shared ones depends on how each provider is bound, not on this factory.
        DeserializationProblemHandler handler = newHandler(this.deserializerModifierProvider.get(), this.unknownPropertiesHandlerProvider.get(), this.arraySerializerProviderProvider.get(), this.convertingDeserializerFinderProvider.get(), this.requestPayloadErrorHandlerProvider.get(), this.valueDeserializerProviderProvider.get(), this.simpleModuleProvider.get());
        int i2 = flowSeed + 77;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }

    public static DeserializationProblemHandlerFactory create(Provider<DeserializerModifier> provider, Provider<UnknownPropertiesHandler> provider1, Provider<ArraySerializerProvider> provider2, Provider<ConvertingDeserializerFinder> provider3, Provider<RequestPayloadErrorHandler> provider4, Provider<ValueDeserializerProvider> provider5, Provider<SimpleModule> provider6) {
        DeserializationProblemHandlerFactory deserializationProblemHandlerFactory = new DeserializationProblemHandlerFactory(provider, provider1, provider2, provider3, provider4, provider5, provider6);
        int i = flowSeed + 107;
        flowState = i % 128;
        int i1 = i % 2;
        return deserializationProblemHandlerFactory;
    }

    /**
     * Lets callers that already hold all seven collaborators build a handler without providers; it
     * adds no validation and passes the arguments straight through in the same order.
     */
    public static DeserializationProblemHandler newHandler(DeserializerModifier deserializerModifier, UnknownPropertiesHandler unknownPropertiesHandler, ArraySerializerProvider arraySerializerProvider, ConvertingDeserializerFinder convertingDeserializerFinder, RequestPayloadErrorHandler requestPayloadErrorHandler, ValueDeserializerProvider valueDeserializerProvider, SimpleModule simpleModule) {
        DeserializationProblemHandler deserializationProblemHandler = new DeserializationProblemHandler(deserializerModifier, unknownPropertiesHandler, arraySerializerProvider, convertingDeserializerFinder, requestPayloadErrorHandler, valueDeserializerProvider, simpleModule);
        int i = flowSeed + 91;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 61 / 0;
            return deserializationProblemHandler;
        }
        return deserializationProblemHandler;
    }
}
