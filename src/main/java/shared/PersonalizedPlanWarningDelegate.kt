package shared

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calmevan.goals.R as GoalsR
import com.calmevan.goals.selectgoal.personalizedplanwarning.`PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda0`
import com.calmevan.goals.selectgoal.personalizedplanwarning.`PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda1`
import com.calmevan.goals.selectgoal.personalizedplanwarning.PersonalizedPlanGoalWarningModalParam
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import javax.inject.Inject

/**
 * PersonalizedPlanGoalWarningModal's view logic: warns that updating (or removing) the goal changes
 * the member's personalized plan (the count from its PersonalizedPlanGoalWarningModalParam picks
 * the plural subtitle). The first button confirms: the opener gets the fragment result
 * "pp-update-goal-confirmed" (or "pp-remove-goal-confirmed") and the modal closes; the second
 * ("go back") closes it without an answer.
 */
class PersonalizedPlanWarningDelegate @Inject constructor() : ConfirmationDelegate {

    private lateinit var fragment: ModalFragment
    private lateinit var param: PersonalizedPlanGoalWarningModalParam

    override fun bindView(view: View, fragment: ModalFragment) {
        this.fragment = fragment
        param = requireNotNull(
            fragment.requireArguments().getParcelable<PersonalizedPlanGoalWarningModalParam>(BaseViewModel.PARAMETER_KEY)
        ) { "PersonalizedPlanGoalWarningModal needs a PersonalizedPlanGoalWarningModalParam" }
        val update = param.kind == PlanWarningType.UPDATE_GOAL
        val count = param.iconSize
        view.findViewById<TextView>(GoalsR.id.confirmation_title).setText(
            if (update) GoalsR.string.personalized_plan_warning_modal_update_goal_title else GoalsR.string.remove_goal_modal_title
        )
        view.findViewById<TextView>(GoalsR.id.confirmation_subtitle).text = view.resources.getQuantityString(
            GoalsR.plurals.personalized_plan_warning_modal_update_goal_subtitle, count, count
        )
        val primary = view.findViewById<TextView>(GoalsR.id.confirmation_primary_button)
        primary.setText(if (update) GoalsR.string.update_goal_button_text else GoalsR.string.remove_goal)
        primary.setOnClickListener(`PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda0`(this))
        val secondary = view.findViewById<TextView>(GoalsR.id.confirmation_secondary_button)
        secondary.setText(GoalsR.string.button_text_go_back)
        secondary.setOnClickListener(`PersonalizedPlanGoalWarningModalDelegate$$ExternalSyntheticLambda1`(this))
    }

    private fun confirm() {
        val key = if (param.kind == PlanWarningType.UPDATE_GOAL) UPDATE_CONFIRMED else REMOVE_CONFIRMED
        fragment.parentFragmentManager.setFragmentResult(key, Bundle())
        fragment.dismiss()
    }

    companion object {
        const val UPDATE_CONFIRMED = "pp-update-goal-confirmed"
        const val REMOVE_CONFIRMED = "pp-remove-goal-confirmed"

        @JvmStatic
        fun onFirstButtonClick(delegate: PersonalizedPlanWarningDelegate, view: View) {
            delegate.confirm()
        }

        @JvmStatic
        fun onSecondButtonClick(delegate: PersonalizedPlanWarningDelegate, view: View) {
            delegate.fragment.dismiss()
        }
    }
}
