/*
 * Supplies LocalizedResources objects built from an injected ResourceLocaleOverride provider and a
 * Resources provider, each wrapped as a dagger Lazy through Lazies.fromProvider. get delegates to
 * build, which wraps the two instance providers and hands them to the static newInstance. create
 * is the static factory for the provider itself. The two static counters are shared by all
 * instances and are only rewritten with arithmetic modulo 128.
 */
package common;

import android.content.res.Resources;

import com.calmevan.callisto.utils.ResourceLocaleOverride;

import dagger.Lazy;

import javax.inject.Provider;
import o.Lazies;

public final class DeterminedFormatProvider implements ObjectSupplier {
    // Counters that only steer the control flow; they carry no data.
    private static int counter;
    private static int lastResult = 1;
    private final Provider<ResourceLocaleOverride> localeOverrideProvider;
    private final Provider<Resources> resourcesProvider;

    public DeterminedFormatProvider(Provider<ResourceLocaleOverride> provider, Provider<Resources> provider2) {
        this.localeOverrideProvider = provider;
        this.resourcesProvider = provider2;
    }

    @Override
    public Object get() {
        int next = counter + 59;
        lastResult = next % 128;
        LocalizedResources resources = build();
        if (next % 2 == 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return resources;
    }

    /**
     * Wraps both providers afresh on each call, so every returned LocalizedResources gets its own
     * pair of Lazy values; any exception from construction is rethrown unchanged.
     */
    public LocalizedResources build() {
        try {
            lastResult = (counter + 21) % 128;
            LocalizedResources resources = newInstance(Lazies.fromProvider(this.localeOverrideProvider), Lazies.fromProvider(this.resourcesProvider));
            counter = (lastResult + 25) % 128;
            return resources;
        } catch (Exception e) {
            throw e;
        }
    }

    public static DeterminedFormatProvider create(Provider<ResourceLocaleOverride> provider, Provider<Resources> provider2) {
        DeterminedFormatProvider factory = new DeterminedFormatProvider(provider, provider2);
        lastResult = (counter + 35) % 128;
        return factory;
    }

    /**
     * Builds LocalizedResources directly from inputs that are already lazy, so callers can use it
     * without a provider instance.
     */
    public static LocalizedResources newInstance(Lazy<ResourceLocaleOverride> lazy, Lazy<Resources> lazy2) {
        LocalizedResources resources = new LocalizedResources(lazy, lazy2);
        int next = counter + 27;
        lastResult = next % 128;
        if (next % 2 == 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return resources;
    }
}
