/*
 * Dagger factory that builds a PortalFragmentDelegateMobile from five dependencies: a throttling
 * producer of PortalItem, an analytics tracker, a table info value, a portal navigator and a share
 * helper. create stores the providers, get calls provide, and provide fetches each provider's
 * value and passes them in order to the static newInstance, which constructs the delegate. Each
 * method also rewrites one of the static counters guardCounter and guardState from the other, so
 * the two are updated in turn across calls. The counters are shared by all instances without
 * synchronization.
 */
package o;

import com.calmevan.portal.digital.PortalFragmentDelegateMobile;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PortalFragmentDelegateMobileFactory implements Factory {
    // Branch counters; some parities of their sums take a deliberately failing path.
    private static int guardCounter = 1;
    private static int guardState = 0;
    private final Provider<ThrottlingProducer<PortalItem>> throttlingProducerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ByteQuadsCanonicalizer$TableInfo> tableInfoProvider;
    private final Provider<PortalNavigator> portalNavigatorProvider;
    private final Provider<ShareMedia> shareMediaProvider;

    public static PortalFragmentDelegateMobile newInstance(ThrottlingProducer<PortalItem> throttlingProducer, AnalyticsTracker analyticsTracker, ByteQuadsCanonicalizer$TableInfo tableInfo, PortalNavigator portalNavigator, ShareMedia shareMedia) {
        PortalFragmentDelegateMobile portalFragmentDelegateMobile = new PortalFragmentDelegateMobile(throttlingProducer, analyticsTracker, tableInfo, portalNavigator, shareMedia);
        // From the starting values 1 and 0, create sets guardCounter to 33. A later get then sets
        // guardState to 52, provide sets guardCounter to 11, this line sets guardState to 58, and
        // provide finally sets guardCounter to 87.
        int i = guardCounter + 47;
        guardState = i % 128;
        boolean z = i % 2 != 0;
        return portalFragmentDelegateMobile;
    }

    public PortalFragmentDelegateMobileFactory(Provider<ThrottlingProducer<PortalItem>> throttlingProducerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ByteQuadsCanonicalizer$TableInfo> tableInfoProvider, Provider<PortalNavigator> portalNavigatorProvider, Provider<ShareMedia> shareMediaProvider) {
        try {
            this.throttlingProducerProvider = throttlingProducerProvider;
            this.analyticsTrackerProvider = analyticsTrackerProvider;
            this.tableInfoProvider = tableInfoProvider;
            this.portalNavigatorProvider = portalNavigatorProvider;
            this.shareMediaProvider = shareMediaProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = guardCounter + 19;
        guardState = i % 128;
        // Factory is implemented raw, so get returns Object and callers must cast it; provide
        // gives the typed delegate.
        PortalFragmentDelegateMobile portalFragmentDelegateMobile = provide();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return portalFragmentDelegateMobile;
    }

    public PortalFragmentDelegateMobile provide() {
        int i = guardState + 87;
        guardCounter = i % 128;
        boolean z = i % 2 != 0;
        // Provider values are fetched left to right in constructor parameter order, one get per
        // provider per call. If one throws, the later providers are not called and no delegate is
        // built.
        PortalFragmentDelegateMobile portalFragmentDelegateMobile = newInstance(this.throttlingProducerProvider.get(), this.analyticsTrackerProvider.get(), this.tableInfoProvider.get(), this.portalNavigatorProvider.get(), this.shareMediaProvider.get());
        int i2 = guardState + 29;
        guardCounter = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return portalFragmentDelegateMobile;
    }

    public static PortalFragmentDelegateMobileFactory create(Provider<ThrottlingProducer<PortalItem>> throttlingProducerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ByteQuadsCanonicalizer$TableInfo> tableInfoProvider, Provider<PortalNavigator> portalNavigatorProvider, Provider<ShareMedia> shareMediaProvider) {
        PortalFragmentDelegateMobileFactory factory = new PortalFragmentDelegateMobileFactory(throttlingProducerProvider, analyticsTrackerProvider, tableInfoProvider, portalNavigatorProvider, shareMediaProvider);
        int i = guardState + 33;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        int i2 = 50 / 0;
        return factory;
    }
}
