/*
 * Keeps two optional long-click listeners, both null at first. The binders read them through the
 * companion getters, which reach the private fields of the instance they are passed.
 */
package o

import android.view.View

class LongClickHolder {
    private var primaryLongClickListener: View.OnLongClickListener? = null
    private var secondaryLongClickListener: View.OnLongClickListener? = null

    companion object {
        fun getPrimaryLongClickListener(longClickHolder: LongClickHolder) = longClickHolder.primaryLongClickListener
        fun getSecondaryLongClickListener(longClickHolder: LongClickHolder) = longClickHolder.secondaryLongClickListener
    }
}
