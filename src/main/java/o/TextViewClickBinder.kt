/*
 * When invoked, makes textView forward taps to its parent unless it already has a click listener,
 * and always installs the holder's secondary long-click listener. Both lateinit fields must be set
 * before invoke is called.
 */
package o

import android.view.View
import android.widget.TextView

class TextViewClickBinder protected constructor() : () -> Unit {
    lateinit var textView: TextView
    lateinit var holder: LongClickHolder

    override fun invoke() {
        bindClicks()
    }

    fun bindClicks() {
        if (!textView.hasOnClickListeners()) {
            textView.setOnClickListener { triggerParentClickOfView(it) }
        }
        textView.setOnLongClickListener(LongClickHolder.getSecondaryLongClickListener(holder))
    }

    companion object {
        /**
         * The cast throws if the view has no parent or its parent is not a View.
         */
        private fun clickParentOfView(view: View) {
            (view.parent as View).performClick()
        }

        fun triggerParentClickOfView(view: View) {
            clickParentOfView(view)
        }
    }
}
