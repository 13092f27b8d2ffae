/*
 * Holds process-wide, lazily created network fetcher and cache objects, plus per-thread section
 * timing. getNetworkFetcher builds the fetcher once and gets its cache from getNetworkCache, so
 * the cache is created first and both are then shared by every caller. Each uses double-checked
 * locking on a volatile field, taking the fetcher's class lock before the cache's. Section timing
 * does nothing unless performanceTracking is set.
 */
package o;

import android.content.Context;

import java.io.File;

public class NetworkSingletons {
    private static boolean defaultEnabled = true;
    private static volatile NetworkFetcher networkFetcher;
    private static NetworkFetcherConfig networkFetcherConfig;
    private static volatile NetworkCache networkCache;
    private static FileSupplier cacheDirSupplier;
    private static boolean networkCacheEnabled = true;
    public static boolean enabled = false;
    private static boolean performanceTracking = false;
    private static ThreadLocal<PerformanceTracker> threadLocalTracker;
    private static RenderMode renderMode = RenderMode.AUTOMATIC;
    
    public static void beginSection(String section) {
        // Returning early means no thread-local tracker is created while tracking is off.
        if (!performanceTracking) {
            return;
        }
        getPerformanceTracker().beginSection(section);
    }
    
    public static float getSectionAverage(String section) {
        if (!performanceTracking) {
            // While tracking is off, zero is returned for every section.
            return 0;
        }
        return getPerformanceTracker().getSectionAverage(section);
    }
    
    private static PerformanceTracker getPerformanceTracker() {
        // Each thread lazily gets its own tracker, so sections are only averaged within that
        // thread.
        PerformanceTracker tracker = threadLocalTracker.get();
        if (tracker == null) {
            tracker = new PerformanceTracker();
            threadLocalTracker.set(tracker);
        }
        return tracker;
    }
    
    public static NetworkFetcher getNetworkFetcher(Context context) {
        NetworkFetcher networkFetcher =
                NetworkSingletons.networkFetcher;
        if (networkFetcher == null) {
            synchronized (NetworkFetcher.class) {
                // The field is re-read under the lock because another thread may have built the
                // fetcher after the first check.
                networkFetcher = NetworkSingletons.networkFetcher;
                if (networkFetcher == null) {
                    // When the cache is disabled this is null, and the fetcher is built without a
                    // cache.
                    NetworkCache cache = getNetworkCache(context);
                    NetworkFetcherConfig config =
                            networkFetcherConfig;
                    if (config == null) {
                        config = new DefaultNetworkFetcherConfig();
                    }
                    networkFetcher = new NetworkFetcher(cache,
                            config);
                    // The field is assigned only after construction, so readers never see a partly
                    // built fetcher.
                    NetworkSingletons.networkFetcher = networkFetcher;
                }
            }
        }
        return networkFetcher;
    }
    
    public static NetworkCache getNetworkCache(Context context) {
        // Nothing is created while the cache is disabled.
        if (!networkCacheEnabled) {
            return null;
        }
        // Converting to the application context means the directory lambda below captures that
        // context, not the caller's.
        context = context.getApplicationContext();
        NetworkCache cache = networkCache;
        if (cache == null) {
            synchronized (NetworkCache.class) {
                cache = NetworkSingletons.networkCache;
                if (cache == null) {
                    FileSupplier cacheDir = cacheDirSupplier;
                    if (cacheDir == null) {
                        final Context finalContext = context;
                        // The directory is resolved only when the cache calls the supplier.
                        cacheDir = () -> new File(finalContext.getCacheDir(),
                                "lottie_network_cache");
                    }
                    cache = new NetworkCache(cacheDir);
                    NetworkSingletons.networkCache = cache;
                }
            }
        }
        return cache;
    }
    
    public static boolean isDefaultEnabled() {
        return defaultEnabled;
    }
    
    public static RenderMode getRenderMode() {
        return renderMode;
    }
}
