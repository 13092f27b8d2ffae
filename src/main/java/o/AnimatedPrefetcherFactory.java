package o;

import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker;
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker;

import javax.inject.Provider;

/**
 * Provider that joins a dependency and a worker factory into an AnimatedPrefetcher. Callers
 * receive it typed as Object.
 */
public final class AnimatedPrefetcherFactory implements SimpleProvider {
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA = 1;
    private static int guardB;
    private final Provider<ActivityTrendsWidgetWorker.Dependency> dependencyProvider;
    private final Provider<ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory> factoryProvider;

    public AnimatedPrefetcherFactory(Provider<ActivityTrendsWidgetWorker.Dependency> dependencyProvider,
            Provider<ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory> factoryProvider) {
        this.dependencyProvider = dependencyProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        int next = guardB + 57;
        guardA = next % 128;
        int parity = next % 2;
        Object prefetcher = createPrefetcher();
        int next2 = guardB + 27;
        guardA = next2 % 128;
        int parity2 = next2 % 2;
        return prefetcher;
    }

    /**
     * Reads both providers on every call, dependency first, and builds a new prefetcher each time.
     */
    public AnimatedPrefetcher createPrefetcher() {
        int next = guardA + 89;
        guardB = next % 128;
        AnimatedPrefetcher prefetcher;
        if (next % 2 != 0) {
            prefetcher = create(this.dependencyProvider.get(), this.factoryProvider.get());
            int length = ((Object[]) null).length;
        } else {
            prefetcher = create(this.dependencyProvider.get(), this.factoryProvider.get());
        }
        return prefetcher;
    }

    /**
     * Only wraps the two providers. No get runs on them until a prefetcher is requested.
     */
    public static AnimatedPrefetcherFactory of(Provider<ActivityTrendsWidgetWorker.Dependency> provider,
            Provider<ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory> provider2) {
        AnimatedPrefetcherFactory animatedImage;
        int i = guardA + 77;
        guardB = i % 128;
        if (i % 2 != 0) {
            animatedImage = new AnimatedPrefetcherFactory(provider, provider2);
            int length = ((Object[]) null).length;
        } else {
            animatedImage = new AnimatedPrefetcherFactory(provider, provider2);
        }
        return animatedImage;
    }

    /**
     * Static path for callers that already hold both values. The prefetcher is built before guardB
     * changes.
     */
    public static AnimatedPrefetcher create(ActivityTrendsWidgetWorker.Dependency dependency,
            ActivityTrendsWidgetBatchUpdateWorker.WorkerFactory workerFactory) {
        AnimatedPrefetcher prefetcher = new AnimatedPrefetcher(dependency, workerFactory);
        int i = guardA + 71;
        guardB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return prefetcher;
    }
}
