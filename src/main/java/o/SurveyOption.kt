/*
 * Models one selectable survey answer row in an Epoxy list; bind copies the checked flag and text
 * into the view and forwards taps to onClick.
 */
package o

import android.widget.TextView
import com.calmevan.findfirstclass.SelectableConstraintLayout

class SurveyOption(
    private val text: String,
    private val checked: Boolean,
    private val layoutId: Int,
    private val onClick: () -> Unit,
) : BaseEpoxyModel<SelectableConstraintLayout>(text) {
    /**
     * layoutId is returned as the span size, so it sets how many grid columns the row spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = layoutId

    override fun getDefaultLayout() = R.layout.view_survey_title_only_option

    // Values that identify this model's content
    override val state: Array<Any> = arrayOf(text, checked, layoutId)

    override fun bind(view: SelectableConstraintLayout) {
        super.bind(view)
        view.isChecked = checked
        view.findViewById<TextView>(R.id.survey_response_label).text = text
        view.setOnClickListener {
            onClick()
        }
    }
}
