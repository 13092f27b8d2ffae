/*
 * Reads theme attribute values from a Context's theme, returning null or a caller's default when
 * an attribute is unset, or throwing IllegalArgumentException naming the requester and attribute.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ResourceResolver {
   public static TypedValue resolveAttribute2(Context context, int attrRes) {
      TypedValue value = new TypedValue();
      // Passing true follows resource references to the final value; null means the theme does not
      // define the attribute.
      return context.getTheme().resolveAttribute(attrRes, value, true) ? value : null;
   }

   public static int requireAttribute(Context context, int attrRes, String requester) {
      TypedValue value = resolveAttribute2(context, attrRes);
      if(value != null) {
         return value.data;
      } else {
         Object[] args = new Object[2];
         args[0] = requester;
         args[1] = context.getResources().getResourceName(attrRes);
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", args));
      }
   }

   public static int getAttributeFromView(View view, int attrRes) {
      // The view's canonical class name serves as the requester in the error message.
      return requireAttribute(view.getContext(), attrRes, view.getClass().getCanonicalName());
   }

   public static boolean getBooleanAttribute(Context context, int attrRes, boolean defaultValue) {
      TypedValue value = resolveAttribute2(context, attrRes);
      // 18 is TypedValue.TYPE_INT_BOOLEAN
      return value != null && value.type == 18?value.data != 0:defaultValue;
   }
}
