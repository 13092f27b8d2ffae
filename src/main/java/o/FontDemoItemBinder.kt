/*
 * Binds a FontDemoItem to a ConstraintLayout row. The base class receives nameText and binds
 * first. Then the demo view shows demoText with the style from fontStyleRes, and the name view
 * shows nameText.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import o.FontDemoItemModel as ItemBinder

class FontDemoItemBinder(private val item: FontDemoItem) : ItemBinder<ConstraintLayout>(item.nameText) {
    override val layoutResId: Int = R.layout.item_font_demo

    override fun bind(view: ConstraintLayout) {
        super.bind(view)

        val demoTextView = view.findViewById<TextView>(R.id.demo_textview_font_demo_item)
        // All-caps is turned off before the font style is applied.
        demoTextView.isAllCaps = false
        demoTextView.text = item.demoText
        TextStyles.applyTo(demoTextView, item.fontStyleRes)

        view.findViewById<TextView>(R.id.name_textview_font_demo_item).text = item.nameText
    }
}
