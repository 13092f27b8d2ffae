/*
 * A factory that produces LegacyNativeDialogParameters from three providers. provide() resolves
 * the serializer at once and wraps the share-constants and share-validation providers with
 * ToEmptyObjectSerializer.lazy. It then calls the static newInstance(), which passes all three to
 * ClassWorkoutFragmentModule.Companion.provideDialogParameters and casts the value
 * ArrayType.checkNotNull returns. get() just delegates to provide(). The static state and seed
 * counters are shared by all instances.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Creates {@link LegacyNativeDialogParameters} through {@link ClassWorkoutFragmentModule}.
 */
public final class LegacyNativeDialogParametersFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    private Provider<ShareConstants> shareConstantsProvider;
    private Provider<ShareContentValidation> shareValidationProvider;
    private Provider<ParametersSerializer> serializerProvider;

    /**
     * Parameter order (serializer, constants, validation) differs from the field declaration order
     * but matches newInstance().
     */
    public LegacyNativeDialogParametersFactory(Provider<ParametersSerializer> serializerProvider, Provider<ShareConstants> shareConstantsProvider, Provider<ShareContentValidation> shareValidationProvider) {
        this.serializerProvider = serializerProvider;
        this.shareConstantsProvider = shareConstantsProvider;
        this.shareValidationProvider = shareValidationProvider;
    }

    public final LegacyNativeDialogParameters provide() {
        LegacyNativeDialogParameters newInstance;
        state = (seed + 109) % 128;
        // The serializer is fetched on every call, while the other two reach newInstance as dagger
        // Lazy values, so their resolution is left to whoever reads those Lazy values.
        newInstance = newInstance(this.serializerProvider.get(), ToEmptyObjectSerializer.lazy(this.shareConstantsProvider), ToEmptyObjectSerializer.lazy(this.shareValidationProvider));
        int i = seed + 109;
        state = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return newInstance;
    }

    @Override
    public Object get() {
        LegacyNativeDialogParameters parameters;
        int i = seed + 113;
        state = i % 128;
        if (i % 2 == 0) {
            parameters = provide();
        } else {
            parameters = provide();
            ((Object) null).hashCode();
        }
        return parameters;
    }

    public static LegacyNativeDialogParameters newInstance(ParametersSerializer serializer, Lazy<ShareConstants> lazy, Lazy<ShareContentValidation> lazy2) {
        state = (seed + 29) % 128;
        // Because of the cast, a module result of another type fails here with ClassCastException
        // rather than later.
        LegacyNativeDialogParameters parameters = (LegacyNativeDialogParameters) ArrayType.checkNotNull(ClassWorkoutFragmentModule.Companion.provideDialogParameters(serializer, lazy, lazy2));
        int i = state + 99;
        seed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return parameters;
    }
}
