/*
 * Base for drawers that render a ShapeSpec onto an Android Canvas. Subclasses supply the type, the
 * size, and the content, shape and overlay drawing. drawBackground fixes the order: the spec is
 * prepared first, then the content is drawn.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeDrawer<S extends ShapeSpec> {
   S delegate;
   protected DrawHost dynamicLight;

   public ShapeDrawer(S delegate) {
      this.delegate = delegate;
   }

   public abstract int getType();

   abstract void drawContent(Canvas canvas, float value);

   abstract void drawShape(Canvas canvas, Paint paint, float start, float end, int color);

   abstract void drawOverlay(Canvas canvas, Paint paint);

   public abstract int getSize();

   // Lets the spec prepare itself before the content is drawn.
   void drawBackground(Canvas canvas, float value) {
      this.delegate.prepare();
      this.drawContent(canvas, value);
   }

   /**
    * Stored only for subclasses to read through the protected field; nothing in this class reads
    * it.
    */
   protected void setDynamicLight(DrawHost host) {
      this.dynamicLight = host;
   }
}
