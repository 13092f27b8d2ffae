package app

import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import com.calmevan.goals.selectgoal.personalizedplanwarning.PersonalizedPlanGoalWarningModalParam

class PersonalizedPlanGoalWarningModal : ConfirmationDialogFragment() {

    companion object {
        val tag: String = fragmentTag(PersonalizedPlanGoalWarningModal::class)

        fun newInstance(
            type: Int,
            classPathTypes: PlanWarningDetails
        ): PersonalizedPlanGoalWarningModal {
            // The cast holds only if withParam returns the fragment passed to it; otherwise it
            // throws ClassCastException.
            return withParam(
                PersonalizedPlanGoalWarningModal(),
                PersonalizedPlanGoalWarningModalParam(type, classPathTypes)
            ) as PersonalizedPlanGoalWarningModal
        }
    }
}
