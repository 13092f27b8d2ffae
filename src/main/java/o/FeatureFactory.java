/*
 * Produces a Feature for the workout list screen. get() calls createFeature(), which resolves the
 * client config right away but wraps the cache and session providers with LazyProviders.lazy.
 * newFeature() passes these to WorkoutListFragmentModule.Companion.provideFeature and returns the
 * result of Providers.unwrap on it.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class FeatureFactory implements dagger.internal.Factory {
    // Counters whose parity picks the branch taken below.
    private static int otherCounter;
    private static int counter = 1;

    /**
     * Passed to LazyProviders.lazy on each createFeature() call, so the module gets a Lazy handle
     * rather than a Cache.
     */
    private Provider<Cache> cacheProvider;

    /**
     * The only provider that createFeature() resolves directly; its get() runs once per feature
     * built.
     */
    private Provider<ClientConfig> clientConfigProvider;

    private Provider<Session> sessionProvider;

    @Override
    public Object get() {
        Feature feature;
        otherCounter = (counter + 59) % 128;
        if (otherCounter % 2 != 0) {
            feature = createFeature();
            int length = ((Object[]) null).length;
        } else {
            feature = createFeature();
        }
        otherCounter = (counter + 21) % 128;
        if (otherCounter % 2 != 0) {
            int i = 96 / 0;
        }
        return feature;
    }

    public Feature createFeature() {
        Feature feature;
        otherCounter = (counter + 47) % 128;
        if (otherCounter % 2 == 0) {
            // Both branches build the feature from the same three arguments, and new lazy wrappers
            // are requested on each call.
            feature = newFeature(this.clientConfigProvider.get(), LazyProviders.lazy(this.cacheProvider), LazyProviders.lazy(this.sessionProvider));
        } else {
            feature = newFeature(this.clientConfigProvider.get(), LazyProviders.lazy(this.cacheProvider), LazyProviders.lazy(this.sessionProvider));
            ((Object) null).hashCode();
        }
        counter = (otherCounter + 73) % 128;
        return feature;
    }

    /**
     * Takes already-resolved arguments, so it can be called without a factory instance or any
     * providers.
     */
    public static Feature newFeature(ClientConfig clientConfig, Lazy<Cache> lazy, Lazy<Session> lazy2) {
        Feature feature;
        counter = (otherCounter + 37) % 128;
        if (counter % 2 == 0) {
            feature = Providers.unwrap(WorkoutListFragmentModule.Companion.provideFeature(clientConfig, lazy, lazy2));
            int i = 54 / 0;
        } else {
            feature = Providers.unwrap(WorkoutListFragmentModule.Companion.provideFeature(clientConfig, lazy, lazy2));
        }
        return feature;
    }
}
