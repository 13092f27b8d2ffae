/*
 * Dagger factory for _skipColon that holds seven providers. On each get it draws one value from
 * every provider and passes them to the static create in constructor order: addNewConsumer,
 * setEncoding, _parseName2, getFilterContext, mayMatchProperty, nextIntValue,
 * buildArraySerializer. Nothing is cached, so each get builds a new _skipColon from fresh provider
 * values.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SkipColonSupplier implements Factory {
    private final Provider<addNewConsumer> consumerProvider;
    private final Provider<setEncoding> encodingProvider;
    private final Provider<_parseName2> nameProvider;
    private final Provider<getFilterContext> contextProvider;
    private final Provider<mayMatchProperty> propertyProvider;
    private final Provider<nextIntValue> valueProvider;
    private final Provider<buildArraySerializer> serializerProvider;

    /**
     * Only stores the providers; none is called until createColon runs, so making the factory
     * builds no dependencies.
     */
    public SkipColonSupplier(Provider<addNewConsumer> consumerProvider, Provider<setEncoding> encodingProvider,
                             Provider<_parseName2> nameProvider, Provider<getFilterContext> contextProvider,
                             Provider<mayMatchProperty> propertyProvider,
                             Provider<nextIntValue> valueProvider,
                             Provider<buildArraySerializer> serializerProvider) {
        this.consumerProvider = consumerProvider;
        this.encodingProvider = encodingProvider;
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
        this.propertyProvider = propertyProvider;
        this.valueProvider = valueProvider;
        this.serializerProvider = serializerProvider;
    }

    public _skipColon createColon() {
        // The providers are read left to right, matching the parameter order of create and of the
        // _skipColon constructor.
        return create(this.consumerProvider.get(), this.encodingProvider.get(), this.nameProvider.get(), this.contextProvider.get(), this.propertyProvider.get(), this.valueProvider.get(), this.serializerProvider.get());
    }

    /**
     * Static entry point that wraps the seven providers in a new factory.
     */
    public static SkipColonSupplier of(Provider<addNewConsumer> consumerProvider, Provider<setEncoding> encodingProvider, Provider<_parseName2> nameProvider, Provider<getFilterContext> contextProvider, Provider<mayMatchProperty> propertyProvider, Provider<nextIntValue> valueProvider, Provider<buildArraySerializer> serializerProvider) {
        return new SkipColonSupplier(consumerProvider, encodingProvider, nameProvider, contextProvider, propertyProvider, valueProvider, serializerProvider);
    }

    /**
     * Lets code outside the provider graph build a _skipColon from values it already has.
     */
    public static _skipColon create(addNewConsumer consumer, setEncoding encoding, _parseName2 name, getFilterContext context, mayMatchProperty property, nextIntValue value, buildArraySerializer serializer) {
        return new _skipColon(consumer, encoding, name, context, property, value, serializer);
    }

    @Override
    public Object get() {
        return createColon();
    }
}
