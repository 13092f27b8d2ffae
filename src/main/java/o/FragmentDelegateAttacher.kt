/*
 * Sets the delegate property of a WorkoutOfTheDayTestDataDevFragment to a given TraceArgs, through
 * a static method callable from Java.
 */
package o

import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment

class FragmentDelegateAttacher : FieldInjector<WorkoutOfTheDayTestDataDevFragment> {
    companion object {
        @JvmStatic
        fun attachDelegate(workoutOfTheDayTestDataDevFragment: WorkoutOfTheDayTestDataDevFragment, delegate: TraceArgs) {
            workoutOfTheDayTestDataDevFragment.delegate = delegate
        }
    }
}
