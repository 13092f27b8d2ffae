/*
 * Loads typefaces from font family entries, resources or font providers and keeps successful
 * results in a 16-entry memory cache. A static initializer picks one platform-specific strategy
 * from the SDK level, and all resource and provider loads go through it. loadFont() and
 * loadFromResource() store results under a key built by buildCacheKey(), and getCached() reads
 * with the same key, so a lookup finds a typeface only when all five arguments match those used to
 * store it.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public class FontLoader {

    /**
     * Chosen once per process; API 24 gets its own strategy only when
     * FontLoaderApi24.isAvailable() reports true, otherwise the base strategy is used.
     */
    private static FontLoaderStrategy strategy;
    private static final MemoryCache<String, Typeface> typefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            strategy = new FontLoaderApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            strategy = new FontLoaderApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            strategy = new FontLoaderApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && FontLoaderApi24.isAvailable()) {
            strategy = new FontLoaderApi24();
        } else {
            strategy = new FontLoaderBase();
        }

        typefaceCache = new MemoryCache<>(16);
    }

    public static Typeface getCached(Resources resources, int id, String name,
                       int weight, int style) {
        return typefaceCache.get(buildCacheKey(resources, id, name, weight, style));
    }

    /**
     * Joins the resource package name, name, weight, id and style with dashes; for example package
     * "app", name "roboto", weight 400, id 123 and style 1 give "app-roboto-400-123-1". Needs a
     * non-null Resources, which is why callers skip caching without one.
     */
    private static String buildCacheKey(Resources resources, int id, String name,
                                        int weight, int style) {
        return resources.getResourcePackageName(id) + '-' + name + '-' + weight + '-'
                + id + '-' + style;
    }

    @Nullable
    private static Typeface createFromName(String name) {
        if (name != null && !name.isEmpty()) {
            final Typeface typeface = Typeface.create(name, Typeface.NORMAL);
            final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT,
                    Typeface.NORMAL);

            // A name that yields the default normal typeface counts as not found, so null is
            // returned and the caller goes on to the provider request.
            if (typeface != null && !typeface.equals(defaultTypeface)) {
                return typeface;
            }
        }
        return null;
    }

    @Nullable
    public static Typeface loadFont(@NonNull Context context, @NonNull FontFamily.Entry entry,
                      @Nullable Resources resources, int id, String name, int weight,
                      int style, @Nullable ResourcesCompat.FontCallback fontCallback,
                      @Nullable Handler handler, boolean isRequestFromLayout) {

        // An entry that is not a ProviderEntry must be a ResourceEntry, or the cast in the else
        // branch fails.
        Typeface typeface;
        if (entry instanceof FontFamily.ProviderEntry) {
            FontFamily.ProviderEntry providerEntry = (FontFamily.ProviderEntry) entry;
            boolean isBlocking;

            // A system font matching the entry is used directly.
            typeface = createFromName(providerEntry.getSystemFontName());
            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                }
                return typeface;
            }

            if (isRequestFromLayout) {
                // From a layout, the entry's blocking mode decides.
                isBlocking = (providerEntry.getBlockingMode() == 0);
            } else {
                // Otherwise only requests without a callback block.
                isBlocking = (fontCallback == null);
            }

            // Only layout requests use the entry's timeout; -1 is passed for all other requests.
            int timeout = isRequestFromLayout ? providerEntry.getTimeout() : -1;
            // ResourcesCompat.FontCallback.getHandler supplies a main-thread handler when none was
            // given.
            Handler newHandler = ResourcesCompat.FontCallback.getHandler(handler);
            // The wrapper lets the worker report results even when fontCallback is null.
            FontCallbackWrapper newWrapper = new FontCallbackWrapper(fontCallback);
            typeface = FontRequestWorker.loadFontFromRequest(
                    context,
                    providerEntry.getProviderInfo(),
                    style,
                    isBlocking,
                    timeout,
                    newHandler,
                    newWrapper);
        } else {
            typeface = strategy.loadResourceEntry(
                    context,
                    (FontFamily.ResourceEntry) entry,
                    resources,
                    style);

            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(
                            -3,
                            handler);
                }
            }
        }

        // A system-font match has already returned above, so it is never cached; results loaded
        // without Resources are not cached either, since the key needs them.
        if (typeface != null && resources != null) {
            typefaceCache.put(buildCacheKey(resources, id, name, weight, style), typeface);
        }
        return typeface;
    }

    @Nullable
    public static Typeface loadFromResource(@NonNull Context context, @NonNull Resources resources,
                              int id, String path, int cookie, int style) {
        final Typeface typeface = strategy.loadFromResource(context, resources, id, path,
                style);
        if (typeface != null) {
            // Here the path takes the name slot and the cookie the weight slot of the key, so
            // getCached() must be called with those same values to find it.
            typefaceCache.put(buildCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    @Nullable
    public static Typeface loadFromProviders(@NonNull Context context,
                               @Nullable CancellationSignal cancellationSignal,
                               @NonNull FontRequestWorker.ProviderRequest[] request,
                               int style) {
        // Provider results are returned without caching.
        return strategy.loadFromProviders(context, cancellationSignal, request, style);
    }

    @NonNull
    public static Typeface applyStyle(@Nullable Context context, @NonNull Typeface typeface,
                               int style) {
        // The context is checked but not otherwise used; only the typeface and style shape the
        // result.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        return Typeface.create(typeface, style);
    }

    /**
     * Adapts a ResourcesCompat callback to the worker's callback type; a null callback makes both
     * methods do nothing.
     */
    public static class FontCallbackWrapper extends FontRequestWorker.FontRequestCallback {
        private ResourcesCompat.FontCallback callback;

        public FontCallbackWrapper(ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }
    }
}
