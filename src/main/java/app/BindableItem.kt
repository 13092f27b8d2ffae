/*
 * Adapts a ViewItem so subclasses bind a view of type T, and runs an optional action when binding
 * position 4.
 */
package app

import android.view.View

abstract class BindableItem<T : View> (
    @JvmField val label: String,
    private val onAction: (() -> Unit)?
) : ViewItem<View>(label) {

    @Suppress("UNCHECKED_CAST")
    override fun bind(position: Int, itemView: Any?) {
        bindItem(position, itemView as T)
    }

    open fun bindItem(position: Int, itemView: T) {
        super.bind(position, itemView)
        // Only position 4 triggers the callback; a null onAction skips it.
        if (position == 4) {
            onAction?.invoke()
        }
    }
}
