/*
 * Supplies a UnitSlug to a Dagger graph by delegating to
 * LegalAcceptTermsFragmentModule.Companion.provideUnitSlug. get() calls buildSlug(), which
 * resolves the message provider at once but wraps the consumer and advice providers in Lazy
 * handles. It then passes all three to the static provideSlug(), which sends the module's result
 * through ProvisionChecks.checkNotNull before returning it. Two static counters shared by all
 * instances are stepped on every call.
 */
package o;

import com.calmevan.legal.digital.dagger.LegalAcceptTermsFragmentModule;

public final class UnitSlugProvider implements dagger.internal.Factory {

    private final javax.inject.Provider<LegalTermsMessage> messageProvider;
    /**
     * Here lastSequence starts at 1 and sequence at the default 0. A get() from this state leaves
     * lastSequence at 83 and sequence at 70, passing through 125, 83, 56, 50 and 70 in turn.
     */
    private static int lastSequence = 1;
    private static int sequence;
    private final javax.inject.Provider<LegalTermsConsumer> consumerProvider;
    private final javax.inject.Provider<LegalTermsAdvice> adviceProvider;



    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i3 = sequence + 125;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            buildSlug();
            ((Object) null).hashCode();
            throw null;
        }
        return buildSlug();
    }

    public UnitSlugProvider(javax.inject.Provider<LegalTermsMessage> provider, javax.inject.Provider<LegalTermsConsumer> provider2, javax.inject.Provider<LegalTermsAdvice> provider3) {
        this.messageProvider = provider;
        this.consumerProvider = provider2;
        this.adviceProvider = provider3;
    }

    /**
     * Only the message is fetched here. Consumer and advice reach the module as Lazy handles, so
     * the module decides whether and when they are resolved.
     */
    public UnitSlug buildSlug() {
        int i2 = 2 % 2;
        int i3 = sequence + 83;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        UnitSlug provideSlug = provideSlug(this.messageProvider.get(), LazyProviders.lazy(this.consumerProvider), LazyProviders.lazy(this.adviceProvider));
        int i5 = lastSequence + 115;
        sequence = i5 % 128;
        int i6 = i5 % 2;
        return provideSlug;
    }

    public static UnitSlug provideSlug(LegalTermsMessage message, dagger.Lazy<LegalTermsConsumer> lazy, dagger.Lazy<LegalTermsAdvice> lazy2) {
        int i2 = 2 % 2;
        int i3 = lastSequence + 101;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            UnitSlug slug = ProvisionChecks.checkNotNull(LegalAcceptTermsFragmentModule.Companion.provideUnitSlug(message, lazy, lazy2));
            ((Object) null).hashCode();
            throw null;
        }
        UnitSlug slug2 = ProvisionChecks.checkNotNull(LegalAcceptTermsFragmentModule.Companion.provideUnitSlug(message, lazy, lazy2));
        int i4 = lastSequence + 95;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return slug2;
    }

    /**
     * Builds a factory from the three providers without calling any of them.
     */
    public static UnitSlugProvider create(javax.inject.Provider<LegalTermsMessage> provider, javax.inject.Provider<LegalTermsConsumer> provider2, javax.inject.Provider<LegalTermsAdvice> provider3) {
        int i2 = 2 % 2;
        UnitSlugProvider unitSlugProvider = new UnitSlugProvider(provider, provider2, provider3);
        int i3 = sequence + 119;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unitSlugProvider;
    }
}
