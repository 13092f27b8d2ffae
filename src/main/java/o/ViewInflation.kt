/*
 * Inflates a layout as children of this group, then calls the view injector outside edit mode.
 */
package o


import common.ViewInjector
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

public fun <TView : ViewGroup> TView.inflateInto(@LayoutRes layoutId: Int) {
    View.inflate(context, layoutId, this)
    if (!isInEditMode) {
        ViewInjector.inject(this)
    }
}
