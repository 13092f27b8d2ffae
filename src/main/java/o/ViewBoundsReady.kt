package o

import android.graphics.Rect
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs action once the view has been laid out (at once if it already is), with the view and its
 * bounds in its own coordinates (0, 0, width, height); TopArtistsView and DraweeBinding read the
 * size from them.
 */
inline fun View.doOnBoundsReady(crossinline action: (view: View, bounds: Rect) -> Unit) {
    doOnLayout { action(it, Rect(0, 0, it.width, it.height)) }
}
