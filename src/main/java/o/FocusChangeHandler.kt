/*
 * Forwards each focus change to QuotedTailParser.handleFocusChange, along with the keyboard-height
 * holder, parser and root view captured at construction.
 */
package o

import android.view.View
import kotlin.jvm.internal.Ref

class FocusChangeHandler(
    val keyboardHeight: Ref.IntRef,
    val activeView: QuotedTailParser,
    val rootView: View
) : View.OnFocusChangeListener {

    companion object {
        private var sideChannel = 1

        private var counter = 0
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val i = counter + 11
        sideChannel = i % 128
        // The focused view may be null, and it is passed on without a check.
        QuotedTailParser.handleFocusChange(keyboardHeight, activeView, rootView, view, hasFocus)
        val i2 = sideChannel + 35
        counter = i2 % 128
        // Guard branch: i2 is always even here, so this never runs.
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
