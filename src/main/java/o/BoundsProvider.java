/*
 * Declares one method that returns an android.graphics.Rect.
 */
package o;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();
}
