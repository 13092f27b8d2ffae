/*
 * Implements the analytics interface by forwarding every call, with its arguments unchanged, to
 * one ClassValueCache and returning that cache's result as it is. It holds no other state and adds
 * no logic of its own. Event and transaction logging, exposure begin and end, default parameters,
 * property queries and identifier lookups all go to the same instance.
 */
package app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAnalytics extends AnalyticsBase {
    private final ClassValueCache cache;

    public ForwardingAnalytics(ClassValueCache cache) {
        // The base class receives null, so every overridden method here relies on the cache for
        // its behavior.
        super(null);
        Checks.checkNotNull(cache);
        this.cache = cache;
    }

    @Override
    public final String getCurrentName() {
        return cache.getCurrentName();
    }

    @Override
    public final void beginExposure(String unit) {
        cache.beginExposure(unit);
    }

    @Override
    public final String getCurrentClass() {
        return cache.getCurrentClass();
    }

    @Override
    public final List getProperties(String source, String name) {
        // The raw List and Map come straight from the cache, with no element checks here.
        return cache.getProperties(source, name);
    }

    @Override
    public final long generateId() {
        return cache.generateId();
    }

    @Override
    public final void logEvent(String source, String name, Bundle bundle) {
        cache.logEvent(source, name, bundle);
    }

    @Override
    public final void logTransaction(String source, String name, Bundle bundle) {
        cache.logTransaction(source, name, bundle);
    }

    @Override
    public final void setDefaultParameters(Bundle bundle) {
        cache.setDefaultParameters(bundle);
    }

    @Override
    public final String getAppId() {
        return cache.getAppId();
    }

    @Override
    public final void endExposure(String unit) {
        cache.endExposure(unit);
    }

    @Override
    public final int getMaxProperties(String source) {
        return cache.getMaxProperties(source);
    }

    @Override
    public final String getInstanceId() {
        return cache.getInstanceId();
    }

    @Override
    public final Map getPropertyMap(String source, String name, boolean includeInternal) {
        return cache.getPropertyMap(source, name, includeInternal);
    }
}
