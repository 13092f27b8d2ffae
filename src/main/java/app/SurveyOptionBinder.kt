/*
 * Binds one selectable survey answer row. After the base bind, it sets the checked state, the
 * label (from appContext), the optional icon and caption, and the info icon's visibility. It then
 * routes info-icon taps to infoClick and row taps to rowClick. getSpanSize always returns
 * defaultValue and ignores its arguments.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.findfirstclass.SelectableConstraintLayout

class SurveyOptionBinder(
    private val appContext: String,
    private val infoText: String?,
    private val subText: String?,
    private val checked: Boolean,
    private val iconRes: Int?,
    private val defaultValue: Int,
    private val rowClick: () -> Unit,
    private val infoClick: () -> Unit
) : BindableModel<SelectableConstraintLayout>(appContext) {

    /**
     * Leaves out iconRes and both callbacks, so only these five values appear in getParams.
     */
    private val params = arrayOf<Any?>(appContext, checked, infoText, subText, defaultValue)

    override fun getParams(): Array<*> = params

    override fun getDefaultLayout(): Int = SurveyR.layout.view_survey_title_with_tooltip_and_caption_option

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = defaultValue

    override fun bind(view: SelectableConstraintLayout) {
        super.bind(view)
        view.setChecked(checked)

        view.findViewById<TextView>(SurveyR.id.survey_response_label_textview).text = appContext

        // A null iconRes clears the image instead of leaving whatever drawable the view already
        // had.
        iconRes?.let { iconId ->
            view.findViewById<ImageView>(SurveyR.id.survey_response_icon).setImageResource(iconId)
        } ?: view.findViewById<ImageView>(SurveyR.id.survey_response_icon).setImageDrawable(null)

        val subTextView = view.findViewById<TextView>(SurveyR.id.survey_response_label_textview_sub_text)
        subTextView.text = subText ?: ""

        // A blank caption such as "  " is still set but hidden as GONE, so it takes no layout
        // space.
        ViewUtils.setVisibleOrGone(subTextView, !subText.isNullOrBlank())

        // The info icon is only shown when there is tooltip text
        val infoTextView = view.findViewById<ImageView>(SurveyR.id.survey_response_info_imageview)
        ViewUtils.setVisibleOrInvisible(infoTextView, !infoText.isNullOrBlank())

        infoTextView.setOnClickListener {
            infoClick()
        }

        view.setOnClickListener {
            rowClick()
        }
    }
}
