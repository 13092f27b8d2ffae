/*
 * Maps CompositionLocal keys to setDropDownHorizontalOffset values over a node and size, answers
 * lookups through setVisibility.valueFor, and hands out Proxy builders whose build keeps the same
 * instance while the root is unchanged.
 */
package o

import androidx.compose.runtime.CompositionLocal

class ListPopupWindow(
    node: setAttachListener<CompositionLocal<Any?>, setDropDownHorizontalOffset<Any?>>,
    size: Int,
) : onMeasure<CompositionLocal<Any?>, setDropDownHorizontalOffset<Any?>>(node, size), setKeyListener {

    override fun builder(): Proxy = Proxy(this)

    override fun <T> valueFor(key: CompositionLocal<T>): T = setVisibility.valueFor(this, key)

    companion object {
        // Shared instance built over setAttachListener.Empty with size 0; the !! throws if Empty
        // is null.
        val default = ListPopupWindow(setAttachListener.Empty!!, 0)
    }

    class Proxy(private var delegate: ListPopupWindow) :
        onLayout<CompositionLocal<Any?>, setDropDownHorizontalOffset<Any?>>(delegate),
        setKeyListener.Builder {

        override fun build(): ListPopupWindow {
            // Reuse the current map while the root is unchanged, else take a fresh owner and snapshot.
            delegate = if (root === delegate.root) {
                delegate
            } else {
                // Runs when root is a different object, even an equal one, since the check uses
                // ===.
                owner = setMeasureWithLargestChildEnabled()
                ListPopupWindow(root, size)
            }
            return delegate
        }
    }
}
