/*
 * Opens and closes the goal-setting screens and modals for one activity. The goal target screen
 * goes through the injected ScreenNavigator. The goal type, time selection and value picker modals
 * are shown on the activity's support fragment manager, each under its fragment's own tag. Each
 * dismiss method looks the modal up again by that same tag, so a show and its dismiss must use
 * matching tags. When no fragment is found, the dismiss does nothing.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

class GoalsModalNavigator @Injected constructor(
    private val activity: FragmentActivity,
    private val navigator: ScreenNavigator
) {

    fun showSelectGoalTarget(params: SelectGoalTargetViewModelParams) {
        navigator.showFragment(
            SelectGoalTargetFragment.Companion.newInstance(params),
            SelectGoalTargetFragment.Companion.fragmentTag(),
        )
    }

    /**
     * The new instance is cast to ModalFragment so it can go through showModal, and the cast
     * throws at runtime if the fragment is not one.
     */
    fun showGoalTypeModal(source: NavigationSource, goalType: GoalType, args: GoalSelectionArgs) {
        showModal(
            GoalTypeModalFragment.Companion.newInstance(source, goalType, args) as ModalFragment,
            GoalTypeModalFragment.Companion.fragmentTag()
        )
    }

    fun dismissGoalTypeModal() {
        ModalFragments.findByTag(
            activity,
            GoalTypeModalFragment.Companion.fragmentTag()
        )?.dismiss()
    }

    fun showTimeSelectionModal(args: TimeSelectionArgs, value: Int) {
        showModal(
            TimeSelectionModalFragment.Companion.newInstance(args, value) as ModalFragment,
            TimeSelectionModalFragment.Companion.fragmentTag()
        )
    }

    fun close() {
        navigator.close()
    }

    fun dismissValuePickerModal() {
        ModalFragments.findByTag(
            activity,
            ValuePickerModalFragment.Companion.fragmentTag()
        )?.dismiss()
    }


    /**
     * Shared by every show method; the tag passed here is the one the matching dismiss method
     * later searches for.
     */
    private fun showModal(fragment: ModalFragment, tag: String) {
        fragment.show(activity.supportFragmentManager, tag)
    }

    fun showValuePickerModal(value: Int, args: ValuePickerArgs) {
        showModal(
            ValuePickerModalFragment.Companion.newInstance(value, args) as ModalFragment,
            ValuePickerModalFragment.Companion.fragmentTag()
        )
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    fun dismissTimeSelectionModal() {
        ModalFragments.findByTag(
            activity,
            TimeSelectionModalFragment.Companion.fragmentTag()
        )?.dismiss()
    }

}
