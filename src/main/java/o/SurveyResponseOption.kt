/*
 * Describes one selectable answer in a survey list as an item model with a fixed grid span. Title,
 * checked state, tooltip, caption and span size form the hash inputs. bind fills a
 * SelectableConstraintLayout with the checked state, label, icon, caption and info icon, then
 * attaches the info and select callbacks.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.calmevan.findfirstclass.SelectableConstraintLayout

class SurveyResponseOption(
    private val title: String,
    private val tooltip: String?,
    private val caption: String?,
    private val checked: Boolean,
    @DrawableRes private val iconRes: Int?,
    private val spanSize: Int,
    private val onInfo: () -> Unit,
    private val onSelect: () -> Unit
) : BaseItemModel<SelectableConstraintLayout>(title) {
    /**
     * The icon and both callbacks are not among these, so two options that differ only in them
     * give equal inputs.
     */
    private val hashInputs: Array<Any?> = arrayOf(
        title, checked, tooltip, caption, spanSize
    )

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = spanSize

    override fun getHashInputs(): Array<Any?> =
        hashInputs

    override fun bind(view: SelectableConstraintLayout) {
        super.bind(view)
        view.setChecked(checked)
        view.findViewById<TextView>(SurveyR.id.survey_response_label_textview).text = title
        // A null iconRes clears the icon, so a reused view keeps no earlier image.
        iconRes?.let {
            view.findViewById<ImageView>(SurveyR.id.survey_response_icon).setImageResource(it)
        } ?: view.findViewById<ImageView>(SurveyR.id.survey_response_icon).setImageDrawable(null)

        val labelCaption: TextView = view.findViewById(SurveyR.id.survey_response_label_textview_sub_text)
        labelCaption.text = (caption ?: "")
        // A null or blank caption hides the row. For example, a caption of "  " is set as the
        // text, but the row stays hidden.
        labelCaption.setVisible(!(caption?.isBlank() ?: true))

        val infoIconView = view.findViewById<ImageView>(SurveyR.id.survey_response_info_imageview)
        // The icon shows only for a non-blank tooltip, yet the click listener below is attached
        // either way.
        infoIconView.setVisible(!(tooltip == null || tooltip.isBlank()))

        infoIconView.setOnClickListener { onInfo() }
        view.setOnClickListener { onSelect() }
    }

    override fun getLayoutRes(): Int =
        SurveyR.layout.view_survey_title_with_tooltip_and_caption_option
}
