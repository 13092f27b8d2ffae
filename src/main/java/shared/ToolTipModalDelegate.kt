package shared

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import javax.inject.Inject
import o.R as FirstClassR

/**
 * The find-first-class survey's tool tip modal (FindFirstClassToolTipModalFragment): it explains one
 * survey response, its text over its detail (or, without one, its subtitle); its close button closes
 * the modal. A modal given no response shows neither.
 */
class ToolTipModalDelegate @Inject constructor() {

    private var title: TextView? = null
    private var detail: TextView? = null

    fun bind(views: ToolTipModalViews, fragment: DialogFragment) {
        title = views.findView(FirstClassR.id.survey_response_label_textview, TextView::class)
        detail = views.findView(FirstClassR.id.survey_response_label_textview_sub_text, TextView::class)
        views.findView(FirstClassR.id.close_button, View::class).setOnClickListener { fragment.dismiss() }
    }

    fun setSurveyResponse(response: SurveyResponseDomainModel?) {
        title?.let { show(it, response?.text) }
        detail?.let { show(it, response?.detail ?: response?.subtitle) }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.isVisible = !text.isNullOrEmpty()
    }
}
