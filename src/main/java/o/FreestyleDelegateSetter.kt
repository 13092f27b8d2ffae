/*
 * Sets the delegate field of a FreestyleWorkoutFragment to a given FreestyleWorkoutDelegate
 * through a static helper, as a members injector for that fragment.
 */
package o

import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment

class FreestyleDelegateSetter : MembersInjector<FreestyleWorkoutFragment> {

    companion object {

        @JvmStatic
        fun injectDelegate(target: FreestyleWorkoutFragment, delegate: FreestyleWorkoutDelegate) {
            target.delegate = delegate
        }
    }
}
