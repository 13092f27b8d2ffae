/*
 * Same binding as TextViewClickBinder, but it installs the holder's primary long-click listener.
 * An existing click listener is kept, and otherwise taps are forwarded to the parent view.
 * textView and holder must both be assigned before invoke.
 */
package o

import android.view.View
import android.widget.TextView

class TextViewLongClickBinder protected constructor() : () -> Unit {
    lateinit var textView: TextView
    lateinit var holder: LongClickHolder

    override fun invoke() {
        bindLongClick()
    }

    fun bindLongClick() {
        if (!textView.hasOnClickListeners()) {
            textView.setOnClickListener { triggerParentClickOfLongView(it) }
        }
        textView.setOnLongClickListener(LongClickHolder.getPrimaryLongClickListener(holder))
    }

    companion object {
        /**
         * The cast throws when the view is detached or its parent is not a View.
         */
        private fun clickParentOfLongView(longView: View) {
            (longView.parent as View).performClick()
        }

        fun triggerParentClickOfLongView(longView: View) {
            clickParentOfLongView(longView)
        }
    }
}
