/*
 * Supplies Share objects to Dagger. Each get() call resolves four providers and passes the values
 * to InWorkoutFragmentModule.cancelAll.values. That result goes through ArrayType.values before it
 * is returned. Unlike the other factories here, no constructor is called directly, so both helper
 * calls decide what comes back.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareFactory implements Factory {

    private final Provider<showTopArrow> arrowProvider;
    private final Provider<typeSerializer> typeSerializerProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<asArraySerializer> arraySerializerProvider;

    public ShareFactory(Provider<showTopArrow> provider, Provider<typeSerializer> provider1,
            Provider<SettableProducerContext> provider2,
            Provider<asArraySerializer> provider3) {
        arrowProvider = provider;
        typeSerializerProvider = provider1;
        contextProvider = provider2;
        arraySerializerProvider = provider3;
    }

    /**
     * Providers are resolved in field order: arrow, type serializer, context, then array
     * serializer.
     */
    public Share createShare() {
        return buildShare(
                arrowProvider.get(),
                typeSerializerProvider.get(),
                contextProvider.get(),
                arraySerializerProvider.get());
    }

    public static ShareFactory create(Provider<showTopArrow> provider,
            Provider<typeSerializer> provider1, Provider<SettableProducerContext> provider2,
            Provider<asArraySerializer> provider3) {
        return new ShareFactory(provider, provider1, provider2, provider3);
    }

    /**
     * Static path for callers already holding the four values; the argument order matches the
     * module method's parameters.
     */
    public static Share buildShare(showTopArrow arrow, typeSerializer serializer,
            SettableProducerContext context, asArraySerializer arraySerializer) {
        return ArrayType.values(
                InWorkoutFragmentModule.cancelAll.values(
                        arrow, serializer, context, arraySerializer));
    }

    @Override
    public Object get() {
        return createShare();
    }
}
