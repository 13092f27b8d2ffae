package app

import android.view.View

/**
 * Model for the empty stack state; the browse button runs [onClickAction].
 */
class EmptyStackEpoxyModel(private val onClickAction: () -> Unit) :
    LayoutModel(ModelIds.idOf("emptyStack")) {

    override fun layoutRes() = R.layout.item_empty_stack

    /**
     * The cast throws if bind receives null or a non-View argument.
     */
    override fun bind(view: Any?) {
        attachClickListener(view = view as View)
    }

    fun attachClickListener(view: View) {
        // Each bind sets a new listener, replacing any earlier one on the button.
        view.findViewById<View>(R.id.empty_stack_browse_button).setOnClickListener { onClickAction() }
    }
}
