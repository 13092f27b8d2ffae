/*
 * Shows the find-first-class tool tip modal for a survey response on the activity's support
 * fragment manager, unless a fragment is already found under its tag.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment
import javax.inject.Inject

/**
 *  Shows the find-first-class tool tip modal, unless one is already shown
 */
class CircuitsMovementDetailModal @Inject constructor(
    private val activity: FragmentActivity
) : ToolTipModalLauncher {
    override fun showToolTipModal(model: SurveyResponseDomainModel) {
        // Lookup and show use the same tag, which is what lets this check find an earlier modal.
        if (activity.findFragmentWithTag(FindFirstClassToolTipModalFragment.fragmentTag()) == null) {
            FindFirstClassToolTipModalFragment
                .newInstance(model)
                .show(activity.supportFragmentManager, FindFirstClassToolTipModalFragment.fragmentTag())
        }
    }
}
