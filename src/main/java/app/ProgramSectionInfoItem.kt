/*
 * Backs one list row for a program section: it binds the section's title and info text into the
 * row's two TextViews. Each TextView is hidden when its text is null or empty. The row's identity
 * is the section's id, and values exposes the section together with its position. bind casts the
 * view it receives and delegates to bindView. flowCounter and flowState are companion counters
 * that each member updates.
 */
package app

import android.view.View
import android.widget.TextView
import o.BindableModel as LayoutItem
import o.ProgramSectionInfo

/**
 * item.id!! throws NullPointerException at construction if the section has no id.
 */
class ProgramSectionInfoItem(@JvmField val item: ProgramSectionInfo, position: Int) :
        LayoutItem(item.id!!) {

    /**
     * Returns the position passed to the constructor. The counter updates do not affect the value.
     */
    val position: Int = position
        get() {
            val i = 2 % 2
            val counter = flowCounter
            val step = counter + 81
            flowState = step % 128
            val parity = step % 2
            val value = field
            val next = counter + 65
            flowState = next % 128
            val nextParity = next % 2
            return value
        }

    /**
     * Built once at construction from the item and the position. values hands out this same array
     * instance every time.
     */
    private val argValues: Array<Any?> = arrayOf(item, position)

    /**
     * Always yields argValues, the same array of the item and the position, whichever branch the
     * parity picks.
     */
    override val values: Array<Any?>
        get() {
            val i = 2 % 2
            var counter = flowCounter
            val step = counter + 69
            flowState = step % 128
            val values: Array<Any?>
            if (step % 2 == 0) {
                values = argValues
                val trap = 24 / 0
            } else {
                values = argValues
            }
            counter += 47
            flowState = counter % 128
            val parity = counter % 2
            return values
        }

    /**
     * Looks up both TextViews inside the given view, so that view must be the inflated row layout.
     */
    fun bindView(view: View) {
        val i = 2 % 2
        val step = flowCounter + 119
        flowState = step % 128
        val parity = step % 2
        view.findViewById<TextView>(ProgramRes.id.program_section_info_title).apply {
            setText(item.title)
            val titleText: CharSequence? = item.title
            val titleEmpty: Boolean
            // Null text and zero-length text are both treated as empty, so the title view is
            // hidden in either case.
            if (titleText != null) {
                val titleStep = flowCounter + 89
                flowState = titleStep % 128
                if (titleStep % 2 == 0) {
                    titleText.length
                    throw NullPointerException()
                }
                titleEmpty = titleText.length == 0
            } else {
                titleEmpty = true
            }
            // The view is passed true only when the title has characters.
            ViewUtils.setShown(this, !titleEmpty)
            // The info view is looked up on the row view, not on the title. Its visibility follows
            // the same null-or-empty rule, separately from the title's.
            view.findViewById<TextView>(ProgramRes.id.program_section_info).apply {
                setText(item.info)
                val infoText: CharSequence? = item.info
                var infoEmpty = false
                if (infoText != null) {
                    val infoStep = flowCounter + 123
                    flowState = infoStep % 128
                    val infoParity = infoStep % 2
                    if (infoText.length == 0) {
                        infoEmpty = true
                    }
                } else {
                    infoEmpty = true
                }
                ViewUtils.setShown(this, !infoEmpty)
            }
        }
    }

    /**
     * Always returns the section-info row layout, which holds the two ids that bindView looks up.
     */
    override val layoutId: Int
        get() {
            val i = 2 % 2
            val step = flowCounter + 33
            flowState = step % 128
            val parity = step % 2
            val layout = ProgramRes.layout.item_program_section_info
            val next = flowState + 7
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return layout
        }

    /**
     * The cast throws if the view is null or is not a View. Otherwise binding is done entirely by
     * bindView.
     */
    override fun bind(view: Any?) {
        val i = 2 % 2
        val step = flowState + 69
        flowCounter = step % 128
        val parity = step % 2
        bindView(view as View)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Their parity picks between equivalent branches in the members above.
        private var flowCounter = 0
        private var flowState = 1
    }
}
