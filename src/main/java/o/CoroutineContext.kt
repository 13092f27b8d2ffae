/*
 * Describes the empty "my tags" entry of a ModelBase list. It creates an EmptyMyTagsView and, when
 * bound, sets the two constructor listeners on its buttons. It also reports both listeners through
 * listeners. viewType and defaultLayout are both fixed at -1. bind needs an EmptyMyTagsView; any
 * other view type fails the cast with ClassCastException before any listener is set.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.tags.platform.digital.common.mytags.EmptyMyTagsView

class CoroutineContext(
    private val primaryListener: View.OnClickListener,
    private val secondaryListener: View.OnClickListener
) : ModelBase("empty_my_tags") {
    /**
     * The getter returns the stored -1 and only moves the companion counters.
     */
    override val viewType: Int = -1
        get() {
            val remainder = 2 % 2
            val next = sequence + 33
            lastSequence = next % 128
            val viewType = field
            val next2 = lastSequence + 91
            sequence = next2 % 128
            return viewType
        }

    override val defaultLayout: Int = -1
        get() {
            val remainder = 2 % 2
            val previous = lastSequence
            val next = previous + 79
            sequence = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val defaultLayout = field
            val next2 = previous + 69
            sequence = next2 % 128
            return defaultLayout
        }

    /**
     * The array is built once, with the primary listener first. clickListeners returns this same
     * array on every call.
     */
    private val listenerArray: Array<View.OnClickListener> = arrayOf(
        primaryListener,
        secondaryListener
    )

    override fun bind(view: Any) {
        val remainder = 2 % 2
        val next = lastSequence + 23
        sequence = next % 128
        bindButtons(view as EmptyMyTagsView)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val next2 = lastSequence + 69
        sequence = next2 % 128
    }

    override fun createView(context: Context): View {
        val remainder = 2 % 2
        val next = sequence + 53
        lastSequence = next % 128
        val newView: View = newView(context)
        if (next % 2 != 0) {
            96 / 0
        }
        return newView
    }

    override val listeners: Array<out Any>
        get() {
            val remainder = 2 % 2
            val next = lastSequence + 5
            sequence = next % 128
            if (next % 2 == 0) {
                clickListeners()
                throw NullPointerException()
            }
            // This returns the same array as clickListeners, not a copy.
            return clickListeners()
        }

    fun newView(context: Context): EmptyMyTagsView {
        val remainder = 2 % 2
        // Every call creates a new view, and the context is used only for this constructor.
        val view = EmptyMyTagsView(context)
        val next = sequence + 1
        lastSequence = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun bindButtons(view: EmptyMyTagsView) {
        val remainder = 2 % 2
        val next = sequence + 29
        lastSequence = next % 128
        if (next % 2 != 0) {
            view.setButtonListeners(primaryListener, secondaryListener)
            throw NullPointerException()
        }
        // The primary and secondary listeners are passed in the same order they have in
        // listenerArray.
        view.setButtonListeners(primaryListener, secondaryListener)
        val next2 = lastSequence + 11
        sequence = next2 % 128
        if (next2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    protected fun clickListeners(): Array<View.OnClickListener> {
        val remainder = 2 % 2
        val next = lastSequence + 25
        sequence = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return listenerArray
    }

    /**
     * These counters are shared by the members of this class, and each one is stored modulo 128,
     * so it stays in 0..127.
     */
    companion object {
        private var lastSequence = 0
        private var sequence = 1
    }
}
