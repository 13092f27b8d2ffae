/*
 * Builds a selectable text card for a list, picking one of two layouts by useLightTemplate. Each
 * bind sets the view's selected state, click handler and title. Its grid width comes from
 * valueSource on every span lookup.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class AccountValueCardModel(
    private val title: String,
    private val valueSource: ValueSource,
    private val selected: Boolean,
    private val onClickAction: () -> Unit,
    private val useLightTemplate: Boolean
) : TypedEpoxyModel<ConstraintLayout>(
    title
) {
    override val layoutId: Int
        get() = if (useLightTemplate) {
            R.layout.view_text_only_template_light
        } else {
            R.layout.view_text_and_subtext_template
        }

    public override fun bind(view: ConstraintLayout) {
        super.bind(view = view)

        view.isSelected = selected

        view.setOnClickListener {
            onClickAction()
        }

        // Both layouts are expected to contain this id, because the lookup is the same whichever
        // layout was inflated.
        view.findViewById<TextView>(R.id.primary_textview_text_and_subtext).text = title
    }

    /**
     * The grid arguments are ignored, so the span can change between lookups if the source's value
     * changes.
     */
    override fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = valueSource.value()

    // Values that identify this model's content
    override val equalityKeys: Array<Any> = arrayOf(title, valueSource, selected)
}
