/*
 * Resource wrapper that loads drawables and reports each successful load, with its id and the
 * context, to the shared DrawableManager.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

class ContextDrawableLoader extends WrappedResources {
    /**
     * Held weakly so this wrapper does not keep the context alive; once it is cleared, loads still
     * return drawables but go unreported.
     */
    private final WeakReference<Context> contextRef;

    public ContextDrawableLoader(Context context, Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Drawable drawable = loadDrawable(id);
        Context context = contextRef.get();
        // Reports only when both the loaded drawable and the still-reachable context are non-null.
        if (!(drawable == null || context == null)) {
            DrawableManager.getInstance().onDrawableLoaded(context, id, drawable);
        }
        return drawable;
    }
}
