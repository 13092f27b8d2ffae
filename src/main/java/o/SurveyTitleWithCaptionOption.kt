/*
 * Describes a checkable survey answer row that supplies its layout, a fixed span and its equality
 * values, and whose bind fills a SelectableConstraintLayout with check state, texts and a click
 * handler.
 */
package o

import android.widget.TextView
import com.calmevan.app.SelectableConstraintLayout

class SurveyTitleWithCaptionOption(
    private val label: String,
    private val sublabel: String?,
    private val checked: Boolean,
    private val spanSize: Int,
    private val onClick: () -> Unit,
) : ListItemModel(label) {
    /**
     * onClick is not among these values, so it plays no part in equality.
     */
    private val args = arrayOf<Any?>(label, sublabel, checked, spanSize)

    protected override fun getLayoutId(): Int {
        return R.layout.view_survey_title_with_caption_option
    }

    protected override fun equalityArgs(): Array<Any?> {
        return args
    }

    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int,
    ): Int {
        // Grid size and position are ignored, so the constructor's span is always returned.
        return spanSize
    }

    override fun bind(holder: Any?) {
        // The cast throws if holder is null or not a SelectableConstraintLayout.
        bindView(holder as SelectableConstraintLayout)
    }

    fun bindView(holder: SelectableConstraintLayout) {
        super.bind(holder)
        holder.setChecked(checked)
        holder.findViewById<TextView>(R.id.survey_response_label).text = label
        val sublabelView = holder.findViewById<TextView>(R.id.survey_response_sublabel)
        // A null sublabel clears any text left from an earlier bind.
        sublabelView.text = sublabel ?: ""
        // Sublabel is shown only when it has non-blank text
        MethodDispatcher.dispatch(
            arrayOf<Any?>(sublabelView, !sublabel.isNullOrBlank()),
            -1216385788,
            1216385794,
            System.currentTimeMillis().toInt(),
        )
        holder.setOnClickListener { onClick() }
    }
}
