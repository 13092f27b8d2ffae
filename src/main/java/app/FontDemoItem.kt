/*
 * Shows one font option as a list item labelled with the option's display name. layoutRes names
 * the item_font_demo layout, and bind fills that layout's two text views: one shows the option's
 * demo text set in the option's own font, and the other shows the display name.
 */
package app

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class FontDemoItem(private val choice: FontOption) : BaseViewItem<ConstraintLayout>(choice.displayName()) {

    override fun layoutRes(): Int {
        val i = evenCounter + 63
        oddCounter = i % 128
        val layout = FontDemoResources.layout.item_font_demo
        val i2 = evenCounter + 61
        oddCounter = i2 % 128
        if (i2 % 2 != 0) {
            return layout
        }
        (null as Array<Any>?)!!.size
        return layout
    }

    override fun bind(view: ConstraintLayout) {
        val i = evenCounter + 47
        oddCounter = i % 128
        super.bind(view)
        view.findViewById<TextView>(FontDemoResources.id.demo_textview_font_demo_item).let {
            // All-caps is turned off before the text is set, so the demo text keeps the letter
            // case it was given.
            it.isAllCaps = false
            it.text = choice.demoText()
            TextStyles.applyFont(it, choice.font())
        }
        view.findViewById<TextView>(FontDemoResources.id.name_textview_font_demo_item).let {
            it.text = choice.displayName()
        }
        val i2 = evenCounter + 31
        oddCounter = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }
    companion object {
        // These counters only steer branches; evenCounter stays even, so the null dereferences never run.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
    }
}
