/*
 * Supplies DateTimeFormatStyleFormatterCacheKey objects to a Dagger graph from twenty injected
 * providers. get() calls buildKey(), which wraps every stored provider with LazyProviders.lazy and
 * hands the twenty Lazy handles to the static createKey(). createKey() passes them unchanged, in
 * the same order, to the key's constructor, so the key receives handles rather than resolved
 * dependencies. create() is the static way to build the factory itself. Every call also steps two
 * static counters shared by all instances of the class.
 */
package o;

public final class CacheKeyProvider implements dagger.internal.Factory {
    /**
     * One provider per constructor argument. buildKey passes these fields to createKey by
     * position, so the order used there must stay aligned with createKey's parameters and the key
     * constructor's. A new dependency has to be inserted at the same place in the constructor,
     * create(), buildKey and createKey.
     */
    private final javax.inject.Provider<TopImage> topImageProvider;
    private final javax.inject.Provider<ConnectionWrapper> wrapperProvider;
    private final javax.inject.Provider<ArrayDecodersRegisters> decodersProvider;
    private final javax.inject.Provider<TickMark> tickMarkProvider;
    private final javax.inject.Provider<TargetSpeed> targetSpeedProvider;
    private final javax.inject.Provider<OperatorSource> operatorProvider;
    private final javax.inject.Provider<StreamSource> streamProvider;
    private final javax.inject.Provider<PayloadQueuePersistentQueue> queueProvider;
    private final javax.inject.Provider<TotalSize> totalSizeProvider;
    private final javax.inject.Provider<AbsoluteCheck> absoluteProvider;
    private final javax.inject.Provider<EnumsPackage> enumsPackageProvider;
    private final javax.inject.Provider<PrivacyButton> privacyButtonProvider;
    private final javax.inject.Provider<OAuthRequirements1> oauthProvider;
    private final javax.inject.Provider<OverridableCheck> overridableProvider;
    private final javax.inject.Provider<Traits> traitsProvider;
    private final javax.inject.Provider<WebMessagePortBoundaryInterface> webMessageProvider;
    private final javax.inject.Provider<Viewport> viewportProvider;
    private final javax.inject.Provider<ArgumentMapper> argumentProvider;
    private final javax.inject.Provider<r8lambdaM1EcQAzPxDokR7wN6npl4BjH5x4> scheduleProvider;
    private final javax.inject.Provider<TreadmillEvents> treadmillEventProvider;

    /**
     * Both counters are shared by every instance and by the static methods. Each update is a sum
     * taken % 128, so from these starting values they stay within 0..127. One full get() from this
     * start state leaves sequence at 1 and lastSequence at 82: get sets lastSequence to 102,
     * buildKey sets sequence to 53, createKey sets lastSequence to 82, buildKey sets sequence to
     * 89, and get's 82 + 47 = 129 gives 1.
     */
    private static int lastSequence = 0;
    private static int sequence = 1;

    /**
     * Dagger's entry point. It returns buildKey()'s key typed as Object, so a caller holding the
     * factory as a raw dagger.internal.Factory must cast it to
     * DateTimeFormatStyleFormatterCacheKey.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        lastSequence = (sequence + 101) % 128;
        DateTimeFormatStyleFormatterCacheKey buildKey = buildKey();
        int i1 = lastSequence + 47;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 42 / 0;
        }
        return buildKey;
    }



    /**
     * Only stores the providers, argument n into the nth field above, and calls none of them, so
     * building the factory resolves no dependency.
     */
    public CacheKeyProvider(javax.inject.Provider<TopImage> provider, javax.inject.Provider<ConnectionWrapper> provider2, javax.inject.Provider<ArrayDecodersRegisters> provider3, javax.inject.Provider<TickMark> provider4, javax.inject.Provider<TargetSpeed> provider5, javax.inject.Provider<OperatorSource> provider6, javax.inject.Provider<StreamSource> provider7, javax.inject.Provider<PayloadQueuePersistentQueue> provider8, javax.inject.Provider<TotalSize> provider9, javax.inject.Provider<AbsoluteCheck> provider10, javax.inject.Provider<EnumsPackage> provider11, javax.inject.Provider<PrivacyButton> provider12, javax.inject.Provider<OAuthRequirements1> provider13, javax.inject.Provider<OverridableCheck> provider14, javax.inject.Provider<Traits> provider15, javax.inject.Provider<WebMessagePortBoundaryInterface> provider16, javax.inject.Provider<Viewport> provider17, javax.inject.Provider<ArgumentMapper> provider18, javax.inject.Provider<r8lambdaM1EcQAzPxDokR7wN6npl4BjH5x4> provider19, javax.inject.Provider<TreadmillEvents> provider20) {
        this.topImageProvider = provider;
        this.wrapperProvider = provider2;
        this.decodersProvider = provider3;
        this.tickMarkProvider = provider4;
        this.targetSpeedProvider = provider5;
        this.operatorProvider = provider6;
        this.streamProvider = provider7;
        this.queueProvider = provider8;
        this.totalSizeProvider = provider9;
        this.absoluteProvider = provider10;
        this.enumsPackageProvider = provider11;
        this.privacyButtonProvider = provider12;
        this.oauthProvider = provider13;
        this.overridableProvider = provider14;
        this.traitsProvider = provider15;
        this.webMessageProvider = provider16;
        this.viewportProvider = provider17;
        this.argumentProvider = provider18;
        this.scheduleProvider = provider19;
        this.treadmillEventProvider = provider20;
    }

