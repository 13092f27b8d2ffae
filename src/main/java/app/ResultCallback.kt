/*
 * Routes an activity result to the mobile workout delegate's static handler after casting it to a
 * nullable Boolean.
 */
package app

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateMobile

class ResultCallback(@JvmField val delegate: ClassWorkoutFragmentDelegateMobile) : ActivityResultListener {
    override fun onActivityResult(result: Any?) {
        ClassWorkoutFragmentDelegateMobile.handleActivityResult(delegate, result as Boolean?)
    }
}
