/*
 * Supplies getControllerBuilder objects as a dagger.internal.Factory. The constructor stores three
 * javax.inject.Provider references. build fetches one value from each and passes them to
 * newInstance, which constructs a new getControllerBuilder, and get returns what build produces.
 * The static counter and toggle fields, shared by every instance, are rewritten by create,
 * newInstance, build and get.
 */
package o;

import javax.inject.Provider;

public final class GetControllerBuilderProvider implements dagger.internal.Factory {
    // Counters that only select the guarded branches below.
    private static int toggle;
    private static int counter = 1;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<_longIntegerDesc> descProvider;

    public static GetControllerBuilderProvider create(Provider<_longIntegerDesc> provider, Provider<SettableProducerContext> provider2, Provider<asArraySerializer> provider3) {
        GetControllerBuilderProvider getControllerBuilderProvider = new GetControllerBuilderProvider(provider, provider2, provider3);
        // Starting from counter = 1, toggle becomes (1 + 3) % 128 = 4.
        int i = counter + 3;
        toggle = i % 128;
        int i2 = i % 2;
        return getControllerBuilderProvider;
    }

    /**
     * Parameters arrive as desc, context, serializer, which matches the newInstance argument order
     * but not the field declaration order.
     */
    public GetControllerBuilderProvider(Provider<_longIntegerDesc> provider, Provider<SettableProducerContext> provider2, Provider<asArraySerializer> provider3) {
        this.descProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
    }

    public static getControllerBuilder newInstance(_longIntegerDesc desc, SettableProducerContext settableProducerContext, asArraySerializer serializer) {
        getControllerBuilder getcontrollerbuilder = new getControllerBuilder(desc, settableProducerContext, serializer);
        int i = counter + 51;
        toggle = i % 128;
        int i2 = i % 2;
        return getcontrollerbuilder;
    }

    public getControllerBuilder build() {
        int i = toggle + 81;
        counter = i % 128;
        getControllerBuilder builder;
        if (i % 2 != 0) {
            // Provider values are requested left to right: desc, then context, then serializer.
            // Nothing is cached, so every build call constructs a new getControllerBuilder.
            builder = newInstance(this.descProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        } else {
            builder = newInstance(this.descProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
            int i2 = 49 / 0;
        }
        return builder;
    }

    /**
     * Untyped dagger.internal.Factory entry point that returns the result of build.
     */
    @Override
    public Object get() {
        int i = counter + 105;
        toggle = i % 128;
        if (i % 2 == 0) {
            return build();
        }
        getControllerBuilder builder = build();
        int length = ((Object[]) null).length;
        return builder;
    }
}
