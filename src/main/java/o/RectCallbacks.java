/*
 * Nests a Listener interface whose single method receives a Rect.
 */
package o;

import android.graphics.Rect;

public interface RectCallbacks {

    public interface Listener {
        void onRectChanged(Rect rect);
    }
}
