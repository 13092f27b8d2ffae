/*
 * Draws an ActionBarContainer's backgrounds as one drawable, reading the container's fields at
 * each call rather than copying them. In split mode only the split background is drawn. Otherwise
 * the main background is drawn and, when the container is stacked, the stacked background on top
 * of it. The outline follows the same split choice, and alpha and color filter calls are ignored.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ContainerDrawable extends Drawable {
   final ActionBarContainer container;

   public ContainerDrawable(ActionBarContainer container) {
      this.container = container;
   }

   @Override
   public void draw(Canvas canvas) {
      if (this.container.mIsSplit) {
         if (this.container.mSplitBackground != null) {
            this.container.mSplitBackground.draw(canvas);
         }
      } else {
         if (this.container.mBackground != null) {
            this.container.mBackground.draw(canvas);
         }

         // Drawn after the main background so it appears over it; this needs both a non-null
         // drawable and the stacked flag.
         if (this.container.mStackedBackground != null && this.container.mIsStacked) {
            this.container.mStackedBackground.draw(canvas);
         }
      }

   }

   @Override
   public int getOpacity() {
      return 0;
   }

   @Override
   public void getOutline(Outline outline) {
      // The outline is taken from the split background in split mode, otherwise from the main one.
      if (this.container.mIsSplit) {
         if (this.container.mSplitBackground != null) {
            ContainerDrawable.OutlineHelper.apply(this.container.mSplitBackground, outline);
         }
      } else if (this.container.mBackground != null) {
         ContainerDrawable.OutlineHelper.apply(this.container.mBackground, outline);
      }

   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
   }

   static class OutlineHelper {
      /**
       * Delegates to the chosen drawable's own getOutline, which writes into the outline passed
       * in.
       */
      public static void apply(Drawable drawable, Outline outline) {
         drawable.getOutline(outline);
      }
   }
}
