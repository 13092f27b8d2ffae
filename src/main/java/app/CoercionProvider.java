/*
 * Dagger factory for ScalarTypeHandler: get calls create, which takes one value from each of the
 * four providers and passes them to the static create, which constructs the handler. newInstance
 * builds the factory and the static create builds a handler directly, without providers. Because
 * each get queries the providers again, whether dependencies are shared across handlers depends on
 * the Provider instances supplied.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class CoercionProvider implements dagger.internal.Factory {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Provider<BooleanValueSource> valueProvider;
    private final Provider<DeserializerSource> deserializerProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ProducerContext> contextProvider;

    @Override
    public Object get() {
        int w = sequenceA + 115;
        sequenceB = w % 128;
        Object create = create();
        if (w % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return create;
    }

    /**
     * Parameter order (deserializer, context, value source, activity) differs from the field order
     * but matches newInstance, so callers pass the same four providers in the same order to
     * either.
     */
    public CoercionProvider(Provider<DeserializerSource> provider, Provider<ProducerContext> provider2, Provider<BooleanValueSource> provider3, Provider<FragmentActivity> provider4) {
        this.deserializerProvider = provider;
        this.contextProvider = provider2;
        this.valueProvider = provider3;
        this.activityProvider = provider4;
    }

    public ScalarTypeHandler create() {
        sequenceA = (sequenceB + 69) % 128;
        // Providers are queried once each per call, in deserializer, context, value source,
        // activity order, which is also the static create's parameter order.
        ScalarTypeHandler create = create(this.deserializerProvider.get(), this.contextProvider.get(), this.valueProvider.get(), this.activityProvider.get());
        sequenceA = (sequenceB + 11) % 128;
        return create;
    }

    public static CoercionProvider newInstance(Provider<DeserializerSource> provider, Provider<ProducerContext> provider2, Provider<BooleanValueSource> provider3, Provider<FragmentActivity> provider4) {
        CoercionProvider coercionProvider = new CoercionProvider(provider, provider2, provider3, provider4);
        sequenceA = (sequenceB + 111) % 128;
        return coercionProvider;
    }

    public static ScalarTypeHandler create(DeserializerSource deserializer, ProducerContext callerContext, BooleanValueSource valueSource, FragmentActivity fragmentActivity) {
        // Constructs a new ScalarTypeHandler on each call; nothing is cached between calls.
        ScalarTypeHandler handler = new ScalarTypeHandler(deserializer, callerContext, valueSource, fragmentActivity);
        sequenceA = (sequenceB + 69) % 128;
        return handler;
    }
}
