/*
 * Extends LayerContent with drawing a layer through a matrix and alpha, and mapping its bounds.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface LayerDrawer extends LayerContent {
   void drawLayer(Canvas canvas, Matrix matrix, int alpha);

   void mapRect(RectF bounds, Matrix matrix, boolean applyParents);
}
