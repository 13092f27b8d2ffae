package o

import android.view.View
import android.widget.TextView

/**
 * Runs when the text has no markup: forwards clicks to the parent and sets the plain long-click listener.
 */
class StoryShareClickHandler internal constructor(
    private val view: TextView,
    private val builder: TextViewInterceptor
) : () -> Unit {

    override fun invoke() {
        attachListeners()
    }

    fun attachListeners() {
        // An existing click listener is kept; otherwise clicks go to the parent, which must exist
        // or the !! throws.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener { clicked -> (clicked.parent!! as View).performClick() }
        }
        view.setOnLongClickListener(TextViewInterceptor.getPlainLongClickListener(builder))
    }
}
