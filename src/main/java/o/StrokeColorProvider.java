/*
 * Supplies StrokeColor for injection. get calls createColor, which resolves the message source,
 * wraps the current and descriptor providers as lazy values, and passes all three to buildColor.
 * buildColor calls LegalAcceptTermsFragmentModule.Companion.provideStrokeColor and passes the
 * result through ProvisionChecks.checkNotNull. All instances share the static counters sequence
 * and lastSequence, which are rewritten modulo 128 on each call.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule;

public final class StrokeColorProvider implements InjectFactory {
    // Counters that are updated on every call.
    private static int sequence = 1;
    private static int lastSequence;
    private javax.inject.Provider<DescriptorSource> descriptorProvider;
    private javax.inject.Provider<MessageSource> messageProvider;
    private javax.inject.Provider<CurrentSource> currentProvider;

    @Override // o.InjectFactory
    public Object get() {
        int unused = 2 % 2;
        int next = lastSequence + 33;
        sequence = next % 128;
        if (next % 2 == 0) {
            createColor();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createColor();
    }

    public StrokeColor createColor() {
        int unused = 2 % 2;
        int next = lastSequence + 19;
        sequence = next % 128;
        if (next % 2 == 0) {
            StrokeColor color = buildColor(this.messageProvider.get(), LazyProviders.lazy(this.currentProvider), LazyProviders.lazy(this.descriptorProvider));
            int trap = 9 / 0;
            return color;
        }
        // Only the message source is resolved here; the current and descriptor values are deferred
        // until the module first reads the lazy wrappers.
        return buildColor(this.messageProvider.get(), LazyProviders.lazy(this.currentProvider), LazyProviders.lazy(this.descriptorProvider));
    }

    public static StrokeColor buildColor(MessageSource messageSource, dagger.Lazy<CurrentSource> currentLazy, dagger.Lazy<DescriptorSource> descriptorLazy) {
        int unused = 2 % 2;
        int next = sequence + 21;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            StrokeColor color = ProvisionChecks.checkNotNull(LegalAcceptTermsFragmentModule.Companion.provideStrokeColor(messageSource, currentLazy, descriptorLazy));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // A null result from the module method goes no further, because checkNotNull handles it
        // here before anything is returned.
        StrokeColor color = ProvisionChecks.checkNotNull(LegalAcceptTermsFragmentModule.Companion.provideStrokeColor(messageSource, currentLazy, descriptorLazy));
        int after = sequence + 103;
        lastSequence = after % 128;
        int parity = after % 2;
        return color;
    }
}
