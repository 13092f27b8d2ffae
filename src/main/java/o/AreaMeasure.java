package o;

import android.graphics.RectF;

/**
 * Measures a size from an area: FixedAreaMeasure gives a fixed value whatever the area,
 * OffsetMeasure adds an offset to another measure's result.
 */
public interface AreaMeasure {
    float measureArea(RectF area);
}
