package shared

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calmevan.goals.R as GoalsR
import com.calmevan.goals.selectgoal.extreme.`ExtremeGoalModalFragmentDelegate$$ExternalSyntheticLambda0`
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

/**
 * ExtremeGoalModalFragment's view logic: warns that the goal being set is very high (the extreme
 * goal title, subtitle and CTA texts); the CTA accepts it: the opener gets the fragment result
 * "extreme-goal-accepted" (SelectGoalValueFragment listens for it) and the modal closes. Closing it
 * otherwise gives no answer.
 */
class ExtremeGoalModalDelegate @Inject constructor() {

    private lateinit var fragment: ModalFragment

    fun bindView(view: View, fragment: ModalFragment) {
        this.fragment = fragment
        view.findViewById<TextView>(GoalsR.id.extreme_goal_title).setText(GoalsR.string.extreme_goal_modal_title)
        view.findViewById<TextView>(GoalsR.id.extreme_goal_subtitle).setText(GoalsR.string.extreme_goal_modal_subtitle)
        val cta = view.findViewById<TextView>(GoalsR.id.extreme_goal_cta)
        cta.setText(GoalsR.string.extreme_goal_modal_cta_text)
        cta.setOnClickListener(`ExtremeGoalModalFragmentDelegate$$ExternalSyntheticLambda0`(this))
    }

    private fun accept() {
        fragment.parentFragmentManager.setFragmentResult(ACCEPTED_RESULT, Bundle())
        fragment.dismiss()
    }

    companion object {
        const val ACCEPTED_RESULT = "extreme-goal-accepted"

        @JvmStatic
        fun handleClick(delegate: ExtremeGoalModalDelegate, view: View) {
            delegate.accept()
        }
    }
}
