/*
 * A Resources wrapper whose getDrawable first loads the drawable through ol_. While the owning
 * Context is still reachable, it then passes the context, the resource id and the drawable to
 * TagUsersEpoxyController.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

class ConcurrentKt extends updateStatsHelper {
    /**
     * The context is held weakly, so this wrapper does not keep it alive. Once the context is
     * collected, get returns null and drawables come back without the extra step.
     */
    private final WeakReference<Context> BuiltInFictitiousFunctionClassFactory;

    public ConcurrentKt(Context context, Resources resources) {
        super(resources);
        this.BuiltInFictitiousFunctionClassFactory = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int i) throws Resources.NotFoundException {
        Drawable drawable = ol_(i);
        Context context = this.BuiltInFictitiousFunctionClassFactory.get();
        // Only process the drawable while the context is still alive.
        if (!(drawable == null || context == null)) {
            TagUsersEpoxyController.BuiltInFictitiousFunctionClassFactory().nX_(context, i, drawable);
        }
        // The drawable is returned as loaded whether or not the step above ran, so a null from ol_
        // reaches the caller as null.
        return drawable;
    }
}
