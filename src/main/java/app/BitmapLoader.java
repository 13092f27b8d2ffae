/*
 * Declares one operation that produces a Bitmap from a source.
 */
package app;

import o.ArchivedRideFilterCreator;
import android.graphics.Bitmap;

public interface BitmapLoader {
    Bitmap loadBitmap(ArchivedRideFilterCreator source);
}
