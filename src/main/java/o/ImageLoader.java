/*
 * Contract for loading card images into ImageViews or as Bitmaps, reporting through an
 * ImageCallback, plus a hook that tells the loader when visibility changes.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public interface ImageLoader
{
    void loadImage(final Context p0, final com.appboy.models.cards.Card p1, final String p2, final ImageView p3, final ImageCallback p4);
    
    void loadImage(final Context p0, final CardModel p1, final String p2, final ImageView p3, final ImageCallback p4);
    
    Bitmap loadBitmap(final Context p0, final CardModel p1, final String p2, final ImageCallback p3);
    
    /**
     * This Bitmap variant takes a Bundle in place of a card model.
     */
    Bitmap loadBitmap(final Context p0, final Bundle p1, final String p2, final ImageCallback p3);
    
    void onVisibilityChanged(final boolean p0);
}
