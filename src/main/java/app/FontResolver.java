/*
 * Walks a list of font sources in order and stops at the first one that yields a font, returning a
 * pair of the deferred sources that missed the cache so far and the result. Required sources must
 * load, from cache or loader, or an IllegalStateException ends the walk; optional sources fall
 * through on failure; deferred sources are only looked up in the cache and, when absent, collected
 * for the caller. Cache lookups for required and optional sources run under the cache's lock,
 * while loading and storing happen after it is released. If no source yields a font, the fallback
 * function is invoked on the request to fill the second half of the pair.
 */
package app;

import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FontResolver {
    public static final Pair resolve(List list, FontRequest fontRequest, FontCache fontCache, FontLoader fontLoader, Function1 function1) {
        return resolveFonts(list, fontRequest, fontCache, fontLoader, function1);
    }

    private static final Pair<List<FontSource>, Object> resolveFonts(List<? extends FontSource> list, FontRequest fontRequest, FontCache fontCache, FontLoader fontLoader, Function1<? super FontRequest, ? extends Object> function1) {
        // list2 stays null until a deferred source misses the cache, so a null first element in
        // the pair means none was collected.
        int size = list.size();
        List list2 = null;
        // Example: for [deferred A not cached, optional B whose load throws, required C that
        // loads] the loop collects A, stores null for B, then returns ([A], a result built from
        // C).
        for (int i = 0; i < size; i++) {
            FontSource fontSource = list.get(i);
            int type = fontSource.getType();
            if (FontTypes.isType(type, FontTypes.Companion.getRequired())) {
                FontLock lock = FontCache.getLock(fontCache);
                Object fetch;
                cached: {
                    synchronized (lock) {
                        FontCache.CacheKey cacheKey = new FontCache.CacheKey(fontSource, fontLoader.getCacheKey());
                        // Memory is checked first and disk only on a memory miss; both use a key
                        // made of the source and the loader's cache key.
                        FontCache.CacheEntry entry = (FontCache.CacheEntry) FontCache.getMemoryCache(fontCache).get(cacheKey);
                        if (entry == null) {
                            entry = (FontCache.CacheEntry) FontCache.getDiskCache(fontCache).fetch(cacheKey);
                        }
                        if (entry != null) {
                            // A cached entry is used as is, even when its value is null
                            fetch = entry.getValue();
                            // Leaving the labelled block skips the load and store and goes
                            // straight to the null check below.
                            break cached;
                        }
                    }
                    try {
                        // The loader runs outside the synchronized block, so the lock is not held
                        // while it works.
                        fetch = fontLoader.load(fontSource);
                    } catch (Exception e) {
                        throw new IllegalStateException("Unable to load font " + fontSource, e);
                    }
                    // Stores the loaded value, a null one included, so the next lookup for this
                    // source and loader finds an entry.
                    FontCache.store$default(fontCache, fontSource, fontLoader, fetch, false, 8, null);
                }
                // A null from either the cache or the loader is fatal for a required source.
                if (fetch == null) {
                    throw new IllegalStateException("Unable to load font " + fontSource);
                }
                // Returns at the first required source that loads; list2 carries any deferred
                // sources that missed the cache earlier in the list.
                return TuplesKt.to(list2, FontResults.create(fontRequest.getProviderAuthority(), fetch, fontSource, fontRequest.getQuery(), fontRequest.getCertificates()));
            }
            // Optional sources turn failures into null instead of throwing, and the loop then
            // moves on to the next source.
            if (FontTypes.isType(type, FontTypes.Companion.getOptional())) {
                FontLock lock = FontCache.getLock(fontCache);
                Object createFailure;
                cached: {
                    synchronized (lock) {
                        FontCache.CacheKey cacheKey2 = new FontCache.CacheKey(fontSource, fontLoader.getCacheKey());
                        FontCache.CacheEntry entry2 = (FontCache.CacheEntry) FontCache.getMemoryCache(fontCache).get(cacheKey2);
                        if (entry2 == null) {
                            entry2 = (FontCache.CacheEntry) FontCache.getDiskCache(fontCache).fetch(cacheKey2);
                        }
                        if (entry2 != null) {
                            createFailure = entry2.getValue();
                            break cached;
                        }
                    }
                    try {
                        Result.Companion companion = Result.Companion;
                        createFailure = Result.constructor_impl(fontLoader.load(fontSource));
                    } catch (Throwable th3) {
                        Result.Companion companion2 = Result.Companion;
                        createFailure = Result.constructor_impl(ResultKt.createFailure(th3));
                    }
                    // Any Throwable from the loader became a Result failure above and is collapsed
                    // to null here.
                    if (Result.isFailure_impl(createFailure)) {
                        createFailure = null;
                    }
                    // A null is stored too, so a failed optional source is found in the cache next
                    // time instead of being loaded again.
                    FontCache.store$default(fontCache, fontSource, fontLoader, createFailure, false, 8, null);
                }
                // A cached or loaded null skips this source without ending the walk.
                if (createFailure != null) {
                    return TuplesKt.to(list2, FontResults.create(fontRequest.getProviderAuthority(), createFailure, fontSource, fontRequest.getQuery(), fontRequest.getCertificates()));
                }
            } else {
                // A type that is neither required, optional nor deferred is rejected.
                if (!FontTypes.isType(type, FontTypes.Companion.getDeferred())) {
                    throw new IllegalStateException("Unknown font type " + fontSource);
                }
                // Deferred sources are never loaded here: a miss is collected, a usable cached
                // value is returned, and a failed or null cached value is skipped without being
                // collected.
                FontCache.CacheEntry entry3 = fontCache.get(fontSource, fontLoader);
                if (entry3 == null) {
                    // Not cached yet: collect it for the caller
                    if (list2 == null) {
                        list2 = CollectionsKt.mutableListOf(new FontSource[]{fontSource});
                    } else {
                        list2.add(fontSource);
                    }
                } else if (!FontCache.CacheEntry.isFailed(entry3.getValue()) && entry3.getValue() != null) {
                    return TuplesKt.to(list2, FontResults.create(fontRequest.getProviderAuthority(), entry3.getValue(), fontSource, fontRequest.getQuery(), fontRequest.getCertificates()));
                }
            }
        }
        // No source produced a font, so the fallback function supplies the result, paired with any
        // collected deferred sources.
        return TuplesKt.to(list2, function1.invoke(fontRequest));
    }
}
