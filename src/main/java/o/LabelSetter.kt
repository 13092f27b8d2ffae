/*
 * Binds one fixed string into a TextView row laid out from R.layout.item_dev_text. texts returns a
 * one-element array holding labelText. bindItem passes the TextView to setLabelText, which runs
 * the base Item binding and then assigns labelText. title is used only as the argument to the Item
 * constructor.
 */
package o

import android.widget.TextView

/**
 * An [Item] that sets the label of a [TextView].
 */
class LabelSetter(
    private val title: String,
    private val labelText: String,
) : Item<TextView>(title) {
    companion object {
        private var lastCycle = 0
        private var cycle = 1
    }

    override fun texts(): Array<out Any?> {
        val i = 2 % 2
        cycle = (lastCycle + 87) % 128
        cycle % 2
        val texts = labelTexts()
        lastCycle = (cycle + 119) % 128
        if (lastCycle % 2 != 0) {
            null!!.hashCode()
        }
        return texts
    }

    override fun layoutId(): Int {
        val i = 2 % 2
        lastCycle = (cycle + 125) % 128
        return if (lastCycle % 2 != 0) {
            R.layout.item_dev_text.also { val i2 = 53 / 0 }
        } else {
            R.layout.item_dev_text
        }.also {
            cycle = (lastCycle + 101) % 128
            if (cycle % 2 == 0) {
                val i3 = 19 / 0
            }
        }
    }

    override fun bindItem(viewHolder: TextView) {
        val i = 2 % 2
        lastCycle = (cycle + 9) % 128
        lastCycle % 2
        setLabelText(viewHolder)
        cycle = (lastCycle + 15) % 128
        cycle % 2
    }

    fun setLabelText(textView: TextView) {
        val i = 2 % 2
        lastCycle = (cycle + 17) % 128
        if (lastCycle % 2 != 0) {
            super.bindItem(textView)
            textView.text = labelText
            null!!.hashCode()
        } else {
            // The base binding runs first, so labelText is assigned last and replaces any text
            // that binding set.
            super.bindItem(textView)
            textView.text = labelText
        }
        lastCycle = (cycle + 61) % 128
        lastCycle % 2
    }

    protected fun labelTexts(): Array<String> {
        val i = 2 % 2
        lastCycle = (cycle + 37) % 128
        if (lastCycle % 2 != 0) {
            null!!.hashCode()
        }
        val it: Array<String> = textArray
        cycle = (lastCycle + 105) % 128
        if (cycle % 2 == 0) {
            null!!.hashCode()
        }
        return it
    }

    /**
     * Built once from the constructor's labelText, so labelTexts returns this same array on every
     * call, and any change a caller makes to it shows up in later results.
     */
    private val textArray = arrayOf(labelText)
}
