package com.calmevan.virtualcoach.plans.manageplan

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsModalFragment
import com.calmevan.virtualcoach.common.nav.args.ActionsModalArgs
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingViewModel
import com.calmevan.virtualcoach.plans.manageplan.changegoal.VirtualCoachPlanChangeGoalConfirmationViewModel
import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationFragment
import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import shared.withViewModelParameter

/**
 * Where the manage-plan screen goes: the plan's actions modal and the opt-out confirmation over it
 * (their results come back to the screen through its fragment manager), the coach's onboarding for
 * a new plan on the back stack, and back.
 */
internal class VirtualCoachManagePlanNavigator @Inject constructor(private val fragment: VirtualCoachManagePlanFragment) {

    fun showActionsModal(args: ActionsModalArgs) {
        val modal = VirtualCoachActionsModalFragment()
        modal.arguments = bundleOf("completed_workouts_args" to args)
        modal.show(fragment.parentFragmentManager, VirtualCoachActionsModalFragment.TAG)
    }

    fun showOptOutConfirmation() {
        VirtualCoachOptOutConfirmationFragment().show(fragment.parentFragmentManager, VirtualCoachOptOutConfirmationFragment.TAG)
    }

    fun openOnboarding() {
        val onboarding: Fragment = VirtualCoachOnboardingFragment().withViewModelParameter(
            VirtualCoachOnboardingViewModel.Args(NavigationSource.VirtualCoachPlansOnboarding, null)
        )
        fragment.parentFragmentManager.beginTransaction()
            .add(fragment.id, onboarding, ONBOARDING_TAG)
            .addToBackStack(ONBOARDING_TAG)
            .commit()
    }

    /** Leaves the screen: back to the coach's home (the screen it was opened over). */
    fun navigateBack() {
        fragment.parentFragmentManager.popBackStack()
    }

    private companion object {
        const val ONBOARDING_TAG = "VirtualCoachOnboardingFragment"
    }
}

/**
 * Started once the screen shows: loads the plan's preferences, then runs each of the view model's
 * effects (its modals, toasts and leaving the screen) for as long as the content stays.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ManagePlanLaunchEffect(
    fragment: VirtualCoachManagePlanFragment,
    continuation: Any?,
    innerPadding: PaddingValues,
): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    viewModel.refresh()
    viewModel.effects.collect { effect ->
        when (effect) {
            is VirtualCoachManagePlanViewModel.Effect.ShowActionsModal -> fragment.navigator.showActionsModal(effect.args)
            VirtualCoachManagePlanViewModel.Effect.SetupNewPlan -> fragment.navigator.openOnboarding()
            VirtualCoachManagePlanViewModel.Effect.ShowConfirmOptOutModal -> fragment.navigator.showOptOutConfirmation()
            // The change-goal confirmation has no screen that builds: a new goal is set up through the onboarding.
            VirtualCoachManagePlanViewModel.Effect.ShowConfirmChangeGoalModal -> fragment.navigator.openOnboarding()
            VirtualCoachManagePlanViewModel.Effect.GoBackToHome,
            VirtualCoachManagePlanViewModel.Effect.Back -> fragment.navigator.navigateBack()
            VirtualCoachManagePlanViewModel.Effect.ShowPlansUpdatedToast ->
                fragment.toastCreator.showToast(fragment.getString(R.string.virtual_coach_manage_plan_plans_updated))
            VirtualCoachManagePlanViewModel.Effect.ShowSavePreferenceErrorToast ->
                fragment.toastCreator.showToast(fragment.getString(R.string.virtual_coach_manage_plan_save_error))
            VirtualCoachManagePlanViewModel.Effect.ShowChangeSavedToast ->
                fragment.toastCreator.showToast(fragment.getString(R.string.virtual_coach_manage_plan_saved))
        }
    }
}

/**
 * The answers that come back to the screen: 0, the plan menu's chosen option (actions modal);
 * 1, the opt-out confirmation's answer (an ended plan goes back home); 2, the change-goal
 * confirmation's answer (a confirmed change sets up a new plan).
 */
internal class ManagePlanResultCallbacks(private val fragment: VirtualCoachManagePlanFragment, private val index: Int) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when (index) {
            0 -> shared.BundleArgumentReader.getParcelable(
                bundle, "VIRTUAL_COACH_ACTIONS_REQUEST", VirtualCoachManagePlanViewModel.MenuOption::class.java
            )?.let(fragment.viewModel::onMenuOptionSelected)
            1 -> if (shared.BundleArgumentReader.getParcelable(
                    bundle, "VIRTUAL_COACH_OPT_OUT_REQUEST_KEY", VirtualCoachOptOutConfirmationViewModel.Result::class.java
                ) == VirtualCoachOptOutConfirmationViewModel.Result.EndedPlan
            ) fragment.viewModel.onPlanEnded()
            else -> if (shared.BundleArgumentReader.getParcelable(
                    bundle, "VIRTUAL_COACH_PLAN_CHANGE_GOAL_REQUEST_KEY", VirtualCoachPlanChangeGoalConfirmationViewModel.Result::class.java
                ) == VirtualCoachPlanChangeGoalConfirmationViewModel.Result.SetupNewPlan
            ) {
                fragment.viewModel.onMenuOptionSelected(VirtualCoachManagePlanViewModel.MenuOption.SetupNewPlan)
            }
        }
    }
}
