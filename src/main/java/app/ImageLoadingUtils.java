/*
 * Helpers for image requests built on Coil's size types. They provide one shared RequestDefaults,
 * pick which drawable to use, and decide whether a request may load at a size other than the exact
 * target size.
 */
package app;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.size.ViewSizeResolver;

import kotlin.NoWhenBranchMatchedException;

public final class ImageLoadingUtils {
   /**
    * Built once during class initialization. getDefaults returns this same instance on every call.
    */
   private static final RequestDefaults DEFAULTS;

   static {
      DEFAULTS = new RequestDefaults(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);
   }

   public static final RequestDefaults getDefaults() {
      return DEFAULTS;
   }

   /**
    * Precedence is the explicit drawable, then the resource id, then fallback. For example, a null
    * drawable with resId 0 yields null rather than fallback, and a null drawable with a null resId
    * yields fallback.
    */
   public static final Drawable resolveDrawable(ViewState state, Drawable drawable, Integer resId, Drawable fallback) {
      Drawable result;
      if (drawable == null) {
         if (resId != null) {
            // A resource id of 0 means no drawable.
            if (resId == 0) {
               result = null;
            } else {
               result = DrawableResolver.resolve(state.getContext(), resId);
            }
         } else {
            result = fallback;
         }
      } else {
         result = drawable;
      }

      return result;
   }

   /**
    * INEXACT always allows an inexact size and EXACT never does. AUTOMATIC allows it only when the
    * condition below holds.
    */
   public static final boolean allowsInexactSize(ViewState state) {
      SizePrecision precision = state.getPrecision();
      boolean allowed = true;
      switch (precision) {
         case AUTOMATIC:
            // The condition holds in two cases. In the first, no size resolver was set explicitly
            // and the resolver is a ScreenSizeResolver. In the second, the target is bound to an
            // ImageView and the resolver is a ViewSizeResolver for that same view.
            if (state.getDefined().getSizeResolver() == null
                  && state.getSizeResolver() instanceof ScreenSizeResolver
                  || state.getTarget() instanceof ViewBoundTarget
                  && state.getSizeResolver() instanceof ViewSizeResolver
                  && ((ViewBoundTarget)state.getTarget()).getView() instanceof ImageView
                  && ((ViewBoundTarget)state.getTarget()).getView()
                  == ((ViewSizeResolver)state.getSizeResolver()).getView()) {
               break;
            }
            // Otherwise handled like EXACT.
         case EXACT:
            allowed = false;
            break;
         case INEXACT:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return allowed;
   }
}
