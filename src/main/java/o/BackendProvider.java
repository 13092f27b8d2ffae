package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

/**
 * Builds a toUByteOrNull from a message and two dependencies that are handed over as dagger.Lazy
 * rather than as resolved values.
 */
public final class BackendProvider implements Factory
{
    // Invocation counters updated by every method of this provider
    private static int counter;
    private static int lastCounter = 1;
    private javax.inject.Provider<getAvgLeftTorqueEffectiveness> firstLazyProvider;
    private javax.inject.Provider<getAsNumber> secondLazyProvider;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;

    @Override
    public Object get() {
        final int n = lastCounter + 93;
        counter = n % 128;
        final int n2 = n % 2;
        final toUByteOrNull provide = this.provide();
        final int n3 = lastCounter + 3;
        counter = n3 % 128;
        final int n4 = n3 % 2;
        return provide;
    }
    
    public toUByteOrNull provide() {
        final int n = lastCounter + 41;
        counter = n % 128;
        if (n % 2 != 0) {
            wrap(this.messageProvider.get(), DoubleCheck.lazy(this.firstLazyProvider), DoubleCheck.lazy(this.secondLazyProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // The message is resolved here. The two providers are only converted to dagger.Lazy
        // through DoubleCheck.lazy, not resolved.
        return wrap(this.messageProvider.get(), DoubleCheck.lazy(this.firstLazyProvider), DoubleCheck.lazy(this.secondLazyProvider));
    }
    
    public static toUByteOrNull wrap(final PlatformVariantSelector createMessage, final dagger.Lazy<getAvgLeftTorqueEffectiveness> lazy, final dagger.Lazy<getAsNumber> lazy2) {
        final int n = lastCounter + 43;
        counter = n % 128;
        final int n2 = n % 2;
        // Static path that hands the three inputs on unchanged and returns whatever
        // Preconditions.checkNotNullFromProvides makes of the built value.
        final toUByteOrNull wrapped = dagger.internal.Preconditions.checkNotNullFromProvides(SelectAccountFragmentModule.ProtoBufTypeBuilder.setIconSize(createMessage, lazy, lazy2));
        final int n3 = lastCounter + 5;
        counter = n3 % 128;
        final int n4 = n3 % 2;
        return wrapped;
    }
}
