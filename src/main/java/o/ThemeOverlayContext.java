/*
 * Wraps a Context so that resource, asset and theme lookups go through a Resources wrapper,
 * keeping one wrapper per base context. wrap() is the only way to get one, since the constructor
 * is private. wrap() checks shouldWrap(), then under CACHE_LOCK prunes cleared weak references
 * from the shared list. It then returns an existing wrapper for the same base object, or creates
 * and registers a new one. With VectorWrappedResources enabled, the wrapper holds
 * VectorWrappedResources and a theme of its own. Otherwise it holds WrappedResources and defers to
 * the base theme.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Context wrapper that routes resource lookups through a resources wrapper.
 * One wrapper is kept per base context.
 */
public class ThemeOverlayContext extends ContextWrapper {

    private final Resources  resources;
    private final Resources.Theme theme;

    /**
     * Weak references let wrappers be collected once nothing else holds them. The list is created
     * on the first wrap and only touched under CACHE_LOCK.
     */
    private static ArrayList<WeakReference<ThemeOverlayContext>> wrappers;
    private static final Object CACHE_LOCK = new Object();

    public static Context wrap(Context base) {
        // Won't wrap if base already has a Resources wrapper
        if (shouldWrap(base)) {
            synchronized (CACHE_LOCK) {
                if (wrappers == null) {
                    wrappers = new ArrayList<>();
                } else {
                    // Clean up
                    for (int i = wrappers.size() -1; i >= 0; i--) {
                        WeakReference<ThemeOverlayContext> ref = wrappers.get(i);
                        if (ref == null || ref.get() == null) {
                            wrappers.remove(i);
                        }
                    }

                    for (int i = wrappers.size() -1; i >= 0; i--) {
                        WeakReference<ThemeOverlayContext> ref = wrappers.get(i);
                        ThemeOverlayContext wrapper = ref != null ? ref.get() : null;
                        // Compares by identity, so a distinct Context object always gets its own
                        // wrapper.
                        if (wrapper != null && wrapper.getBaseContext() == base) {
                            return wrapper;
                        }
                    }
                }

                ThemeOverlayContext wrapper = new ThemeOverlayContext(base);
                wrappers.add(new WeakReference<>(wrapper));
                return wrapper;
            }
        }
        return base;
    }

    private static boolean shouldWrap(Context context) {
        // Returns false when the context is already a wrapper, when its resources are already
        // wrapped, or when VectorWrappedResources is disabled. In any of these cases wrap()
        // returns the base unchanged.
        return !(context instanceof ThemeOverlayContext) &&
            !(context.getResources() instanceof WrappedResources) &&
            !(context.getResources() instanceof VectorWrappedResources) &&
            (VectorWrappedResources.isEnabled());
    }

    private ThemeOverlayContext(Context base) {
        super(base);
        if (VectorWrappedResources.isEnabled()) {
            this.resources = new VectorWrappedResources(this, base.getResources());
            this.theme = this.resources.newTheme();
            // Copies the base theme's attributes, so the new theme starts out equal to the base,
            // while later setTheme calls on this wrapper leave the base theme alone.
            this.theme.setTo(base.getTheme());
        } else {
            this.resources = new WrappedResources(this, base.getResources());
            this.theme = null;
        }
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme == null) {
            return super.getTheme();
        } else {
            return theme;
        }
    }

    @Override
    public void setTheme(int resid) {
        if (theme == null) {
            super.setTheme(resid);
        } else {
            // force=true makes the style override attributes the theme already has, instead of
            // only filling unset ones.
            theme.applyStyle(resid, true);
        }
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }
}
