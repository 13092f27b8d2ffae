package app

import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import common.fragmentTag

/**
 * The remove-goal confirmation, which the select-goal-type screen shows over itself (on its child
 * fragment manager, where SelectGoalTypeFragmentModule injects it) before its goal is removed; its
 * view logic is shared.RemoveGoalModalHandler.
 */
class RemoveGoalModalFragment : ConfirmationDialogFragment() {

    companion object {
        val tag: String = fragmentTag(RemoveGoalModalFragment::class)
    }
}
