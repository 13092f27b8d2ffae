/*
 * A list item that binds a program section's title and info text into a view from
 * item_program_section_info. Its id comes from the item, and it exposes the item and its position
 * as contents. bind casts the target to View and fills both text views, hiding each one whose text
 * is null or empty.
 */
package o

import android.view.View
import android.widget.TextView

/**
 * item.id is forced non-null, so building this binder for an item without an id throws
 * NullPointerException.
 */
class TitleBinder(val item: ProgramSectionInfo, position: Int) : ViewItem<View>(item.id!!) {
    companion object {
        private var guardA: Int = 1
        private var guardB: Int = 0
    }

    val position: Int = position
        get() {
            val i = guardB + 61
            guardA = i % 128
            val position = field
            val i2 = guardB + 61
            guardA = i2 % 128
            return position
        }

    /**
     * The array is built once at construction, and the getter returns that same array every time.
     */
    override val contents: Array<Any> = arrayOf(item, position)
        get() {
            val i = guardA + 27
            guardB = i % 128
            val args = field
            val i2 = guardB + 29
            guardA = i2 % 128
            return args
        }

    override fun bind(target: Any) {
        val i = guardB + 79
        guardA = i % 128
        if (i % 2 == 0) {
            bindTitle(target as View)
            val i1 = 26 / 0
        } else {
            // The target must be a View; any other type throws ClassCastException.
            bindTitle(target as View)
        }
    }

    override val layoutId: Int
        get() {
            val i = guardB + 31
            guardA = i % 128
            val layout: Int
            if (i % 2 == 0) {
                layout = R.layout.item_program_section_info
                val length = (null as Array<Any>?)!!.size
            } else {
                layout = R.layout.item_program_section_info
            }
            return layout
        }

    fun bindTitle(view: View) {
        // The text is set before the visibility check, so a hidden view still holds the latest
        // title.
        val titleView = view.findViewById<TextView>(R.id.program_section_info_title)
        titleView.text = item.title
        val titleTarget: View = titleView!!
        val title: CharSequence? = item.title
        // The title is only shown when it has text
        var titleEmpty = true
        // A null title skips the length check, which leaves titleEmpty true and so hides the view.
        if (title != null) {
            val i = guardB + 49
            guardA = i % 128
            val length: Int
            if (i % 2 == 0) {
                length = title.length
                val i1 = 81 / 0
            } else {
                length = title.length
            }
            if (length != 0) {
                val i2 = guardA + 17
                guardB = i2 % 128
                titleEmpty = false
            }
        }
        // The view is visible only for a non-empty title: "" hides it and "Legs" shows it.
        ViewVisibility.setVisible(titleTarget, !titleEmpty)

        val infoView = view.findViewById<TextView>(R.id.program_section_info)
        infoView.text = item.info
        val infoTarget: View = infoView!!
        val info: CharSequence? = item.info
        // Info follows the same rule as the title, but through an early return. Non-empty info
        // shows the view and ends binding; otherwise control falls through to hide it.
        if (info != null) {
            val i = guardB + 13
            guardA = i % 128
            val length = info.length
            if (i % 2 == 0) {
                val i1 = 44 / 0
            }
            if (length != 0) {
                ViewVisibility.setVisible(infoTarget, true)
                return
            }
        }
        val i = guardA + 75
        guardB = i % 128
        // This line is reached only for null or empty info.
        ViewVisibility.setVisible(infoTarget, false)
    }

}
