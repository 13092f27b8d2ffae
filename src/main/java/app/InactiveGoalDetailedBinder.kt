/*
 * Builds and binds an InactiveGoalDetailedView, passing the string "inactiveGoalDetailed" to
 * ViewBinder. createView makes a fresh view through newGoalView, and bind goes through bindGoal,
 * which runs the superclass bind before attaching the click listener given to the constructor.
 * Every method steps two companion counters shared by all instances, so the branch a call takes
 * depends on the calls made before it.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.goals.inactive.InactiveGoalDetailedView

internal class InactiveGoalDetailedBinder(private val clickListener: View.OnClickListener) : ViewBinder<InactiveGoalDetailedView>("inactiveGoalDetailed") {
    public override fun bind(view: InactiveGoalDetailedView) {
        // On a first call primaryCounter is 1, so i1 is 100 and i2 is 0. bindGoal then sees 100 +
        // 103 = 203, which is odd, so both bindGoal and bind finish normally.
        val i = 2 % 2
        val i1 = primaryCounter + 99
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        bindGoal(view)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun createView(context: Context): View {
        val i = 2 % 2
        val i1 = primaryCounter + 73
        secondaryCounter = i1 % 128
        val i2 = i1 % 2
        val inactiveGoalDetailedView = newGoalView(context)
        val i3 = secondaryCounter + 23
        primaryCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return inactiveGoalDetailedView
    }

    fun newGoalView(context: Context): InactiveGoalDetailedView {
        val i = 2 % 2
        val inactiveGoalDetailedView = InactiveGoalDetailedView(context)
        val i1 = secondaryCounter + 105
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        return inactiveGoalDetailedView
    }

    fun bindGoal(inactiveGoalDetailedView: InactiveGoalDetailedView) {
        val i = 2 % 2
        val i1 = secondaryCounter + 103
        primaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            super.bind(inactiveGoalDetailedView)
            inactiveGoalDetailedView.setGoalClickListener(clickListener)
            throw NullPointerException()
        }
        // The superclass bind runs before the listener is set, the same order as in the other
        // branch.
        super.bind(inactiveGoalDetailedView)
        inactiveGoalDetailedView.setGoalClickListener(clickListener)
    }

    companion object {
        // Stepped on every call; some parities end the call with an exception.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
