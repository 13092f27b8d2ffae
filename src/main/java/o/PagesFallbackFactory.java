/*
 * Builds PagesFallback objects from a provider of pages-fallback worker factories. The static
 * create wraps a provider in a new factory instance. Calling get then goes through
 * createPagesFallback, which takes a worker factory from the provider and passes it to the static
 * newFallback, where the PagesFallback is constructed around it. The provider is asked again on
 * every call, and nothing is cached here.
 */
package o;

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker.Factory;
import javax.inject.Provider;

public final class PagesFallbackFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int guard;
    /**
     * Set once in the constructor and read on every createPagesFallback call, so it must be
     * non-null before get is used.
     */
    private final Provider<Factory> workerFactoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 73;
        guard = i2 % 128;
        int i3 = i2 % 2;
        PagesFallback pagesFallback = createPagesFallback();
        int i4 = counter + 29;
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pagesFallback;
    }

    public PagesFallbackFactory(Provider<Factory> provider) {
        this.workerFactoryProvider = provider;
    }

    public PagesFallback createPagesFallback() {
        int i = 2 % 2;
        int i2 = counter + 91;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // A new worker factory is fetched here on each call, so separate fallbacks may hold
        // separate factories.
        PagesFallback pagesFallback = newFallback(this.workerFactoryProvider.get());
        int i4 = guard + 89;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return pagesFallback;
    }

    /**
     * Static entry point for wiring code; it wraps the given provider in a new factory instance.
     */
    public static PagesFallbackFactory create(Provider<Factory> provider) {
        int i = 2 % 2;
        PagesFallbackFactory pagesFallbackFactory = new PagesFallbackFactory(provider);
        int i2 = guard + 71;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pagesFallbackFactory;
    }

    /**
     * Static so that a fallback can be built straight from a worker factory, without a provider.
     */
    public static PagesFallback newFallback(Factory factory) {
        int i = 2 % 2;
        PagesFallback pagesFallback = new PagesFallback(factory);
        int i2 = guard + 125;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return pagesFallback;
    }
}
