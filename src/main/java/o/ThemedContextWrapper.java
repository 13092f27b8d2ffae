/*
 * Wraps an Android Context so that resource lookups go through a wrapping Resources object and
 * theme calls go to a private copy of the theme. wrap() returns its input unchanged when it is
 * already wrapped or support is missing. Otherwise it reuses a cached wrapper for the same base
 * context or creates a new one. The cache holds weak references under a static lock, so a wrapper
 * nothing else uses can be collected and is pruned on the next call.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper {
    private static final Object LOCK = new Object();
    private final Resources resources;
    private final Resources.Theme themeOverlay;
    // Cache of created wrappers, reused per base context.
    private static ArrayList<WeakReference<ThemedContextWrapper>> wrappers;

    public static Context wrap(Context context) {
        if (!shouldWrap(context)) {
            return context;
        }
        // Pruning, lookup and insertion all happen under one lock, so two threads cannot each
        // create a wrapper for the same base context.
        synchronized (LOCK) {
            if (wrappers == null) {
                wrappers = new ArrayList<>();
            } else {
                // Drop cleared references first.
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemedContextWrapper> weakReference = wrappers.get(i);
                    if (weakReference == null || weakReference.get() == null) {
                        wrappers.remove(i);
                    }
                }
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemedContextWrapper> weakReference = wrappers.get(i);
                    final ThemedContextWrapper wrapper = weakReference != null ? weakReference.get() : null;
                    // The identity comparison matches only the exact base Context instance, not
                    // one that is merely equal.
                    if (wrapper != null && wrapper.getBaseContext() == context) {
                        return wrapper;
                    }
                }
            }
            final ThemedContextWrapper wrapper2 = new ThemedContextWrapper(context);
            wrappers.add(new WeakReference<>(wrapper2));
            return wrapper2;
        }
    }

    private static boolean shouldWrap(Context context) {
        return !(context instanceof ThemedContextWrapper) && !(context.getResources() instanceof WrappedResources) && !(context.getResources() instanceof ThemeAwareResources) && ThemeAwareResources.isSupported();
    }

    private ThemedContextWrapper(Context context) {
        super(context);
        if (ThemeAwareResources.isSupported()) {
            resources = new ThemeAwareResources(this, context.getResources());
            // The theme comes from the wrapping resources and is seeded from the base context's
            // theme, so styles already applied there carry over.
            themeOverlay = resources.newTheme();
            themeOverlay.setTo(context.getTheme());
        } else {
            resources = new WrappedResources(this, context.getResources());
            themeOverlay = null;
        }
    }

    @Override
    public Resources.Theme getTheme() {
        return themeOverlay == null ? super.getTheme() : themeOverlay;
    }

    @Override
    public void setTheme(int i) {
        if (themeOverlay == null) {
            super.setTheme(i);
        } else {
            // With force set to true, the style overrides attributes already in the copied theme,
            // and the base context's own theme is left unchanged.
            themeOverlay.applyStyle(i, true);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Assets come from the wrapping resources, so they stay consistent with what getResources
        // returns.
        return resources.getAssets();
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
