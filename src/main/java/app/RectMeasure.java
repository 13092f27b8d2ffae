/*
 * Single-method callback that maps a rectangle to one float measurement.
 */
package app;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rectF);
}
