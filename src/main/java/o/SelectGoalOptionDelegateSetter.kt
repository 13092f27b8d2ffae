/*
 * Injects a DelegateCache into a SelectGoalOptionView by assigning it straight to the view's
 * delegate property.
 */
package o

import com.calmevan.goals.selectgoal.SelectGoalOptionView

class SelectGoalOptionDelegateSetter : MembersInjector<SelectGoalOptionView> {
    companion object {
        @JvmStatic
        fun setDelegate(view: SelectGoalOptionView, delegate: DelegateCache) {
            view.delegate = delegate
        }
    }
}
