/*
 * Canvas that draws into the bitmap handed to its constructor.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class ImageCanvas extends Canvas {
   public ImageCanvas(Bitmap bitmap) {
      super(bitmap);
   }
}
