/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path, passing no
 * TypeConverter because the property already holds PointF values.
 */
package o;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PropertyValuesHolderFactory {
    public static PropertyValuesHolder ofPathValues(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
