/*
 * Static entry points for reading and writing an ImageView's image tint color list and blend mode.
 * Each public method forwards its arguments unchanged to the matching method of the nested
 * TintImpl, which calls the ImageView's own image-tint getter or setter. The helper holds no state
 * and adds no checks of its own.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ImageTintHelper
{
    public static ColorStateList getTintList(final ImageView imageView) {
        return TintImpl.getTintList(imageView);
    }
    
    public static PorterDuff.Mode getTintMode(final ImageView imageView) {
        return TintImpl.getTintMode(imageView);
    }
    
    public static void setTintList(final ImageView imageView, final ColorStateList list) {
        TintImpl.setTintList(imageView, list);
    }
    
    public static void setTintMode(final ImageView imageView, final PorterDuff.Mode mode) {
        TintImpl.setTintMode(imageView, mode);
    }
    
    /**
     * Keeps the direct ImageView calls in one place, so the public methods never touch the view
     * themselves.
     */
    static class TintImpl
    {
        static ColorStateList getTintList(final ImageView imageView) {
            return imageView.getImageTintList();
        }
        
        static PorterDuff.Mode getTintMode(final ImageView imageView) {
            return imageView.getImageTintMode();
        }
        
        static void setTintList(final ImageView imageView, final ColorStateList imageTintList) {
            imageView.setImageTintList(imageTintList);
        }
        
        static void setTintMode(final ImageView imageView, final PorterDuff.Mode imageTintMode) {
            imageView.setImageTintMode(imageTintMode);
        }
    }
}