    /**
     * Calls LazyProviders.lazy on all twenty fields on every call before building the key. Whether
     * two keys end up sharing dependency instances is decided by the providers' own scoping, not
     * here.
     */
    public DateTimeFormatStyleFormatterCacheKey buildKey() {
        int i = 2 % 2;
        sequence = (lastSequence + 79) % 128;
        DateTimeFormatStyleFormatterCacheKey createKey = createKey(LazyProviders.lazy(this.topImageProvider), LazyProviders.lazy(this.wrapperProvider), LazyProviders.lazy(this.decodersProvider), LazyProviders.lazy(this.tickMarkProvider), LazyProviders.lazy(this.targetSpeedProvider), LazyProviders.lazy(this.operatorProvider), LazyProviders.lazy(this.streamProvider), LazyProviders.lazy(this.queueProvider), LazyProviders.lazy(this.totalSizeProvider), LazyProviders.lazy(this.absoluteProvider), LazyProviders.lazy(this.enumsPackageProvider), LazyProviders.lazy(this.privacyButtonProvider), LazyProviders.lazy(this.oauthProvider), LazyProviders.lazy(this.overridableProvider), LazyProviders.lazy(this.traitsProvider), LazyProviders.lazy(this.webMessageProvider), LazyProviders.lazy(this.viewportProvider), LazyProviders.lazy(this.argumentProvider), LazyProviders.lazy(this.scheduleProvider), LazyProviders.lazy(this.treadmillEventProvider));
        int i1 = lastSequence + 7;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createKey;
    }

    /**
     * Static counterpart of the constructor: it forwards the twenty providers in the same order
     * and, apart from stepping sequence, does nothing else.
     */
    public static CacheKeyProvider create(javax.inject.Provider<TopImage> provider, javax.inject.Provider<ConnectionWrapper> provider2, javax.inject.Provider<ArrayDecodersRegisters> provider3, javax.inject.Provider<TickMark> provider4, javax.inject.Provider<TargetSpeed> provider5, javax.inject.Provider<OperatorSource> provider6, javax.inject.Provider<StreamSource> provider7, javax.inject.Provider<PayloadQueuePersistentQueue> provider8, javax.inject.Provider<TotalSize> provider9, javax.inject.Provider<AbsoluteCheck> provider10, javax.inject.Provider<EnumsPackage> provider11, javax.inject.Provider<PrivacyButton> provider12, javax.inject.Provider<OAuthRequirements1> provider13, javax.inject.Provider<OverridableCheck> provider14, javax.inject.Provider<Traits> provider15, javax.inject.Provider<WebMessagePortBoundaryInterface> provider16, javax.inject.Provider<Viewport> provider17, javax.inject.Provider<ArgumentMapper> provider18, javax.inject.Provider<r8lambdaM1EcQAzPxDokR7wN6npl4BjH5x4> provider19, javax.inject.Provider<TreadmillEvents> provider20) {
        int i = 2 % 2;
        CacheKeyProvider cacheKeyProvider = new CacheKeyProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
        sequence = (lastSequence + 97) % 128;
        return cacheKeyProvider;
    }

    /**
     * Public and static so a key can be built straight from Lazy handles without a factory
     * instance. Beyond the counters, it only calls the key's twenty-argument constructor in
     * parameter order.
     */
    public static DateTimeFormatStyleFormatterCacheKey createKey(dagger.Lazy<TopImage> lazy, dagger.Lazy<ConnectionWrapper> lazy2, dagger.Lazy<ArrayDecodersRegisters> lazy3, dagger.Lazy<TickMark> lazy4, dagger.Lazy<TargetSpeed> lazy5, dagger.Lazy<OperatorSource> lazy6, dagger.Lazy<StreamSource> lazy7, dagger.Lazy<PayloadQueuePersistentQueue> lazy8, dagger.Lazy<TotalSize> lazy9, dagger.Lazy<AbsoluteCheck> lazy10, dagger.Lazy<EnumsPackage> lazy11, dagger.Lazy<PrivacyButton> lazy12, dagger.Lazy<OAuthRequirements1> lazy13, dagger.Lazy<OverridableCheck> lazy14, dagger.Lazy<Traits> lazy15, dagger.Lazy<WebMessagePortBoundaryInterface> lazy16, dagger.Lazy<Viewport> lazy17, dagger.Lazy<ArgumentMapper> lazy18, dagger.Lazy<r8lambdaM1EcQAzPxDokR7wN6npl4BjH5x4> lazy19, dagger.Lazy<TreadmillEvents> lazy20) {
        int i = 2 % 2;
        DateTimeFormatStyleFormatterCacheKey dateTimeFormatStyleFormatterCacheKey = new DateTimeFormatStyleFormatterCacheKey(lazy, lazy2, lazy3, lazy4, lazy5, lazy6, lazy7, lazy8, lazy9, lazy10, lazy11, lazy12, lazy13, lazy14, lazy15, lazy16, lazy17, lazy18, lazy19, lazy20);
        int i1 = sequence + 29;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 30 / 0;
        }
        return dateTimeFormatStyleFormatterCacheKey;
    }
}
