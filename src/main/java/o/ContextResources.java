/*
 * Wraps Resources and holds its Context only weakly, sending drawable lookups through
 * DrawableLoader while that context is alive and falling back to a direct lookup once it has been
 * collected.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ContextResources extends WrappedResources {
    private static boolean flag;
    private final WeakReference<Context> contextRef;

    /**
     * Reads the flag but discards it, so the result is false whatever flag holds.
     */
    public static boolean isEnabled() {
        getFlag();
        return false;
    }

    public static boolean getFlag() {
        return flag;
    }

    public ContextResources(Context context, Resources res) {
        super(res);
        // A weak reference keeps this wrapper from holding the context in memory.
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Context context = this.contextRef.get();
        return context != null ? DrawableLoader.getInstance().loadDrawable(context, this, id) : getDrawableDirectly(id);
    }
}
