/*
 * Adds checked-state control to a view, passing each new checked value to the delegate.
 */
package o

import android.os.Handler
import android.view.View

class ToggleableView(
    view: View,
    handler: Handler,
    private val delegate: CheckableDelegate
) : Annotated(view, handler, delegate) {

    fun setChecked(checked: Boolean) {
        delegate.onCheckedChanged(checked)
    }
}
