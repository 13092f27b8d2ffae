/*
 * Static helpers that choose a StyleVariant by kind and push view state into a view's background,
 * acting only when that background is an ElevationAwareDrawable and leaving other backgrounds
 * untouched.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundStyles {
   static StyleVariant createDefault() {
      return new Hero();
   }

   static StyleVariant createForKind(int kind) {
      if (kind != 0) {
         // Kind 1 gives the alternate variant, and any kind other than 0 or 1, such as 5 or -1,
         // falls back to createDefault, which builds the same Hero as kind 0.
         return kind != 1 ? createDefault() : new AlternateStyleVariant();
      } else {
         return new Hero();
      }
   }

   static DefaultDecoration createLittleEndian() {
      return new DefaultDecoration();
   }

   public static void refreshBackground(View view) {
      Drawable background = view.getBackground();
      if (background instanceof ElevationAwareDrawable) {
         refreshBackgroundField(view, (ElevationAwareDrawable)background);
      }

   }

   public static void refreshBackgroundField(View view, ElevationAwareDrawable drawable) {
      // Only drawables that report tracking are passed the value from
      // CustomLayerHostNative.totalElevation for this view.
      if (drawable.isElevationTracked()) {
         drawable.readMillis(CustomLayerHostNative.totalElevation(view));
      }

   }

   public static void setBackgroundProgress(View view, float value) {
      Drawable background = view.getBackground();
      if (background instanceof ElevationAwareDrawable) {
         ((ElevationAwareDrawable)background).updateHead(value);
      }

   }
}
