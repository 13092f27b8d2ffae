/*
 * Extends ViewEntry with a setter that passes an enabled flag straight to the ViewEntryCallback it
 * was built with.
 */
package app

import android.os.Handler
import android.view.View

class ViewEntryDelegate(
    view: View,
    handler: Handler,
    private val delegate: ViewEntryCallback
) : ViewEntry(view, handler, delegate) {

    fun setEnabledFlag(enabled: Boolean) {
    delegate.setEnabled(enabled)
    }
}
