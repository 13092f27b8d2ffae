/*
 * Holds the colors, edge settings and typeface used to draw subtitles, built from the system
 * CaptioningManager caption style. fromCaptionStyle picks one of two conversions by API level. The
 * older one copies four fields straight across and sets the window color to 0. The newer one
 * checks each attribute for presence and falls back to the matching DEFAULT value when it is
 * unset. Both take the typeface from the caption style.
 */
package o;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class SubtitleStyle {
   /**
    * Fallback values for fromModernStyle: each absent attribute takes the field of the same name
    * from here. The typeface here is null.
    */
   public static final SubtitleStyle DEFAULT = new SubtitleStyle(-1, -16777216, 0, 0, -1, (Typeface)null);
   public final int foregroundColor;
   public final int backgroundColor;
   public final int windowColor;
   public final int edgeType;
   public final int edgeColor;
   public final Typeface typeface;

   public static SubtitleStyle fromCaptionStyle(CaptioningManager.CaptionStyle style) {
      SubtitleStyle result;
      // Per-attribute presence checks are available from API 21 on.
      if(android.os.Build.VERSION.SDK_INT >= 21) {
         result = fromModernStyle(style);
      } else {
         result = fromLegacyStyle(style);
      }

      return result;
   }

   public SubtitleStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
      this.foregroundColor = foregroundColor;
      this.backgroundColor = backgroundColor;
      this.windowColor = windowColor;
      this.edgeType = edgeType;
      this.edgeColor = edgeColor;
      this.typeface = typeface;
   }

   /**
    * The window color is not read from the style here; it is fixed at 0 whatever the system style
    * holds.
    */
   private static SubtitleStyle fromLegacyStyle(CaptioningManager.CaptionStyle style) {
      int foregroundColor = style.foregroundColor;
      int backgroundColor = style.backgroundColor;
      int edgeType = style.edgeType;
      int edgeColor = style.edgeColor;
      return new SubtitleStyle(foregroundColor, backgroundColor, 0, edgeType, edgeColor, style.getTypeface());
   }

   /**
    * Each of the five color and edge attributes is chosen on its own. For example, a style that
    * sets only a foreground color keeps it and takes the other four from DEFAULT, which gives
    * window color 0 and edge type 0.
    */
   private static SubtitleStyle fromModernStyle(CaptioningManager.CaptionStyle style) {
      int foregroundColor;
      if(style.hasForegroundColor()) {
         foregroundColor = style.foregroundColor;
      } else {
         foregroundColor = DEFAULT.foregroundColor;
      }

      int backgroundColor;
      if(style.hasBackgroundColor()) {
         backgroundColor = style.backgroundColor;
      } else {
         backgroundColor = DEFAULT.backgroundColor;
      }

      int windowColor;
      if(style.hasWindowColor()) {
         windowColor = style.windowColor;
      } else {
         windowColor = DEFAULT.windowColor;
      }

      int edgeType;
      if(style.hasEdgeType()) {
         edgeType = style.edgeType;
      } else {
         edgeType = DEFAULT.edgeType;
      }

      int edgeColor;
      if(style.hasEdgeColor()) {
         edgeColor = style.edgeColor;
      } else {
         edgeColor = DEFAULT.edgeColor;
      }

      return new SubtitleStyle(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, style.getTypeface());
   }
}
