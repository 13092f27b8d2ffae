package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment

/**
 * A [SurveyResponseHandler] that presents a [FindFirstClassToolTipModalFragment] for the
 * find-first-class survey, unless one is already shown.
 *
 * @property activity A reference to the host activity which will own the fragments' FragmentManager.
 */
class FindFirstClassToolTipPresenter @InjectConstructor constructor(private val activity: FragmentActivity) : SurveyResponseHandler {
    override fun onSurveyResponse(response: SurveyResponseDomainModel) {
        val tag = FindFirstClassToolTipModalFragment.tag()
        // When a fragment already exists under this tag the response is ignored, so repeated
        // responses never stack a second modal.
        val existingFragment = activity.find(tag)
        if (existingFragment == null) {
            // Shows under the same tag so later lookups find it.
            FindFirstClassToolTipModalFragment.newInstance(response).show(activity.supportFragmentManager, tag)
        }
    }
}
