/*
 * Provides a ConnectedLandingModel for injection from three dependencies. get() calls
 * provideType(), which fetches the MessageSource at once but wraps the MutableConfig and
 * AppStartUpMetrics providers with LazyProviders.toLazy. Those two are produced only when
 * something calls get() on the returned dagger.Lazy. createType() hands all three to
 * FeaturedFragmentModule.Companion.provideLandingModel and passes the result through
 * ItemActionResolver.resolve. The static create() factory and the constructor only store the
 * providers.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedFragmentModule;

public final class HestiaLandingFragmentModule_ContributesHestiaLandingConnectedcompanion_devices_platform_digital_hestia_release implements ObjectProvider {

    private final javax.inject.Provider<MessageSource> messageProvider;
    private final javax.inject.Provider<MutableConfig> mutableProvider;
    private final javax.inject.Provider<AppStartUpMetrics> appStartUpProvider;
    private static int sequence = 1;

    private static int otherSequence;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherSequence + 59;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ConnectedLandingModel model = provideType();
        int i4 = sequence + 73;
        otherSequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
        return model;
    }

    /**
     * Stores all three providers unevaluated; none of them is called until provideType() runs.
     */
    public HestiaLandingFragmentModule_ContributesHestiaLandingConnectedcompanion_devices_platform_digital_hestia_release(javax.inject.Provider<MessageSource> provider, javax.inject.Provider<MutableConfig> provider2, javax.inject.Provider<AppStartUpMetrics> provider3) {
        this.messageProvider = provider;
        this.mutableProvider = provider2;
        this.appStartUpProvider = provider3;
    }

    /**
     * The message provider is called on every invocation, and toLazy is applied again each time to
     * the other two providers, so this method keeps no state between models.
     */
    public ConnectedLandingModel provideType() {
        int i = 2 % 2;
        int i2 = otherSequence + 125;
        sequence = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return createType(this.messageProvider.get(), LazyProviders.toLazy(this.mutableProvider), LazyProviders.toLazy(this.appStartUpProvider));
        }
        createType(this.messageProvider.get(), LazyProviders.toLazy(this.mutableProvider), LazyProviders.toLazy(this.appStartUpProvider));
        ((Object) null).hashCode();
        throw null;
    }

    public static HestiaLandingFragmentModule_ContributesHestiaLandingConnectedcompanion_devices_platform_digital_hestia_release create(javax.inject.Provider<MessageSource> provider, javax.inject.Provider<MutableConfig> provider2, javax.inject.Provider<AppStartUpMetrics> provider3) {
        int i = 2 % 2;
        HestiaLandingFragmentModule_ContributesHestiaLandingConnectedcompanion_devices_platform_digital_hestia_release module = new HestiaLandingFragmentModule_ContributesHestiaLandingConnectedcompanion_devices_platform_digital_hestia_release(provider, provider2, provider3);
        int i2 = sequence + 1;
        otherSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
        return module;
    }

    /**
     * Static, so callers that already hold the message and both Lazy handles can skip the
     * providers; resolve receives provideLandingModel's output, not the raw inputs.
     */
    public static ConnectedLandingModel createType(MessageSource message, dagger.Lazy<MutableConfig> lazy, dagger.Lazy<AppStartUpMetrics> lazy2) {
        int i = 2 % 2;
        int i2 = otherSequence + 59;
        sequence = i2 % 128;
        boolean odd = !(i2 % 2 == 0);
        ConnectedLandingModel model = ItemActionResolver.resolve(FeaturedFragmentModule.Companion.provideLandingModel(message, lazy, lazy2));
        if (odd) {
            return model;
        }
        int i3 = 0 / 0;
        return model;
    }
}
