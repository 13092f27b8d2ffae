/*
 * Shows a menu header as a list item: it names its layout and, when bound to a TextView, writes
 * its text into the view after the base ListItem handling. The companion slots are shared by all
 * instances.
 */
package app

import android.widget.TextView

class MenuHeaderItem(private val text: String) : ListItem(text) {

    override fun accept(obj: Any?) {
        val zero = 2 % 2
        val step = slotOne + 123
        slotTwo = step % 128
        val parity = step % 2
        // obj must be a TextView; anything else, null included, fails the cast before any text is
        // set.
        applyText(obj as TextView)
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = slotOne + 29
        slotTwo = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 59 / 0
        }
    }

    override fun getViewId(): Int {
        val zero = 2 % 2
        val step = slotTwo + 11
        slotOne = step % 128
        val parity = step % 2
        val layoutId = R.layout.item_menu_header
        val nextStep = slotTwo + 31
        slotOne = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 88 / 0
        }
        return layoutId
    }

    fun applyText(view: TextView) {
        val zero = 2 % 2
        val step = slotOne + 13
        slotTwo = step % 128
        val parity = step % 2
        // Base handling runs first, so this item's text replaces any text the base class set on
        // the view.
        super.accept(view)
        view.text = text
        val nextStep = slotOne + 115
        slotTwo = nextStep % 128
        val nextParity = nextStep % 2
    }

    companion object {
        private var slotOne = 1
        private var slotTwo = 0
    }
}
