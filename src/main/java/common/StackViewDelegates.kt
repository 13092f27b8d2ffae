package common

import android.widget.TextView
import androidx.core.view.isVisible
import o.BaseViewDelegate
import com.calmevan.callisto.R
import o.StackEditState
import javax.inject.Inject

/** The member's stack, as the stack summary shows it. */
typealias ClassStack = o.ClassStack

/** The remove-all footer's state: the stack list's edit state, or null while nothing is loaded. */
typealias RemoveAllState = StackEditState

/**
 * The stack summary's logic (view.summary.StackSummary): the number of classes and their total time
 * (hours when an hour or more, else minutes).
 */
class StackSummaryDelegate @Inject constructor() : BaseViewDelegate() {

    fun setStack(value: ClassStack) {
        val view = root as TextView
        val minutes = value.totalTime / 60
        val time = if (minutes >= 60) {
            view.resources.getQuantityString(R.plurals.stack_summary_duration_hr, minutes / 60, minutes / 60)
        } else {
            view.resources.getString(R.string.stack_summary_duration_min, minutes)
        }
        view.text = "${value.numClasses} · $time"
    }
}

/**
 * The remove-all footer's logic (view.removeall.RemoveAllFooter): shown while the stack is edited; its
 * button asks first (its prompt's text and button), and the prompt's button removes every class.
 */
class RemoveAllFooterDelegate @Inject constructor() : BaseViewDelegate() {

    private val removeAllButton: TextView by delegatedViewFinder.findView(R.id.remove_all_button, TextView::class)
    private val promptText: TextView by delegatedViewFinder.findView(R.id.remove_all_prompt_text, TextView::class)
    private val promptButton: TextView by delegatedViewFinder.findView(R.id.remove_all_prompt_button, TextView::class)
    private var onRemoveAllClicked: () -> Unit = {}

    override fun onViewsBound(views: o.BoundViews) {
        removeAllButton.setOnClickListener { showPrompt(true) }
        promptButton.setOnClickListener {
            showPrompt(false)
            onRemoveAllClicked()
        }
        showPrompt(false)
    }

    fun setState(state: RemoveAllState?) {
        root.isVisible = state == StackEditState.EDITING
        if (!root.isVisible) showPrompt(false)
    }

    fun setOnRemoveAllClicked(onRemoveAllClicked: () -> Unit) {
        this.onRemoveAllClicked = onRemoveAllClicked
    }

    private fun showPrompt(shown: Boolean) {
        removeAllButton.isVisible = !shown
        promptText.isVisible = shown
        promptButton.isVisible = shown
    }
}
