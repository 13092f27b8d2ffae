/*
 * Sends KeyedHandler's untyped handle calls to a view-typed handleView.
 */
package app

import android.view.View

abstract class KeyedViewHandler<T : View>(@JvmField val key: String, private val callback: (() -> Unit)?) : KeyedHandler(key) {
    override fun handle(orientation: Int, view: Any?) {
        handleView(orientation, view as T)
    }

    open fun handleView(orientation: Int, view: T) {
        // Overrides of handleView must call super to keep both the base handling and the callback.
        super.handle(orientation, view)
        // Code 4 also fires the optional callback.
        if (orientation == 4) {
            callback?.invoke()
        }
    }
}
