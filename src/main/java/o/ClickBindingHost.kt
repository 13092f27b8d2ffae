package o

import android.view.View

class ClickBindingHost @InjectConstructor constructor() : BoundViewHolder() {
    private var clickListener: ((View) -> Unit)? = null

    private var longClickListener: ((View) -> Unit)? = null

    override fun onViewsBound(views: ViewsBoundScope) {
        super.onViewsBound(views)

        root.configureClicks {
            bindDiscipline(it)
        }

    }

    private fun bindDiscipline(it: ClickConfig) {
        ClickConfig.dispatch(arrayOf<Any?>(it, 0.4F), 1810918665, -1810918663, System.identityHashCode(it))
        // Both callbacks read click and longClick when they fire, not at binding, so listeners set
        // after binding still take effect. An unset listener makes the event do nothing.
        it.setOnLongClick(LongClickCallback(this@ClickBindingHost))
        it.setOnClick(ClickCallback(this@ClickBindingHost))

    }

    /**
     * Callback invoked with the root view when a long click is reported.
     */
    var longClick: ((View) -> Unit)?
        get() = longClickListener
        set(value) {
            longClickListener = value
        }

    /**
     * Callback invoked with the root view when a click is reported.
     */
    var click: ((View) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    companion object {
        const val CONSTANT_EIGHT = 8
    }
}
