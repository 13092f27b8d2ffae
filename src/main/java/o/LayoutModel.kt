package o

import android.view.View

/**
 * A list item model with a string id that names the layout it inflates in [viewType] and fills
 * the inflated view in [bindView].
 */
abstract class LayoutModel<V : View>(val id: String) {

    /** The layout resource this model inflates. */
    abstract val viewType: Int

    abstract fun bindView(view: V)
}
