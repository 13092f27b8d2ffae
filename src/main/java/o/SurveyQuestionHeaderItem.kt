/*
 * Binds a survey question header by setting the title and subtitle text and, optionally, their
 * gravity. getLayoutId picks the light or regular header layout from isLight. bind casts the
 * binding to ConstraintLayout before filling it, so the layout root must be one. getSpanSize
 * returns the fixed spanSize.
 */
package o

import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/*
    Header item of a survey question
 */
class SurveyQuestionHeaderItem(
    private val alignment: TextAlignment,
    private val applyAlignment: Boolean,
    private val isLight: Boolean,
    private val title: String,
    private val subtitle: String?,
    private val spanSize: Int
) : ViewItem<android.view.View>("SurveyQuestionHeader") {

    /**
     * The cast throws ClassCastException if the root is not a ConstraintLayout.
     */
    override fun bind(viewDataBinding: Any) {
        bindLayout(viewDataBinding as ConstraintLayout)
    }

    fun bindLayout(
        rootView: ConstraintLayout
    ) {
        val titleTextView =
            rootView.findViewById<TextView>(SurveyR.id.survey_question_title)
        titleTextView.text = title

        val subTitleTextView =
            rootView.findViewById<TextView>(SurveyR.id.survey_question_sub_title)
        // subtitle may be null, and a TextView given null text shows empty.
        subTitleTextView.text = subtitle

        // When applyAlignment is false, or alignment is neither Center nor Left, the views keep
        // whatever gravity they already had.
        if (applyAlignment) {
            if (alignment == TextAlignment.Center) {
                titleTextView.gravity = Gravity.CENTER
                subTitleTextView.gravity = Gravity.CENTER
            } else if (alignment == TextAlignment.Left) {
                titleTextView.gravity = Gravity.LEFT
                subTitleTextView.gravity = Gravity.LEFT
            }
        }
    }

    override fun getLayoutId(): Int {
        val layoutId: Int
        if (isLight == true) {
            layoutId =
                SurveyR.layout.view_survey_question_header_light
        } else {
            layoutId = SurveyR.layout.view_survey_question_header
        }
        return layoutId
    }

    /**
     * All three arguments are ignored, and the span is always the constructor's spanSize.
     */
    override fun getSpanSize(sub_view_type: Int, index: Int, type: Int): Int = spanSize
}
