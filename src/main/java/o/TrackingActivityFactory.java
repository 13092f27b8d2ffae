/*
 * Builds a BrowseCategoryEpoxyController for Dagger from a CategoryBarCache provider. get() calls
 * createController(), which resolves the cache and passes it to the static newController(), where
 * the controller is constructed. create() returns a factory that wraps the provider. No controller
 * is cached, so each successful get() yields a new controller.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController;

import javax.inject.Provider;

public final class TrackingActivityFactory implements dagger.internal.Factory {
    private static int sState;
    private static int sNextState = 1;
    private final Provider<CategoryBarCache> cacheProvider;

    public TrackingActivityFactory(Provider<CategoryBarCache> provider) {
        this.cacheProvider = provider;
    }

    @Override
    public Object get() {
        int i = (sNextState + 81) % 128;
        sState = i;
        i %= 2;
        // A new controller comes back on each call; callers that need a single shared instance
        // must hold on to it themselves.
        BrowseCategoryEpoxyController createController = createController();
        i = (sState + 5) % 128;
        sNextState = i;
        if (i % 2 != 0) {
            return createController;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return createController;
        } catch (Throwable th) {
            throw th;
        }
    }

    public BrowseCategoryEpoxyController createController() {
        int i = (sState + 7) % 128;
        sNextState = i;
        i %= 2;
        // The cache provider is resolved on every call, so the controller receives the cache the
        // provider supplies at that moment.
        BrowseCategoryEpoxyController newController = newController(this.cacheProvider.get());
        i = (sState + 21) % 128;
        sNextState = i;
        i %= 2;
        return newController;
    }

    public static TrackingActivityFactory create(Provider<CategoryBarCache> provider) {
        TrackingActivityFactory trackingActivityFactory = new TrackingActivityFactory(provider);
        int i = (sState + 111) % 128;
        sNextState = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return trackingActivityFactory;
    }

    /**
     * Static builder for callers that already hold a CategoryBarCache.
     */
    public static BrowseCategoryEpoxyController newController(CategoryBarCache cache) {
        BrowseCategoryEpoxyController browseCategoryEpoxyController = new BrowseCategoryEpoxyController(cache);
        int i = (sNextState + 87) % 128;
        sState = i;
        i %= 2;
        return browseCategoryEpoxyController;
    }
}
