package shared

import android.view.View
import android.widget.TextView
import com.calmevan.goals.R as GoalsR
import com.calmevan.goals.selectgoal.RemoveGoalCancelClickListener
import com.calmevan.goals.selectgoal.RemoveGoalConfirmClickListener
import com.calmevan.goals.selectgoal.SelectGoalTypeFragmentViewModel
import com.calmevan.ui.common.modal.ModalFragment
import o.checkOffset
import javax.inject.Inject

/**
 * The remove-goal confirmation's view logic (app.RemoveGoalModalFragment), as
 * app.RemoveGoalModalPresenter shows it: "Remove your goal?" with "Remove goal" and "Edit goal";
 * remove goal closes the modal, then the select-goal-type screen that shows it removes its goal;
 * edit goal only closes the modal.
 */
class RemoveGoalModalHandler @Inject constructor(
    private val viewModel: checkOffset<SelectGoalTypeFragmentViewModel>,
) : ConfirmationDelegate {

    private lateinit var fragment: ModalFragment

    override fun bindView(view: View, fragment: ModalFragment) {
        this.fragment = fragment
        view.findViewById<TextView>(GoalsR.id.confirmation_title).setText(GoalsR.string.remove_goal_modal_title)
        view.findViewById<TextView>(GoalsR.id.confirmation_subtitle).setText(GoalsR.string.remove_goal_modal_subtitle)
        val primary = view.findViewById<TextView>(GoalsR.id.confirmation_primary_button)
        primary.setText(GoalsR.string.remove_goal)
        primary.setOnClickListener(RemoveGoalConfirmClickListener(this))
        val secondary = view.findViewById<TextView>(GoalsR.id.confirmation_secondary_button)
        secondary.setText(GoalsR.string.edit_goal)
        secondary.setOnClickListener(RemoveGoalCancelClickListener(this))
    }

    companion object {
        @JvmStatic
        fun handleConfirm(handler: RemoveGoalModalHandler, view: View) {
            handler.fragment.dismiss()
            handler.viewModel.get().removeGoal(view.resources)
        }

        @JvmStatic
        fun handleCancel(handler: RemoveGoalModalHandler, view: View) {
            handler.fragment.dismiss()
        }
    }
}
