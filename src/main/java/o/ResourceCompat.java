/*
 * Groups static pass-through helpers over Android framework calls for animators, resource values,
 * drawable inflation and typed arrays. Each helper forwards its arguments unchanged and returns
 * the framework's result, if there is one. No state is kept between calls.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ResourceCompat {
   public static class AnimatorCompat {
      /**
       * When autoCancel is true, starting this animator cancels other running ObjectAnimators that
       * have the same target and properties.
       */
      public static void setAutoCancelCompat(ObjectAnimator animator, boolean autoCancel) {
         animator.setAutoCancel(autoCancel);
      }
   }

   public static class DensityValues {
      /**
       * Writes the result into the caller's TypedValue in place rather than returning a new one.
       */
      public static void fetchValueForDensity(Resources resources, int id, int density, TypedValue value, boolean resolveRefs) {
         resources.getValueForDensity(id, density, value, resolveRefs);
      }
   }

   public static class DrawableInflater {
      /**
       * Fills the given drawable in place from the parser, advancing the parser past the elements
       * it consumes.
       */
      public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws java.io.IOException, XmlPullParserException {
         drawable.inflate(resources, parser, attrs, theme);
      }

      /**
       * Returns the bitmask of configuration changes that can alter the values in the array.
       */
      public static int getChangingConfigs(TypedArray array) {
         return array.getChangingConfigurations();
      }

      /**
       * Expects the parser to sit on the drawable's start tag, and picks the Drawable subclass
       * from that tag.
       */
      public static Drawable createDrawableFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws java.io.IOException, XmlPullParserException {
         return Drawable.createFromXmlInner(resources, parser, attrs, theme);
      }
   }
}
