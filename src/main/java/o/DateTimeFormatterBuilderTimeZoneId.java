/*
 * Dagger factory that yields a getGlyphMetrics built from three injected providers. get() calls
 * create(), which resolves each provider once and passes the values to the static provideMetrics
 * for construction. newInstance creates the factory itself. The static counters nextIndex and
 * lastIndex are shared across all instances and advanced on every method call.
 */
package o;

public final class DateTimeFormatterBuilderTimeZoneId implements dagger.internal.Factory {
    // opaque branch counters
    private static int nextIndex = 1;
    private static int lastIndex;
    private final javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> creatorProvider;
    private final javax.inject.Provider<getHashtag> serviceProvider;
    private final javax.inject.Provider<isApplicationRequest> usCompanyInsightRepositoryProvider;

    /**
     * The first argument becomes usCompanyInsightRepositoryProvider, the second serviceProvider
     * and the third creatorProvider. This matches the order that provideMetrics and the
     * getGlyphMetrics constructor expect.
     */
    public DateTimeFormatterBuilderTimeZoneId(javax.inject.Provider<isApplicationRequest> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> provider3) {
        this.usCompanyInsightRepositoryProvider = provider;
        this.serviceProvider = provider2;
        this.creatorProvider = provider3;
    }

    public getGlyphMetrics create() {
        int i = 2 % 2;
        int i2 = nextIndex + 125;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provideMetrics(this.usCompanyInsightRepositoryProvider.get(), this.serviceProvider.get(), this.creatorProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Providers are resolved in constructor order on every call, and the factory keeps no
        // result between calls.
        return provideMetrics(this.usCompanyInsightRepositoryProvider.get(), this.serviceProvider.get(), this.creatorProvider.get());
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextIndex + 43;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    /**
     * Builds a factory from unresolved providers; nothing is fetched until create or get runs.
     */
    public static DateTimeFormatterBuilderTimeZoneId newInstance(javax.inject.Provider<isApplicationRequest> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<MembershipGatingFragmentViewModelGatingModalTierSelectionCreator> provider3) {
        int i = 2 % 2;
        DateTimeFormatterBuilderTimeZoneId dateTimeFormatterBuilderTimeZoneId = new DateTimeFormatterBuilderTimeZoneId(provider, provider2, provider3);
        int i2 = nextIndex + 111;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return dateTimeFormatterBuilderTimeZoneId;
    }

    /**
     * Takes already resolved values and forwards them unchanged, in the same order, to the
     * getGlyphMetrics constructor.
     */
    public static getGlyphMetrics provideMetrics(isApplicationRequest isapplicationrequest, getHashtag gethashtag, MembershipGatingFragmentViewModelGatingModalTierSelectionCreator membershipGatingFragmentViewModelGatingModalTierSelectionCreator) {
        int i = 2 % 2;
        getGlyphMetrics glyphmetrics = new getGlyphMetrics(isapplicationrequest, gethashtag, membershipGatingFragmentViewModelGatingModalTierSelectionCreator);
        int i2 = lastIndex + 79;
        nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return glyphmetrics;
        }
        throw null;
    }
}
