/*
 * Confirmation dialog fragment for a personalized plan goal warning. newInstance attaches a
 * parameter holding the given type and PlanWarningType to a fresh instance through
 * FragmentArguments, and the companion also exposes a tag derived from the class.
 */
package app

import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import com.calmevan.goals.selectgoal.personalizedplanwarning.PersonalizedPlanGoalWarningModalParam
import common.fragmentTag
import common.FragmentArguments
import shared.PlanWarningType

class PersonalizedPlanGoalWarningModal : ConfirmationDialogFragment() {

    companion object {
        /**
         * Computed from the class, so every instance shares this one tag.
         */
        val tag: String = fragmentTag(PersonalizedPlanGoalWarningModal::class)

        fun newInstance(
            type: Int,
            classPathTypes: PlanWarningType
        ): PersonalizedPlanGoalWarningModal {
            // The cast holds only if withParameter returns the fragment passed to it; otherwise it
            // throws ClassCastException.
            return FragmentArguments.withParameter(
                PersonalizedPlanGoalWarningModal(),
                PersonalizedPlanGoalWarningModalParam(type, classPathTypes)
            ) as PersonalizedPlanGoalWarningModal
        }
    }
}
