/*
 * Builds FieldPresenceHandler objects from four injected providers. get() calls the instance
 * createHandler(), which asks each provider for one value and passes the four values to the static
 * createHandler, which calls the FieldPresenceHandler constructor. The static create method builds
 * the factory from the same four providers that the constructor takes. Nothing is cached, so every
 * call produces a new handler.
 */
package app;

import o.ThrottlingProducer;
import javax.inject.Provider;

public final class ValueHandlerFactory implements ObjectFactory {
    private static int stateA = 1;
    private static int stateB;
    /**
     * These providers are called again on every createHandler() call, so each handler receives
     * whatever its provider returns at that moment.
     */
    private final Provider<SerializationValidator> serializerProvider;
    private final Provider<SimpleBeanPropertyFilter> filterProvider;
    private final Provider<KeepTrace> parametersProvider;
    private final Provider<ThrottlingProducer<ETModel>> producerProvider;


    @Override
    public Object get() {
        int i = stateB;
        int i2 = i + 49;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        FieldPresenceHandler createHandler = createHandler();
        int i4 = stateB + 93;
        stateA = i4 % 128;
        boolean z = true;
        int i5 = i4 % 2;
        if (i5 == 0) {
            z = false;
        }
        if (z) {
            return createHandler;
        }
        int i6 = 54 / 0;
        return createHandler;
    }

    /**
     * Only stores the providers and does not call them; their values are first requested in
     * createHandler().
     */
    public ValueHandlerFactory(Provider<SerializationValidator> provider, Provider<SimpleBeanPropertyFilter> serializationConfigProvider, Provider<KeepTrace> keepTraceProvider, Provider<ThrottlingProducer<ETModel>> eTModelDecoratorProvider) {
        this.serializerProvider = provider;
        this.filterProvider = serializationConfigProvider;
        this.parametersProvider = keepTraceProvider;
        this.producerProvider = eTModelDecoratorProvider;
    }

    public FieldPresenceHandler createHandler() {
        int i = stateB + 105;
        stateA = i % 128;
        int i2 = i % 2;
        // Values are requested in field order: serializer, filter, parameters, then producer.
        FieldPresenceHandler fieldPresenceHandler = createHandler(this.serializerProvider.get(), this.filterProvider.get(), this.parametersProvider.get(), this.producerProvider.get());
        int i3 = stateB + 79;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return fieldPresenceHandler;
    }

    /**
     * Static entry point that takes the same four providers in the same order as the constructor.
     */
    public static ValueHandlerFactory create(Provider<SerializationValidator> provider, Provider<SimpleBeanPropertyFilter> serializationConfigProvider, Provider<KeepTrace> keepTraceProvider, Provider<ThrottlingProducer<ETModel>> eTModelDecoratorProvider) {
        ValueHandlerFactory valueHandlerFactory = new ValueHandlerFactory(provider, serializationConfigProvider, keepTraceProvider, eTModelDecoratorProvider);
        int i = stateA + 79;
        stateB = i % 128;
        int i2 = i % 2;
        if (!(i2 != 0)) {
            return valueHandlerFactory;
        }
        try {
            int length = ((Object[]) null).length;
            return valueHandlerFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a handler from values that are already resolved, with no providers involved; the
     * instance createHandler() ends up here.
     */
    public static FieldPresenceHandler createHandler(SerializationValidator serializationValidator, SimpleBeanPropertyFilter serializationConfig, KeepTrace keepTrace, ThrottlingProducer<ETModel> eTModelDecorator) {
        FieldPresenceHandler fieldPresenceHandler = new FieldPresenceHandler(serializationValidator, serializationConfig, keepTrace, eTModelDecorator);
        int i = stateB + 97;
        stateA = i % 128;
        int i2 = i % 2;
        return fieldPresenceHandler;
    }
}
