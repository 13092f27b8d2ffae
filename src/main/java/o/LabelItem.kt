package o

import android.view.ViewGroup
import android.widget.TextView

/**
 * @property label the label text [String] to be bound to the view.
 */
class LabelItem(
    private val label: String
) : BindableItem(label) {

    /**
     * Built once, so every contentKeys call returns the same array.
     */
    private val labelArray = arrayOf<Any>(label)

    override fun layoutId() = R.layout.member_header_item_view
    override fun contentKeys() = labelArray

    override fun bind(view: Any) {
        bindLabel(view as ViewGroup)
    }

    fun bindLabel(parent: ViewGroup) {
        // The layout must hold a TextView with id text1.
        parent.findViewById<TextView>(android.R.id.text1).text = label
    }
}
