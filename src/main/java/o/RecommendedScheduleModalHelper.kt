/*
 * Shows and dismisses RecommendedScheduleModalFragment through the activity's support fragment
 * manager. Both methods use the class's simple name as the tag, so dismiss looks up exactly the
 * tag that show used.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.ui.common.modal.ModalFragment

class RecommendedScheduleModalHelper @Inject constructor(activity: FragmentActivity) {

    /**
     * The manager is read once at construction, so both methods use the same manager for the
     * helper's lifetime.
     */
    private val manager: FragmentManager = activity.supportFragmentManager
    fun show(param: RecommendedScheduleModalParameter) {
        RecommendedScheduleModalFragment
            .newInstance(param)
            .show(manager, RecommendedScheduleModalFragment::class.simpleName)
    }

    /**
     * If no fragment carries the tag, or it is not a ModalFragment, the as? cast yields null and
     * nothing is dismissed. After two show calls, only one fragment is found.
     */
    fun dismiss() {
        (
            manager.findFragmentByTag(RecommendedScheduleModalFragment::class.simpleName) as?
                ModalFragment<*>
            )?.dismiss()
    }
}
