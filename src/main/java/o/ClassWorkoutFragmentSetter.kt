/*
 * A static helper stores the given ClassWorkoutDelegate in the fragment's delegate property,
 * replacing any earlier one.
 */
package o

import com.calmevan.inclass.instructed.ClassWorkoutFragment

class ClassWorkoutFragmentSetter : MemberInjector<ClassWorkoutFragment> {
    companion object {
        @JvmStatic
        fun setDelegate(fragment: ClassWorkoutFragment, delegate: ClassWorkoutDelegate) {
            fragment.delegate = delegate
        }
    }
}
