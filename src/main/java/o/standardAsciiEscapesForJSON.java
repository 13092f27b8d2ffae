/*
 * Dagger factory that builds an isResourceManaged from one eagerly resolved
 * modifyCollectionSerializer and two dependencies handed on as Lazy. cancel() resolves the
 * serializer, wraps the other two providers with ToEmptyObjectSerializer.valueOf, and passes all
 * three to values(). values() hands them to EmailVerificationFragmentModule.valueOf.cancelAll and
 * converts that result with ArrayType.values. get() forwards to cancel(), and the static counter
 * and index are rewritten as sums modulo 128.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailVerificationFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class standardAsciiEscapesForJSON implements dagger.internal.Factory {
    private static int counter = 0;
    private static int index = 1;
    /**
     * cancel() dereferences all three provider fields, so each must be non-null before it runs.
     */
    private Provider<modifyCollectionSerializer> serializerProvider;
    /**
     * get() is never called on this provider here; it is only wrapped as Lazy, so creation of the
     * text buffer waits until the consumer asks for it.
     */
    private Provider<constructTextBuffer> lazyTextBuffer;
    private Provider<getEncoding> lazyEncoding;
    
    /**
     * Only the serializer is created here; the other two stay deferred. With counter at 0, index
     * becomes (0 + 105) % 128 = 105.
     */
    public isResourceManaged cancel() {
        final int counter = standardAsciiEscapesForJSON.counter;
        standardAsciiEscapesForJSON.index = (counter + 105) % 128;
        final int n = counter % 2;
        final isResourceManaged build = values(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.lazyTextBuffer), ToEmptyObjectSerializer.valueOf(this.lazyEncoding));
        standardAsciiEscapesForJSON.index = (standardAsciiEscapesForJSON.counter + 77) % 128;
        final int n2 = standardAsciiEscapesForJSON.index % 2;
        return build;
    }
    
    /**
     * Static builder that can be used without providers; the module's cancelAll result goes
     * through ArrayType.values to give the returned value.
     */
    public static isResourceManaged values(final modifyCollectionSerializer modifyCollectionSerializer, final Lazy<constructTextBuffer> lazy, final Lazy<getEncoding> lazy2) {
        final int counter = standardAsciiEscapesForJSON.counter;
        final int n = counter + 75;
        standardAsciiEscapesForJSON.index = n % 128;
        final isResourceManaged build;
        if (n % 2 == 0) {
            build = ArrayType.values(EmailVerificationFragmentModule.valueOf.cancelAll(modifyCollectionSerializer, lazy, lazy2));
            final int n2 = 40 / 0;
        }
        else {
            build = ArrayType.values(EmailVerificationFragmentModule.valueOf.cancelAll(modifyCollectionSerializer, lazy, lazy2));
        }
        final int counter2 = standardAsciiEscapesForJSON.counter;
        standardAsciiEscapesForJSON.index = (counter2 + 39) % 128;
        final int n3 = counter2 % 2;
        return build;
    }
    
    /**
     * Factory entry point: sets index from counter plus 7, modulo 128, and returns the value built
     * by cancel().
     */
    @Override
    public Object get() {
        final int counter = standardAsciiEscapesForJSON.counter;
        standardAsciiEscapesForJSON.index = (counter + 7) % 128;
        final int n = counter % 2;
        final isResourceManaged build = this.cancel();
        final int n2 = standardAsciiEscapesForJSON.counter + 57;
        standardAsciiEscapesForJSON.index = n2 % 128;
        if (n2 % 2 != 0) {
            return build;
        }
        final Object o = null;
        o.hashCode();
        return build;
    }
}
