/*
 * Produces PropertyBindingException objects for dependency injection. get delegates to
 * createException. createException resolves the serializer immediately and wraps the unrecognized
 * and referring providers as Dagger Lazy values through ToEmptyObjectSerializer.valueOf. The
 * static create builds the object with WeekAheadFragmentModule.valueOf.cancel and converts the
 * result through ArrayType.values.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.WeekAheadFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropertyBindingExceptionFactory implements Factory {
    private static int lastCounter;
    private static int counter = 1;
    private Provider<UnrecognizedPropertyException> unrecognizedProvider;
    private Provider<getReferringClass> referringProvider;
    /**
     * The only dependency resolved eagerly on each createException call.
     */
    private Provider<modifyCollectionSerializer> serializerProvider;

    @Override
    public Object get() {
        int i = (lastCounter + 119) % 128;
        counter = i;
        int i2 = i % 2;
        PropertyBindingException createException = createException();
        int i3 = (lastCounter + 27) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return createException;
    }

    public PropertyBindingException createException() {
        int i = (lastCounter + 81) % 128;
        counter = i;
        int i2 = i % 2;
        // Argument order differs from field order: the serializer comes first, then the Lazy
        // wrappers for the unrecognized and referring providers.
        PropertyBindingException create = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.unrecognizedProvider), ToEmptyObjectSerializer.valueOf(this.referringProvider));
        int i3 = (lastCounter + 39) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Both branches make the same two calls, so the result does not depend on which branch runs.
     */
    public static PropertyBindingException create(modifyCollectionSerializer serializer, Lazy<UnrecognizedPropertyException> lazy, Lazy<getReferringClass> lazy2) {
        int i = (counter + 25) % 128;
        lastCounter = i;
        if (i % 2 == 0) {
            return ArrayType.values(WeekAheadFragmentModule.valueOf.cancel(serializer, lazy, lazy2));
        }
        PropertyBindingException values = ArrayType.values(WeekAheadFragmentModule.valueOf.cancel(serializer, lazy, lazy2));
        Object[] obj = null;
        int length = obj.length;
        return values;
    }
}
