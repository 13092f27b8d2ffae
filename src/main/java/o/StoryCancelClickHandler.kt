package o

import android.view.View
import android.widget.TextView

/**
 * Runs when markup was found: forwards clicks to the parent and sets the markup long-click listener.
 */
class StoryCancelClickHandler internal constructor(
    private val view: TextView,
    private val builder: TextViewInterceptor
) : () -> Unit {

    override fun invoke() {
        attachListeners()
    }

    fun attachListeners() {
        if (!view.hasOnClickListeners()) {
            // An existing click listener is kept; otherwise clicks go to the parent, which must
            // exist or the !! throws.
            view.setOnClickListener { clicked -> (clicked.parent!! as View).performClick() }
        }
        view.setOnLongClickListener(TextViewInterceptor.getMarkupLongClickListener(builder))
    }
}
