/*
 * Creates a setFirstVerticalBias by wrapping a new Android PathMeasure in
 * findViewByAccessibilityIdTraversal and casting the result.
 */
package o;

import android.graphics.PathMeasure;

public final class setOnViewTreeOwnersAvailable {
    public static final setFirstVerticalBias create() {
        return (setFirstVerticalBias) new findViewByAccessibilityIdTraversal(new PathMeasure());
    }
}
