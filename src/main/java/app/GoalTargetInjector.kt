/*
 * Sets a fragment's delegate field; @JvmStatic lets Java callers use inject as a static method.
 */
package app

import com.calmevan.goals.selectgoal.SelectGoalTargetFragment

class GoalTargetInjector : FragmentInjector<SelectGoalTargetFragment> {

    companion object {
        @JvmStatic
        fun inject(target: SelectGoalTargetFragment, delegate: SelectGoalDelegate) {
            target.delegate = delegate
        }

    }
}
