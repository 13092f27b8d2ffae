/*
 * Supplies a DRM session manager for a media item, building a DefaultDrmSessionManager from the
 * item's DRM configuration and caching it. findIgnoreUnknownProperties returns a shared fallback
 * when the item has no DRM configuration or when a static value read from
 * MediaBrowserCompatMediaBrowserImplBase3 is below 18. Otherwise it rebuilds the manager through
 * createManager only when the configuration differs from the last one seen. The lock guards the
 * cached configuration and manager, so callers with equal configurations receive the same manager.
 */
package o;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import java.util.Iterator;
import java.util.Map;

public final class getSharedByteArray implements getEndN2 {
    /**
     * When null, createManager builds a default data source factory from userAgent instead.
     */
    private LegacyButtonsetShouldAllowAutoFocusPredicate1.ProtoBufTypeBuilder dataSourceFactory;
    private final Object lock = new Object();
    private String userAgent;
    /**
     * The last manager built, paired with the configuration in the next field; both are read and
     * written only while holding lock.
     */
    private getAutofillHints cachedManager;
    private getModified.findIgnoreUnknownProperties configuration;

    @Override // o.getEndN2
    public final getAutofillHints findIgnoreUnknownProperties(getModified item) {
        // The return value is discarded; the item's local configuration is passed here before it
        // is dereferenced on the next line.
        CountingMemoryCacheEntry.ProtoBufTypeBuilder(item.localConfiguration);
        getModified.findIgnoreUnknownProperties drmConfiguration = item.localConfiguration.drmConfiguration;
        if (drmConfiguration == null || MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner < 18) {
            return getAutofillHints.findIgnoreUnknownProperties;
        }
        // Comparison and replacement run in one critical section, so two callers with a new
        // configuration cannot each install a different manager.
        synchronized (this.lock) {
            // Reuse the manager as long as the configuration is unchanged.
            if (!MediaBrowserCompatMediaBrowserImplBase3.areEqual(drmConfiguration, this.configuration)) {
                this.configuration = drmConfiguration;
                this.cachedManager = createManager(drmConfiguration);
            }
            // Returns the cached manager even when an earlier call with an equal configuration
            // built it.
            return CountingMemoryCacheEntry.ProtoBufTypeBuilder(this.cachedManager);
        }
    }

    private getAutofillHints createManager(getModified.findIgnoreUnknownProperties drmConfiguration) {
        LegacyButtonsetShouldAllowAutoFocusPredicate1.ProtoBufTypeBuilder builder = this.dataSourceFactory;
        if (builder == null) {
            // Falls back to a newly built factory tagged with userAgent, which may itself be null
            // if it was never set.
            builder = new getREAD_ONLY_ANNOTATIONS.findIgnoreUnknownProperties().BuiltInFictitiousFunctionClassFactory(this.userAgent);
        }
        // The license URI is optional; null is passed on when the configuration has none.
        String licenseUri = drmConfiguration.ProtoBufTypeBuilder == null ? null : drmConfiguration.ProtoBufTypeBuilder.toString();
        NestedScrollingChildHelper nestedScrollingChildHelper = new NestedScrollingChildHelper(licenseUri, drmConfiguration.forceDefaultLicenseUri, builder);
        // Copies each header entry from the configuration onto the callback before the manager is
        // built with it.
        Iterator<Map.Entry<String, String>> it = drmConfiguration.setIconSize.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            nestedScrollingChildHelper.ProtoBufTypeBuilder(next.getKey(), next.getValue());
        }
        // Configures the builder from the configuration's fields, converting
        // forcedSessionTrackTypes to an array, and attaches the callback that holds the license
        // URI and headers.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().ProtoBufTypeBuilder(drmConfiguration.getPurchaseDetailsMap, r8lambdaxgJzGvWjlhY1IHsXZ7twmLT3pMA.accessgetALLcp_3).setIconSize(drmConfiguration.multiSession).findIgnoreUnknownProperties(drmConfiguration.playClearContentWithoutKey).accessgetALLcp(KotshiFormOverviewJsonAdapter.toArray(drmConfiguration.forcedSessionTrackTypes)).findIgnoreUnknownProperties(nestedScrollingChildHelper);
        // Passes mode 0 and a value taken from the configuration before the manager is returned
        // and cached.
        manager.setIconSize(0, drmConfiguration.ProtoBufTypeBuilder());
        return manager;
    }
}
