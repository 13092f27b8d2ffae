package o;

import android.graphics.RectF;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface ImagePicker {
    float measureArea(RectF rectF);
}
